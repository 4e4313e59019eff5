package com.alvatra.presenters.contract

import com.alvatra.GAEvents
import com.alvatra.models.contract.data.screenhelper.FilterWrapper
import com.alvatra.views.contract.ProductsListView

interface ProductsListPresenter<out V : ProductsListView> : ProductPresenter<V> {

  val source: GAEvents.Source

  fun loadNextPage()
  /**
   * onShow and onHide have empty default bodies, so overriding them is optional.
   */
  fun onShow() {}
  fun onHide() {}

  fun onRefresh()

  /** The header's filter button; on the filterable lists onRefresh opens the filters. */
  fun onFilters() = onRefresh()

  fun applyFilter(filter: FilterWrapper)

  fun hasFilters(): Boolean

}
