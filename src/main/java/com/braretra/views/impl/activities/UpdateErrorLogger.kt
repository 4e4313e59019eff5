/*
 * Error callback that logs each throwable it receives at Timber's error level.
 */
package com.braretra.views.impl.activities

import timber.log.Timber

internal object UpdateErrorLogger : (Throwable) -> Unit {

    override fun invoke(p1: Throwable): Unit = Timber.e(p1)
}
