/*
 * A ProductPresenter over ProductsShoppingView, inheriting the product-row helpers unchanged.
 */
package com.alvatra.presenters.contract

import com.alvatra.views.contract.ProductsShoppingView

interface ProductsShoppingPresenter : ProductPresenter<ProductsShoppingView>
