// Stand-ins for the customer-data SDK's in-app event callbacks (no registry serves the SDK).
package cloud.galvenor.mobile_sdk.inapp.domain.models

fun interface OnInAppClick {
    fun onClick()
}

fun interface OnInAppShown {
    fun onShown()
}

fun interface OnInAppDismiss {
    fun onDismiss()
}

/** The callbacks of one in-app; b() is the click callback. */
class InAppActionCallbacks(private val onClick: OnInAppClick) {
    fun b(): OnInAppClick = onClick
}

/** An in-app to show, with its callbacks. */
class InAppTypeWrapper(val inAppType: InAppType, val inAppActionCallbacks: InAppActionCallbacks)
