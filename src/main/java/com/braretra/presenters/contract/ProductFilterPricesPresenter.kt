/*
 * Presenter contract for a price range filter. It exposes absolute minimum and maximum bounds,
 * lets the view read and set the selected minimum and maximum, and takes reset and apply events.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.views.contract.ProductFilterPricesView

interface ProductFilterPricesPresenter : BasePresenter<ProductFilterPricesView> {

    fun getAbsoluteMinPrice(): Int
    fun getAbsoluteMaxPrice(): Int

    fun getSelectedMinPrice(): Int
    fun setSelectedMinPrice(value: Int)
    fun getSelectedMaxPrice(): Int
    fun setSelectedMaxPrice(value: Int)

    fun onReset()

    fun onApply()
}
