// Stand-in for the customer-data SDK's back-press registrar (no registry serves the SDK): the owner
// of the back callbacks that in-apps register on an activity.
package cloud.galvenor.mobile_sdk.inapp.presentation.view;

public final class ActivityBackPressRegistrar {
}
