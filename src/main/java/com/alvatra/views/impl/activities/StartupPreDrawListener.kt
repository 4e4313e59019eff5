package com.alvatra.views.impl.activities

import android.view.View
import android.view.ViewTreeObserver

class StartupPreDrawListener(
    private val activity: MainActivity,
    private val contentView: View,
) : ViewTreeObserver.OnPreDrawListener {
    /**
     * Returning false cancels drawing until isStart is set; the listener then removes
     * itself so later frames draw normally.
     */
    override fun onPreDraw(): Boolean {
        return if (activity.isStart) {
            contentView.viewTreeObserver.removeOnPreDrawListener(this)
            true
        } else false
    }
}
