package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.presenters.contract.PointMedalsSheetPresenter

/**
 * setInteractive is empty, so this sheet needs no setup from its presenter.
 */
class PointMedalSheetPresenterImpl(val medals : List<*>?) : BasePresenterImpl<Any>(), PointMedalsSheetPresenter {

    override fun setInteractive(interactive: Boolean) {

    }
}
