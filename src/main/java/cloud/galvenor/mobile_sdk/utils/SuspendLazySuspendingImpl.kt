package cloud.galvenor.mobile_sdk.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * Wrapper for deferred initialization with possibility to handle result and exceptions
 */
internal class SuspendLazySuspendingImpl<T>(
    coroutineScope: CoroutineScope,
    initializer: suspend CoroutineScope.() -> T
) : SuspendLazy<T> {

    /**
     * LAZY start means the initializer runs only on the first await; later calls get the same
     * result or exception.
     */
    private val a: Deferred<T> = coroutineScope.async(start = CoroutineStart.LAZY, block = initializer)
    override suspend fun a(): T = a.await()
}
