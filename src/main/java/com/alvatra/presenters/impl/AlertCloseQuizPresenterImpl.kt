package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.presenters.contract.AlertCloseQuizPresenter

class AlertCloseQuizPresenterImpl : BasePresenterImpl<Any>(), AlertCloseQuizPresenter {
    /**
     * Starts false and nothing in this class sets it.
     */
    var closeConfirmed = false

    override fun loadData(refresh: Boolean) {}
}
