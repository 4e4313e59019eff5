/*
 * Declares a view contract whose only addition is one address-form display callback.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface DeliveryAddressNewPointView : BaseView {
    fun showAddressForm()
}
