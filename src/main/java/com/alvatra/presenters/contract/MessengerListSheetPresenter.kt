/*
 * Presenter contract typed to the plain BaseView, adding nothing to BasePresenter.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.views.contract.BaseView

interface MessengerListSheetPresenter : BasePresenter<BaseView>
