/*
 * Declares the contract for a presenter of OrderCorrectionView. It exposes an untyped, nullable
 * product list and a single action to apply corrections.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.OrderCorrectionView

interface OrderCorrectionPresenter : BasePresenter<OrderCorrectionView> {
    fun applyCorrections()

    val products: List<*>?
}
