/*
 * Presenter contract for the product details sheet, adding product selection, a variant-selected
 * check and dismissal to ProductDetailsBasePresenter.
 */
package com.braretra.presenters.contract

import com.braretra.GAEvents
import com.braretra.models.contract.data.gate.Product
import com.braretra.views.contract.ProductDetailsSheetView

interface ProductDetailsSheetPresenter : ProductDetailsBasePresenter<ProductDetailsSheetView> {

    fun getSource(): GAEvents.Source

    fun onProductSelected(product: Product)

    fun onDismiss()
    fun dismissSheet()

    fun isVariantSelected(): Boolean
}
