// Stand-in for the customer-data SDK's InAppCallbackWrapper (no registry serves the SDK): passes
// in-app clicks and dismissals on to the app's callback, logging what that callback throws.
package cloud.galvenor.mobile_sdk.inapp.presentation

import cloud.galvenor.mobile_sdk.utils.LoggingExceptionHandler

class InAppCallbackWrapper(private val callback: InAppCallback) : InAppCallback {
    override fun a(id: String, url: String, extra: String) =
        LoggingExceptionHandler.runCatching(Unit) { callback.a(id, url, extra) }

    override fun b(id: String) = LoggingExceptionHandler.runCatching(Unit) { callback.b(id) }
}
