/*
 * A ProductsListPresenter over ProductsListView, inheriting paging, refresh and filters.
 */
package com.alvatra.presenters.contract

import com.alvatra.views.contract.ProductsListView

interface ProductsFavoritesPresenter : ProductsListPresenter<ProductsListView>
