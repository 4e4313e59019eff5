/*
 * Shows an online payment page for url under the given title and reports the outcome.
 * onPaymentResult stores the result under the ON_PAYMENT_ONLINE action name, then navigates back
 * only if isBackAfter was true.
 */
package com.braretra.presenters.impl

import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.ScreenAction.Action
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.PayOnlinePresenter
import com.braretra.views.contract.PayOnlineView
import com.braretra.views.impl.fragments.PayOnlineFragment

class PayOnlinePresenterImpl(title: String, override val url: String, isBackAfter: Boolean) : BasePresenterImpl<PayOnlineView>(), PayOnlinePresenter {

    private val pageTitle = title
    private val closeAfterPayment = isBackAfter

    override fun onLoad(initializing: Boolean) {
        view.navigationPresenter.setProgress(false)
        view.navigationPresenter.header.showToolbarBackWithTitle(pageTitle)
    }

    fun openPayOnlineScreen(navigation: NavigationPresenter) {
        navigation.showFragment(PayOnlineFragment().withPresenter(this))
    }

    override fun onPaymentResult(result: Boolean) {
        // The result is set before any back navigation, and the key is the action's enum name.
        view.setResult(Action.ON_PAYMENT_ONLINE.name, result)
        if (closeAfterPayment) {
            view.navigationPresenter.back()
        }
    }
}
