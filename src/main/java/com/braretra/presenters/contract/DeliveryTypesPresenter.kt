/*
 * Contract for a presenter bound to DeliveryTypesView with one selection callback that takes a
 * DeliveryType.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.screenhelper.DeliveryType
import com.braretra.views.contract.DeliveryTypesView

interface DeliveryTypesPresenter : BasePresenter<DeliveryTypesView> {
    fun onTypeSelected(deliveryType: DeliveryType)
}
