// Stand-in for the customer-data SDK's logger (no registry serves the SDK): writes the SDK's log
// lines to logcat, tagged with the class that logs them.
package cloud.galvenor.mobile_sdk.logger

import android.util.Log

object GalvenorLoggerImpl {
    @JvmField
    val a: GalvenorLoggerImpl = this

    private const val TAG = "Galvenor"

    @JvmStatic
    @JvmOverloads
    fun b(parent: Any, message: String, throwable: Throwable? = null) {
        Log.i(TAG, "${parent.javaClass.simpleName}: $message", throwable)
    }

    fun e(parent: Any, message: String) {
        Log.d(TAG, "${parent.javaClass.simpleName}: $message")
    }
}

/** Logs a debug line against the receiver. */
fun Any.d(message: String) = GalvenorLoggerImpl.e(this, message)
