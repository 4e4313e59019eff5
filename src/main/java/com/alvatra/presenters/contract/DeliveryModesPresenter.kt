/*
 * Declares the contract for a presenter that lists carriers for DeliveryAddressModesView. It
 * exposes the current carrier and lets a carrier be selected, including null.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.models.contract.data.gate.Carrier
import com.alvatra.views.contract.DeliveryAddressModesView

interface DeliveryModesPresenter : BasePresenter<DeliveryAddressModesView> {
    val carriers: List<*>?

    val currentCarrier: Carrier?
    fun selectCarrier(currentMode: Carrier?)
}
