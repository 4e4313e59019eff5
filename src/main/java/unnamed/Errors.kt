package unnamed

import java.io.IOException

/**
 * The throw helpers that the view bindings and lambdas call: each one throws. A missing view gives
 * NullPointerException with the message, as a view binding's bind does.
 */
object Errors {
    @JvmStatic fun fail(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic fun throwNullPointer(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic fun fail(): Nothing = throw IllegalStateException()

    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun throwInvalid(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic fun throwUnsupported(message: String): Nothing = throw UnsupportedOperationException(message)

    @JvmStatic fun illegalState(message: String, cause: Throwable): Nothing = throw IllegalStateException(message, cause)

    @JvmStatic fun throwNoWhenBranch(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic fun throwIOExceptionWithMessage(message: String): Nothing = throw IOException(message)

    @JvmStatic fun throwRuntimeWithCause(cause: Throwable): Nothing = throw RuntimeException(cause)

    @JvmStatic fun throwRuntimeWrapped(message: String, cause: Throwable?): Nothing = throw RuntimeException(message, cause)

    // Returned for the caller to throw: a collection that holds no element of a type the caller
    // can handle still held one.
    @JvmStatic fun unexpectedElement(iterator: Iterator<*>): IllegalStateException =
        IllegalStateException("Unexpected element: " + iterator.next())

    // Returned for the caller to throw: the value was of no type that the caller handles.
    @JvmStatic fun forValue(value: Any?): IllegalArgumentException = IllegalArgumentException(value.toString())
}

typealias ErrorHelper = Errors
typealias ErrorReporter = Errors
typealias WarningFactory = Errors
typealias ThrowHelper = Errors

fun throwMissingView(message: String): Nothing = Errors.fail(message)
