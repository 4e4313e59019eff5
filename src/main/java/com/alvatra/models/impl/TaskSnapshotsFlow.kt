/*
 * Cold flow that, on each collect, subscribes to the source afresh and passes every list through
 * TaskSnapshotsCollector, so only one task's snapshots come out.
 */
package com.alvatra.models.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TaskSnapshotsFlow(
    private val source: Flow<List<ReviewVideoProcessingRepository.Snapshot>>,
    private val taskId: String
) : Flow<List<ReviewVideoProcessingRepository.Snapshot>> {
    override suspend fun collect(collector: FlowCollector<List<ReviewVideoProcessingRepository.Snapshot>>) {
        source.collect(TaskSnapshotsCollector(collector, taskId))
    }
}
