/*
 * Declares the shared parent that ProductDetailsSheetView, ProductDetailsView and
 * ProductFastBuyView all extend.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface ProductDetailsBaseView : BaseView {

    fun showProductDetails()

}
