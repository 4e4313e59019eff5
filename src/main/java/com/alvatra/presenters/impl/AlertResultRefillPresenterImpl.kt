/*
 * Carries a non-null AlertRefillResult fixed at construction; unlike the payment result presenter
 * it has no success flag, and setInteractive does nothing.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.screenhelper.ScreenTypes
import com.alvatra.presenters.contract.AlertResultRefillPresenter
import com.alvatra.views.contract.AlertResultRefillView

class AlertResultRefillPresenterImpl(val result: ScreenTypes.AlertRefillResult) : BasePresenterImpl<AlertResultRefillView>(), AlertResultRefillPresenter {

    override fun setInteractive(interactive: Boolean) {
    }
}
