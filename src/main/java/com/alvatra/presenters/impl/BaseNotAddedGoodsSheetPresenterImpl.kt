/*
 * Reports the not-added count as the size of the inherited errors, and setInteractive does nothing
 * for this presenter.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.presenters.contract.NotAddedGoodsSheetPresenter
import com.alvatra.arch.views.contract.BaseView

abstract class BaseNotAddedGoodsSheetPresenterImpl : BasePresenterImpl<BaseView>(),
        NotAddedGoodsSheetPresenter {
    final override fun setInteractive(interactive: Boolean) {
    }

    override val notAddedCount: Int get() = errors.size

}
