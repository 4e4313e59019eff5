/*
 * Presenter contract for the product search screen. It reports whether search is active, exposes
 * history and suggestion lists, and handles query changes plus history item taps, removal and
 * clearing.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.database.SearchHistoryItem
import com.braretra.views.contract.ProductsSearchView

interface ProductsSearchPresenter : BasePresenter<ProductsSearchView> {
    fun isSearchActive(): Boolean

    fun getHistory(): List<*>
    fun getSuggestions(): List<*>

    fun onQueryChanged(query: String)
    fun onHistoryItemClick(item: SearchHistoryItem)
    fun onHistoryItemRemoved(item: SearchHistoryItem)

    fun clearHistory()
}
