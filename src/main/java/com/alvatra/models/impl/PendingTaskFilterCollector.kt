/*
 * Forwards snapshot lists to a downstream collector, dropping any list in which the given task is
 * INSPECTING or PROCESSING.
 */
package com.alvatra.models.impl

import kotlinx.coroutines.flow.FlowCollector

internal class PendingTaskFilterCollector(
    private val collector: FlowCollector<List<ReviewVideoProcessingRepository.Snapshot>>,
    private val taskId: String
) : FlowCollector<List<ReviewVideoProcessingRepository.Snapshot>> {
    // Passes a list on only once the task is no longer inspecting or processing.
    override suspend fun emit(value: List<ReviewVideoProcessingRepository.Snapshot>) {
        val hasActivePending = value.any { snapshot ->
            snapshot.task.id == taskId &&
                (snapshot.status == ReviewVideoProcessingRepository.Status.INSPECTING ||
                    snapshot.status == ReviewVideoProcessingRepository.Status.PROCESSING)
        }
        // A dropped list is not buffered or replayed. A list without the task, including an empty
        // one, passes through whole, with other tasks' snapshots.
        if (!hasActivePending) {
            collector.emit(value)
        }
    }
}
