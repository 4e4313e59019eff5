/*
 * Inherits showProductDetails from ProductDetailsBaseView and adds a callback for sheet content.
 */
package com.braretra.views.contract

interface ProductDetailsSheetView : ProductDetailsBaseView {
    fun showSheetContent()
}
