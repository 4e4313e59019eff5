/*
 * Cancels a Job, passing a CancelException as the cancellation cause.
 */
package com.alvatra.models.contract.data

import com.alvatra.models.contract.data.exceptoin.CancelException

import kotlinx.coroutines.Job

fun Job.cancelWithoutBack() {
    cancel(CancelException())
}
