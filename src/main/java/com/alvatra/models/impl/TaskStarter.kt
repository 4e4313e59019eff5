/*
 * Runs ReviewVideoProcessingRepository.process for the held task, suspending until that call
 * returns.
 */
package com.alvatra.models.impl

import kotlinx.coroutines.CoroutineScope

internal class TaskStarter(
    private val task: ReviewVideoProcessingRepository.Task
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ReviewVideoProcessingRepository.process(task)
    }
}
