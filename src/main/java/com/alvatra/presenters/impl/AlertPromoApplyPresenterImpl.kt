package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.presenters.contract.AlertPromoApplyPresenter

class AlertPromoApplyPresenterImpl : BasePresenterImpl<Any>(), AlertPromoApplyPresenter {

    /**
     * Starts false and is never set within this class.
     */
    var applied: Boolean = false

    override fun setInteractive(interactive: Boolean) {
    }
}
