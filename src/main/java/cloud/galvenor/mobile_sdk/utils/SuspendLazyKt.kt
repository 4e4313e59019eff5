package cloud.galvenor.mobile_sdk.utils

import kotlinx.coroutines.CoroutineScope

/**
 * Create a lazily started async initializer and return [SuspendLazy] interface for returning result from awaiting.
 *
 *  @param initializer suspending block which returns initialized result or throws an exception
 */
fun <T> CoroutineScope.a(initializer: suspend CoroutineScope.() -> T): SuspendLazy<T> =
    SuspendLazySuspendingImpl(this, initializer)
