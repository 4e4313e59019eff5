package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.models.contract.data.gate.SharingCart

/**
 * Holds the shared cart link and the number of the user who shares it.
 */
class SharedCartPresenterImpl(val sharedCart: SharingCart, val userNumber: String) :
    BasePresenterImpl<BaseView>(), BasePresenter<BaseView> {

    override fun setInteractive(state: Boolean) {}
}
