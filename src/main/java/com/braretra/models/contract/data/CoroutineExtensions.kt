/*
 * Adds a Job extension that cancels the job with a CancelException cause.
 */
package com.braretra.models.contract.data

import com.braretra.models.contract.data.exceptoin.CancelException
import kotlinx.coroutines.Job

fun Job.cancelWithoutBack() {
    cancel(CancelException())
}
