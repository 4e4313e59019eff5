/*
 * Shows the download-video showcase hint above the view it listens to, once, after that view's
 * next layout change: it measures the view with getViewRect and asks the fragment presenter's
 * navigation presenter to display a top-positioned alert with a title and a message.
 */
package com.alvatra.views.impl.fragments

import com.alvatra.arch.presenters.impl.BasePresenterImpl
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
        // Unregistering first keeps later layout passes from showing the hint again.
        v.removeOnLayoutChangeListener(this)
        (fragment.presenter as BasePresenterImpl<*>).run {
            val rect = getViewRect(2, v)
            navigationPresenter.showScreenShowcase(
                rect = rect,
                position = ShowcaseAlertPosition.TOP,
                title = getString(R.string.title_showcase_download_video),
                message = getString(R.string.message_showcase_download_video),
            )
        }
    }
}
