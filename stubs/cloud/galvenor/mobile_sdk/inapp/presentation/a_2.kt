// Stand-in for the customer-data SDK's in-app closer (no registry serves the SDK): a() hides the
// in-app that is shown.
package cloud.galvenor.mobile_sdk.inapp.presentation

fun interface a_2 {
    fun a()
}
