/*
 * Presenter contract typed to the generic BaseView, adding no members.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.views.contract.BaseView

interface AlertCloseQuizPresenter : BasePresenter<BaseView>
