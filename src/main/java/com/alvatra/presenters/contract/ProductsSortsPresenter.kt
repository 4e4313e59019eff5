/*
 * Declares the contract for a presenter that offers sort types to ProductsSortsView and takes a
 * nullable choice.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.models.contract.data.screenhelper.SortType
import com.alvatra.views.contract.ProductsSortsView

interface ProductsSortsPresenter : BasePresenter<ProductsSortsView> {
    val sortTypes: List<*>?

    fun selectSortType(sort: SortType?)
}
