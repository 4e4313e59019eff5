package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.presenters.contract.AlertCompleteCoursePresenter

class AlertCompleteCoursePresenterImpl(val isCompleted: Boolean) : BasePresenterImpl<Any>(), AlertCompleteCoursePresenter {

    /**
     * Starts false; nothing in this class changes it.
     */
    var shown = false

    override fun setInteractive(interactive: Boolean) {}
}
