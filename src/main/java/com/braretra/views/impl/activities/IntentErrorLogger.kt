/*
 * Error callback that only logs the throwable at Timber's error level.
 */
package com.braretra.views.impl.activities

import timber.log.Timber

internal object IntentErrorLogger : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) = Timber.e(p1)
}
