/*
 * Contract for a presenter bound to OrderCorrectionView that exposes a product list and a confirm
 * callback.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.views.contract.OrderCorrectionView

interface OrderCorrectionPresenter : BasePresenter<OrderCorrectionView> {
    val products: List<*>
    fun onConfirmCorrection()
}
