/*
 * Presenter contract for choosing a product sort from a list of sort types.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.screenhelper.SortType
import com.braretra.views.contract.ProductsSortsView

interface ProductsSortsPresenter : BasePresenter<ProductsSortsView> {
    fun getSortTypes(): List<*>

    fun selectSort(sort: SortType)

    /**
     * Nested callback interface for receiving a chosen SortType.
     */
    interface SortListener {
        fun onSortSelected(sort: SortType)
    }
}
