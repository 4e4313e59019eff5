/*
 * Runs a suspending block through the shared logging exception handler.
 */
package cloud.galvenor.mobile_sdk.utils

internal suspend fun runSafely(block: suspend () -> Unit) {
    LoggingExceptionHandler.exceptionHandler.handle(Unit, block)
}
