/*
 * Default methods pass each message to GalvenorLoggerImpl with the implementing object as first
 * argument; a and one-argument b route through b and c.
 */
package cloud.galvenor.mobile_sdk.logger

internal interface GalvenorLog {

    fun a(message: String, throwable: Throwable? = null) {
        b(message, throwable)
    }

    fun b(message: String, throwable: Throwable?) {
        GalvenorLoggerImpl.b(this, message, throwable)
    }

    fun b(message: String) {
        c(message)
    }

    fun c(message: String) {
        GalvenorLoggerImpl.b(this, message)
    }

    fun e(message: String) {
        GalvenorLoggerImpl.e(this, message)
    }
}
