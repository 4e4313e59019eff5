package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.presenters.contract.FinishQuizSheetPresenter

class FinishQuizSheetPresenterImpl : BasePresenterImpl<Any>(), FinishQuizSheetPresenter {
    /**
     * Nothing to load, so refresh requests have no effect.
     */
    override fun loadData(refresh: Boolean) {}
}
