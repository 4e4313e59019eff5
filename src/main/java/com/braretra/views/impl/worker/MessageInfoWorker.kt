/*
 * Asks the gate service for info on one message, taking its id from the work input under the key
 * "messageId". Without an id, nothing is requested.
 */
package com.braretra.views.impl.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.braretra.ApiBuilder
import timber.log.Timber

class MessageInfoWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    override fun doWork(): Result {
        Timber.h("Worker: MessageChannelWorker")

        inputData.getString("messageId")?.run {
            // The request is subscribed to and not awaited, so success is returned before it ends.
            // Errors are only logged.
            ApiBuilder.getGateService().getMessageInfo(this)
                .subscribe({ }) { throwable ->
                    Timber.e(throwable)
                }
        }

        return Result.success()
    }

    companion object
}
