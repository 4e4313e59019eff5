package com.alvatra.views.impl.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.alvatra.ApiBuilder

/**
 * Sends a webinar's progress to the server after the player stops: "lessonId", "status" and
 * "position" (seconds) come as input data.
 */
class UpdateWebinarProgressWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        val lessonId = inputData.getString("lessonId") ?: return Result.failure()
        val status = inputData.getString("status") ?: return Result.failure()
        ApiBuilder.gateService.updateEduWebinarProgress(lessonId, inputData.getLong("position", 0L), status)
        return Result.success()
    }
}
