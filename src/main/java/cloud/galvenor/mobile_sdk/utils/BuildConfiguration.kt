/*
 * Reports whether the host app is built debuggable, returning false if reading the flags throws.
 */
package cloud.galvenor.mobile_sdk.utils

import android.content.Context
import android.content.pm.ApplicationInfo

internal object BuildConfiguration {
    fun isDebug(context: Context): Boolean = LoggingExceptionHandler.runCatching(defaultValue = false) {
        (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }
}
