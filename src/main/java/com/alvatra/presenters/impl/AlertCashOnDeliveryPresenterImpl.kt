/*
 * Backs the cash-on-delivery alert view with a presenter whose setInteractive does nothing, so it
 * loads no data and declares no fields of its own.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.presenters.contract.AlertCashOnDeliveryPresenter
import com.alvatra.views.contract.AlertCashOnDeliveryView

class AlertCashOnDeliveryPresenterImpl : BasePresenterImpl<AlertCashOnDeliveryView>(), AlertCashOnDeliveryPresenter {

    override fun setInteractive(interactive: Boolean) {}
}
