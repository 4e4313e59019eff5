package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.presenters.contract.ProductEducAboutSheetPresenter

/**
 * Holds only the url; there is no view work to do when interactivity changes.
 */
internal class ProductEducAboutSheetPresenterImpl(val url: String) : BasePresenterImpl<Nothing>(),
        ProductEducAboutSheetPresenter {

    override fun setInteractive(interactive: Boolean) {}
}
