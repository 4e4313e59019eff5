/*
 * Stateless presenter for a plain BaseView; setInteractive ignores its refresh flag and does no
 * work.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.presenters.contract.FinishQuizSheetPresenter
import com.alvatra.arch.views.contract.BaseView

class FinishQuizSheetPresenterImpl : BasePresenterImpl<BaseView>(), FinishQuizSheetPresenter {
    override fun setInteractive(refresh: Boolean) {}
}
