package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.views.contract.ResultExternalPayView
import com.zaldelin.R

class ResultExternalPayPresenterImpl:
    BasePresenterImpl<ResultExternalPayView>(), BasePresenter{

    /**
     * The header and toast are set the same way whatever interactive is.
     */
    override fun setInteractive(interactive: Boolean) {
        view.activity.header.showTitle(getString(R.string.title_pay_order), false)
        view.activity.setToastVisible(false)
    }
}
