/*
 * Carries a nullable AlertPaymentResult together with a separate success flag, both fixed at
 * construction, so result may be null while success is still set; setInteractive is empty.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.screenhelper.ScreenTypes
import com.alvatra.presenters.contract.AlertResultPaymentPresenter
import com.alvatra.views.contract.AlertResultPaymentView

class AlertResultPaymentPresenterImpl(val result: ScreenTypes.AlertPaymentResult?, val success : Boolean) : BasePresenterImpl<AlertResultPaymentView>(), AlertResultPaymentPresenter {

    override fun setInteractive(interactive: Boolean) {
    }
}
