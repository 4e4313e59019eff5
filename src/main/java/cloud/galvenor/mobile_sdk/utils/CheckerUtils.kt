/*
 * Reports whether every checker passes, stopping at the first false, run through the logging
 * handler with default true.
 */
package cloud.galvenor.mobile_sdk.utils

import cloud.galvenor.mobile_sdk.inapp.domain.interfaces.checkers.Checker

internal fun allAllow(
    vararg checkers: Checker
): Boolean {
    return LoggingExceptionHandler.exceptionHandler.handleOrDefault(default = true) {
        checkers.all { it.check() }
    }
}
