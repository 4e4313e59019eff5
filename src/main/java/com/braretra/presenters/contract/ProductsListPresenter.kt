/*
 * Presenter contract for paged, filterable product lists, generic over ProductsListView subtypes.
 */
package com.braretra.presenters.contract

import com.braretra.GAEvents
import com.braretra.models.contract.data.screenhelper.FilterWrapper
import com.braretra.views.contract.ProductsListView

interface ProductsListPresenter<View : ProductsListView> : ProductPresenter<View> {

    fun getSource(): GAEvents.Source

    fun loadNextPage()
    fun applyFilter(filterWrapper: FilterWrapper)

    fun reloadProducts()

    fun hasFilter(): Boolean

    /**
     * Has an empty default body, so implementations override it only when they need detach work.
     */
    fun onDetach() {}
}
