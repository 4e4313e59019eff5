/*
 * Error callback that logs the throwable through Timber's static error method.
 */
package com.braretra.views.impl.activities

import timber.log.Timber

internal object RestartErrorLogger : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) = Timber.e(p1)
}
