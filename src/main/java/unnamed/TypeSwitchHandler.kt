package unnamed

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

// Kind 5 answers a messaging-service task that could not start with 403, the code that makes the
// broadcast fall back to binding the service.
class TypeSwitchHandler(@JvmField val kind: Byte) : Continuation<Any?, Any?> {
    override fun then(task: Task<Any?>): Any? = 403

    companion object {
        @JvmStatic fun throwIOExceptionWithMessage(message: String): Nothing = Errors.throwIOExceptionWithMessage(message)

        @JvmStatic fun throwRuntimeWithCause(cause: Throwable): Nothing = Errors.throwRuntimeWithCause(cause)
    }
}
