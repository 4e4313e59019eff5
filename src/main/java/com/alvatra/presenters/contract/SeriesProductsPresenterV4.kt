/*
 * A ProductPresenter over ProductsListView, but not a ProductsListPresenter, so it has no paging.
 */
package com.alvatra.presenters.contract

import com.alvatra.views.contract.ProductsListView

interface SeriesProductsPresenterV4 : ProductPresenter<ProductsListView>
