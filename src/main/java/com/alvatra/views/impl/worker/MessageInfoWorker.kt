/*
 * Requests info from the gate service for the message whose id arrives under the "messageId" input
 * key, running on the IO dispatcher. The response is discarded and any exception is only logged,
 * so the work always reports success.
 */
package com.alvatra.views.impl.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.alvatra.ApiBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Воркер для обновления данных уведомления в канале
 */

class MessageInfoWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        Timber.d("Worker: MessageChannelWorker")

        // A missing id ends the work as success, so WorkManager will not retry it.
        val messageId: String = inputData.getString("messageId") ?: return Result.success()
        withContext(Dispatchers.IO) {
            try {
                ApiBuilder.gateService().getMessageInfo(messageId)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        return Result.success()
    }
}
