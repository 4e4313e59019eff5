package com.alvatra.views.impl.fragments

import android.view.View

import com.alvatra.arch.views.impl.utils.getViewRect
import com.alvatra.models.contract.data.screenhelper.ShowcaseAlertPosition
import com.zaldelin.R

class ShowCaseLayoutListener(private val fragment: VideoInListFragment) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removed first so the alert is shown once, on the first layout after registration.
        v.removeOnLayoutChangeListener(this)
        fragment.presenter.run {
            // The button's bounds become the anchor for the alert placed above it.
            val rect = getViewRect(2, v)
            navigation.showShowcaseAlert(
                rect = rect,
                position = ShowcaseAlertPosition.TOP,
                title = getString2(R.string.title_showcase_download_video),
                text = getString2(R.string.message_showcase_download_video),
            )
        }
    }
}
