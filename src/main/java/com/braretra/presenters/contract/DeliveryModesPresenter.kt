/*
 * Contract for a presenter bound to DeliveryAddressModesView that exposes available modes and the
 * current Carrier.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.gate.Carrier
import com.braretra.views.contract.DeliveryAddressModesView

interface DeliveryModesPresenter : BasePresenter<DeliveryAddressModesView> {
    val modes: List<*>
    /**
     * Declared var and non-null, so callers may assign any Carrier but never null.
     */
    var currentMode: Carrier
}
