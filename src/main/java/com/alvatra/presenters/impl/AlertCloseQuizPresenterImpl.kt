/*
 * Presenter for a plain BaseView that holds one mutable closeConfirmed flag, starting false, and
 * does nothing in setInteractive.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.presenters.contract.AlertCloseQuizPresenter
import com.alvatra.arch.views.contract.BaseView

class AlertCloseQuizPresenterImpl : BasePresenterImpl<BaseView>(), AlertCloseQuizPresenter {
    var closeConfirmed = false

    override fun setInteractive(refresh: Boolean) {}
}
