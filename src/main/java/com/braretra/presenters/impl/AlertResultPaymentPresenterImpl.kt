/*
 * Shows the payment result alert for a given screen type. Whether retry is offered and how the
 * overlay is shown are both fixed by constructor arguments, and retry just closes the overlay.
 */
package com.braretra.presenters.impl

import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.presenters.contract.AlertResultPaymentPresenter
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.views.contract.AlertResultPaymentView
import com.braretra.views.impl.fragments.AlertResultPaymentFragment

class AlertResultPaymentPresenterImpl(
        override val type: AlertResultPaymentPresenter.ScreenType,
        private val isShowMessage: Boolean,
        private val immediately : Boolean
) : BasePresenterImpl<AlertResultPaymentView>(), AlertResultPaymentPresenter {

    fun showIn(navigation: NavigationPresenter) {
        navigation.showOverlay(AlertResultPaymentFragment().withPresenter(this), immediately = immediately)
    }

    override fun initView(initializing: Boolean) {}

    override fun onRetry() {
        view.navigationPresenter.back()
    }

    /**
     * Retry is offered exactly when the message is to be shown, because it reuses isShowMessage.
     */
    override fun isRetryAllowed() = isShowMessage
}
