// Stand-in for the customer-data SDK's InAppMessageViewDisplayerImpl (no registry serves the SDK):
// holds the close listener of the in-app on screen (f), and k, set once any in-app was clicked.
package cloud.galvenor.mobile_sdk.inapp.presentation

class InAppMessageViewDisplayerImpl {
    @JvmField
    var f: CloseListener? = null

    fun interface CloseListener {
        fun onClose()
    }

    companion object {
        @JvmField
        var k = false
    }
}
