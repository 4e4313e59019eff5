// Stand-in for RuStore SDK's Task (no registry serves the RuStore SDK): holds the outcome of one
// asynchronous call and hands it to the listeners on the main thread, also to those added after it
// came.
package ru.rustore.sdk.core.tasks

import android.os.Handler
import android.os.Looper

class Task<T> {
    private val main = Handler(Looper.getMainLooper())
    private val successListeners = mutableListOf<OnSuccessListener<T>>()
    private val failureListeners = mutableListOf<OnFailureListener>()
    private var done = false
    private var result: T? = null
    private var error: Throwable? = null

    /** Adds a success listener, a failure listener or both. */
    fun a(onSuccess: OnSuccessListener<T>?, onFailure: OnFailureListener?): Task<T> {
        synchronized(this) {
            onSuccess?.let { successListeners.add(it) }
            onFailure?.let { failureListeners.add(it) }
            if (done) main.post(::deliver)
        }
        return this
    }

    internal fun complete(value: T?, failure: Throwable?) {
        synchronized(this) {
            if (done) return
            done = true
            result = value
            error = failure
        }
        main.post(::deliver)
    }

    @Suppress("UNCHECKED_CAST")
    private fun deliver() {
        val failure: Throwable?
        val success: List<OnSuccessListener<T>>
        val failed: List<OnFailureListener>
        synchronized(this) {
            failure = error
            success = successListeners.toList().also { successListeners.clear() }
            failed = failureListeners.toList().also { failureListeners.clear() }
        }
        if (failure == null) success.forEach { it.onSuccess(result as T) }
        else failed.forEach { it.onFailure(failure) }
    }
}
