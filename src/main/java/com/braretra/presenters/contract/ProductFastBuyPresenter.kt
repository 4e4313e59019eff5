/*
 * Presenter contract for the fast-buy product view, adding only a source getter and a dismiss
 * callback to ProductDetailsBasePresenter.
 */
package com.braretra.presenters.contract

import com.braretra.GAEvents
import com.braretra.views.contract.ProductFastBuyView

interface ProductFastBuyPresenter : ProductDetailsBasePresenter<ProductFastBuyView> {
    fun getSource(): GAEvents.Source
    fun onDismiss()
}
