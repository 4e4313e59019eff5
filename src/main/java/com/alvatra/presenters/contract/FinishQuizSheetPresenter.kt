/*
 * Presenter contract bound to the generic BaseView, declaring no members.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.views.contract.BaseView

interface FinishQuizSheetPresenter : BasePresenter<BaseView>
