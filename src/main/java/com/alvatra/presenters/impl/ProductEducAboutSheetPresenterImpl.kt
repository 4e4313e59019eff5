/*
 * Keeps the url given at construction for an about sheet, and setInteractive does nothing.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.presenters.contract.ProductEducAboutSheetPresenter
import com.alvatra.arch.views.contract.BaseView

internal class ProductEducAboutSheetPresenterImpl(val url: String) : BasePresenterImpl<BaseView>(),
        ProductEducAboutSheetPresenter {

    override fun setInteractive(interactive: Boolean) {}
}
