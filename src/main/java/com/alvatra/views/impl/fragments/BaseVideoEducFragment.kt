/*
 * Ties fullscreen video to landscape orientation. Entering fullscreen forces landscape, while
 * leaving it switches to portrait only if the screen is landscape. Before preparing, it registers
 * a result listener for downloaded attachments.
 */
package com.alvatra.views.impl.fragments

import android.content.pm.ActivityInfo
import com.alvatra.ScreenAction
import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.views.impl.utils.isLandscape
import unnamed.TaggedDispatcher3

abstract class BaseVideoEducFragment<Presenter: BasePresenter<*>>: BaseVideoFragment<Presenter>() {
    final override fun onFullscreenChanged(value: Boolean) {
        pendingIndex = if(value) -2 else 0
        fullscreen = value
        setImmersive(value, false)
    }

    final override fun applyFullscreenState(value: Boolean) {
        if(value)
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        else if(isLandscape)
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onBeforePrepare() {
        registerResultListener(
            ScreenAction.Action.DOWNLOADED_ATTACHMENT, TaggedDispatcher3(
                2,
                this
            )
        )
    }

    /**
     * In landscape, back leaves fullscreen and returns true to mark the press handled; otherwise
     * false leaves it to the caller.
     */
    final override fun handleBackPress(): Boolean {
        if(isLandscape) {
            fullscreen = false
            setImmersive(false, false)
        }else
            return false

        return true
    }
}
