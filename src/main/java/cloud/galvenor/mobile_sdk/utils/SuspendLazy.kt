package cloud.galvenor.mobile_sdk.utils

/**
 * Handler for an object which is initialized in an asynchronous manner.
 */
interface SuspendLazy<T> {
    /**
     * Await initialization and return result or throw exception
     */
    suspend fun a(): T
}
