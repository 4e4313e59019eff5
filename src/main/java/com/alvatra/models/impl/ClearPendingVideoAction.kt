/*
 * Clears the stored pending review-video processing record for one task id through the shared
 * DataStore when invoked.
 */
package com.alvatra.models.impl

import com.alvatra.DataStore

import kotlinx.coroutines.CoroutineScope

internal class ClearPendingVideoAction(
    private val taskId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DataStore.instance.clearPendingReviewVideoProcessing(taskId)
    }
}
