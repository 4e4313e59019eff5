/*
 * Inherits showProductDetails from ProductDetailsBaseView and adds a fast-buy display callback.
 */
package com.braretra.views.contract

interface ProductFastBuyView : ProductDetailsBaseView {
    fun showFastBuy()
}
