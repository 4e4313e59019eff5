/*
 * Keeps a mutable applied flag that starts false and that this class never changes; setInteractive
 * does nothing.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.presenters.contract.AlertPromoApplyPresenter
import com.alvatra.arch.views.contract.BaseView

class AlertPromoApplyPresenterImpl : BasePresenterImpl<BaseView>(), AlertPromoApplyPresenter {

    var applied: Boolean = false

    override fun setInteractive(interactive: Boolean) {
    }
}
