// Stand-in for the customer-data SDK's Checker (no registry serves the SDK): one condition for
// showing in-apps.
package cloud.galvenor.mobile_sdk.inapp.domain.interfaces.checkers

fun interface Checker {
    fun check(): Boolean
}
