/*
 * Product list presenter that also supplies a title to show.
 */
package com.alvatra.presenters.contract

import com.alvatra.views.contract.ProductsListView

interface SuperPromoProductsPresenter :
    ProductsListPresenter<ProductsListView> {

    val title : String
}
