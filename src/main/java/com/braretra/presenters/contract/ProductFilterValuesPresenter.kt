/*
 * Presenter contract for editing the values of one ProductFilter, which the view either applies or
 * cancels.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.gate.ProductFilter
import com.braretra.views.contract.ProductFilterValuesView

interface ProductFilterValuesPresenter : BasePresenter<ProductFilterValuesView> {

    fun getFilter(): ProductFilter

    fun onApply()
    fun cancel()
}
