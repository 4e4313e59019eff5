/*
 * Declares callbacks for showing an address point, a progress state, or an empty state.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface DeliveryAddressPointView : BaseView {
    fun showAddressPoint()
    fun showProgress()
    fun showEmpty()
}
