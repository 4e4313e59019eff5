// Stand-in for the customer-data SDK's BackRegistration (no registry serves the SDK): g() removes a
// registered back handler.
package cloud.galvenor.mobile_sdk.inapp.presentation.view

fun interface BackRegistration {
    fun g()
}
