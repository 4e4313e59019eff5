/*
 * Presenter contract for quick product search, turning query changes and history taps into a
 * product list, with history clearing and a stop hook.
 */
package com.braretra.presenters.contract

import com.braretra.models.contract.data.database.QuickSearchHistoryItem
import com.braretra.views.contract.ProductsQuickSearchView

interface ProductsQuickSearchPresenter : ProductPresenter<ProductsQuickSearchView> {
    fun getProducts(): List<*>

    fun onQueryChanged(query: String)
    fun onHistoryItemClick(item: QuickSearchHistoryItem)

    fun clearHistory()
    fun onStop()
}
