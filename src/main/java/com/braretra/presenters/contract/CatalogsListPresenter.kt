/*
 * Contract for a presenter bound to CatalogsListView that exposes a catalog list, a count,
 * refresh, search, click and load-more callbacks.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.views.contract.CatalogsListView

interface CatalogsListPresenter : BasePresenter<CatalogsListView> {
    val catalogs: List<*>

    /**
     * Declared apart from catalogs; the signature does not tie the two values together.
     */
    fun getCatalogCount(): Int
    fun onRefresh()
    fun onSearch()
    fun onCatalogClick(position: Int)
    fun onLoadMore()
}
