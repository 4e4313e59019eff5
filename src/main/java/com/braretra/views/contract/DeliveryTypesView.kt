/*
 * Declares a view contract with one callback that receives a DeliveryTypes value to display.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView
import com.braretra.models.contract.data.gate.DeliveryTypes

interface DeliveryTypesView:BaseView{
    fun showDeliveryTypes(status: DeliveryTypes)
}
