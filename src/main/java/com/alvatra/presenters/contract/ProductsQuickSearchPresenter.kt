/*
 * A ProductPresenter over ProductsQuickSearchView, inheriting the product-row helpers unchanged.
 */
package com.alvatra.presenters.contract

import com.alvatra.views.contract.ProductsQuickSearchView

interface ProductsQuickSearchPresenter : ProductPresenter<ProductsQuickSearchView>
