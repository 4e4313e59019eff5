/*
 * Holds a series description for a sheet view. Turning interactive triggers no loading or any
 * other work here.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.presenters.contract.SeriesDescriptionSheetPresenter
import com.alvatra.arch.views.contract.BaseView

class SeriesDescriptionSheetPresenterImpl(
    description: String
) : BasePresenterImpl<BaseView>(), SeriesDescriptionSheetPresenter {

    val description = description

    override fun setInteractive(interactive: Boolean) {}
}
