// Stand-in for the customer-data SDK's exception handling (no registry serves the SDK): runs a
// block, and logs any exception it throws instead of passing it on, answering with a default.
package cloud.galvenor.mobile_sdk.utils

import cloud.galvenor.mobile_sdk.logger.GalvenorLoggerImpl
import kotlinx.coroutines.CancellationException

object LoggingExceptionHandler {
    @JvmField
    val exceptionHandler = ExceptionHandler()

    fun <T> runCatching(defaultValue: T, block: () -> T): T = exceptionHandler.handleOrDefault(defaultValue, block)

    class ExceptionHandler {
        fun <T> handleOrDefault(default: T, block: () -> T): T = try {
            block()
        } catch (e: Exception) {
            GalvenorLoggerImpl.b(this, "Galvenor caught an exception", e)
            default
        }

        suspend fun <T> handle(default: T, block: suspend () -> T): T = try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            GalvenorLoggerImpl.b(this, "Galvenor caught an exception", e)
            default
        }
    }
}

fun <T> catchLoggingException(default: T, block: () -> T): T = LoggingExceptionHandler.runCatching(default, block)
