/*
 * Narrows each upstream snapshot list to the given task's entries and forwards it; a list without
 * that task is still emitted, as an empty list.
 */
package com.alvatra.models.impl

import kotlinx.coroutines.flow.FlowCollector

internal class TaskSnapshotsCollector(
    private val collector: FlowCollector<List<ReviewVideoProcessingRepository.Snapshot>>,
    private val taskId: String
) : FlowCollector<List<ReviewVideoProcessingRepository.Snapshot>> {
    override suspend fun emit(value: List<ReviewVideoProcessingRepository.Snapshot>) {
        collector.emit(value.filter { snapshot -> snapshot.task.id == taskId })
    }
}
