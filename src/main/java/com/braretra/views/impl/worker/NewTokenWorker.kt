/*
 * Registers a new push token taken from the work input under "token". The "isHuawei" flag defaults
 * to false when absent, and without a token nothing is registered.
 */
package com.braretra.views.impl.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.braretra.registerNewPushToken
import timber.log.Timber

class NewTokenWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    override fun doWork(): Result {
        Timber.h("Worker: MessageChannelWorker")

        inputData.getString("token")?.run {
            val isHuawei = inputData.getBoolean("isHuawei", false)

            // Registration runs through its own subscription without being awaited. Any error is
            // logged, and the worker still returns success.
            registerNewPushToken(this, isHuawei)
                .subscribe({ }) { throwable ->
                    Timber.e(throwable)
                }
        }

        return Result.success()
    }

    companion object
}
