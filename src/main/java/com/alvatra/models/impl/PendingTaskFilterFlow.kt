/*
 * Cold flow that, on each collect, subscribes to the source afresh and routes its lists through
 * PendingTaskFilterCollector for one task id.
 */
package com.alvatra.models.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PendingTaskFilterFlow(
    private val source: Flow<List<ReviewVideoProcessingRepository.Snapshot>>,
    private val taskId: String
) : Flow<List<ReviewVideoProcessingRepository.Snapshot>> {
    override suspend fun collect(collector: FlowCollector<List<ReviewVideoProcessingRepository.Snapshot>>) {
        source.collect(PendingTaskFilterCollector(collector, taskId))
    }
}
