/*
 * Error callback that forwards the throwable to the injected Timber forest at error level.
 */
package com.braretra.views.impl.activities

import timber.log.Timber

internal class OnCreateErrorLogger(private val receiver: Timber.Forest) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) = receiver.e(p1)
}
