/*
 * Declares the presenter for ShowcaseView. It supplies an alert position, a title, a message and
 * an android.graphics.Rect marking the highlighted area, with a skip callback.
 */
package com.braretra.presenters.contract

import android.graphics.Rect

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.screenhelper.ShowcaseAlertPosition
import com.braretra.views.contract.ShowcaseView

interface ShowcasePresenter : BasePresenter<ShowcaseView> {

    val position: ShowcaseAlertPosition

    val title: String

    val message: String

    val highlightRect: Rect

    fun onSkip()

}
