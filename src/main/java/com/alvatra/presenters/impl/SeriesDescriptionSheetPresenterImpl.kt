package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.presenters.contract.SeriesDescriptionSheetPresenter

/**
 * Holds the series description for the sheet; interaction changes need no work.
 */
class SeriesDescriptionSheetPresenterImpl(
    description: String
) : BasePresenterImpl<Any>(), SeriesDescriptionSheetPresenter {

    val description = description

    override fun setInteractive(interactive: Boolean) {}
}
