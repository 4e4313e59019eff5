/*
 * Error callback for loading a deep-linked order: it goes back when showBack is set, shows an
 * order-not-found toast with a warning icon, hides the toolbar and finally logs the throwable.
 */
package com.braretra.views.impl.activities

import com.zaldelin.R
import timber.log.Timber

internal class DeepLinkErrorHandler(private val showBack: Boolean, private val activity: MainActivity) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        if (showBack) {
            activity.back()
        }

        activity.showToast(activity.getString(R.string.toast_order_not_found), R.drawable.ic_exclamation_sign)
        activity.setToolbarVisible(visible = false)
        Timber.e(p1)
    }
}
