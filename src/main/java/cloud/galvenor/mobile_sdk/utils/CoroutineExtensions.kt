/*
 * Awaits a list of deferred values under a time limit. If all finish in time, every result comes
 * back in list order. On timeout, only the deferreds already completed and not cancelled are
 * returned, so the list may be shorter and its positions no longer match the input.
 */
package cloud.galvenor.mobile_sdk.utils

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withTimeoutOrNull

@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun ArrayList<Deferred<Any>>.awaitAllWithTimeout(
    timeoutMillis: Long
): List<Any> {
    val result = withTimeoutOrNull(timeoutMillis) {
        awaitAll()
    }

    if (result != null) {
        return result
    }

    // on timeout, return the results of the deferreds that completed successfully
    val completedDeferreds = asSequence()
        .filter { it.isCompleted && !it.isCancelled }
        .map { it.getCompleted() }
        .toList()

    return completedDeferreds
}
