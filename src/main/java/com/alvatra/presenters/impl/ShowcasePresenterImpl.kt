package com.alvatra.presenters.impl

import android.graphics.Rect
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.screenhelper.ShowcaseAlertPosition
import com.alvatra.presenters.contract.ShowcasePresenter
import com.alvatra.views.contract.ShowcaseView

/**
 * resultCode goes with the SHOWCASE_CLOSE result, so the caller can tell which showcase closed.
 */
class ShowcasePresenterImpl(
    @Transient val highlight: Rect?,
    val alertPosition: ShowcaseAlertPosition,
    val title: String,
    val message: String,
    val immediately: Boolean,
    val resultCode: Int,
) : BasePresenterImpl<ShowcaseView>(), ShowcasePresenter {

    fun attachedView(): ShowcaseView = view

    /**
     * Continuing closes the overlay the same way as back.
     */
    fun nextShowCase() {
        navigationPresenter.back()
    }

    override fun setInteractive(state: Boolean) {
    }
}
