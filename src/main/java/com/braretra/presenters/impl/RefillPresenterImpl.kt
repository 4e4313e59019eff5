/*
 * Drives refilling through one payment system. onSumChanged asks payOnline for a payment URL and
 * opens it in either the SBP flow or the online payment screen. onPayClick closes the dialog and
 * marks the payment as started. Only after that does onSubmit send the after-SBP actions and go
 * back to targetSbpFragment. onResult reports the REFILL result and leaves the screen.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.ApiBuilder
import com.braretra.ScreenAction
import com.braretra.models.contract.data.gate.PaymentSystem
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.RefillPresenter
import com.braretra.views.contract.RefillView
import com.braretra.views.impl.fragments.RefillFragment

class RefillPresenterImpl(private val payment: PaymentSystem, private val targetSbpFragment: String?) : BasePresenterImpl<RefillView>(), RefillPresenter {

    override val paymentSystem: PaymentSystem
        get() = payment

    private var paymentStarted: Boolean = false

    override fun refresh(initializing: Boolean) {
        // The title depends on whether the payment system is SBP.
        view.navigationPresenter.header.showToolbarBackWithTitle(getString(if (paymentSystem.isSbp) R.string.title_sbp else R.string.title_refill_by_card))
        view.navigationPresenter.setFooterVisible(false)
        view.showRefill()
    }

    override fun onSubmit() {
        // Until onPayClick runs, submitting does nothing.
        if (paymentStarted) {
            view.sendScreenAction(ScreenAction.Action.AFTER_SBP.name)
            view.sendScreenAction(ScreenAction.Action.AFTER_SBP_FROM_ORDER.name)
            // targetSbpFragment may be null.
            navigator.back(0L, fragment = targetSbpFragment)
        }
    }

    override fun onSumChanged(sum: String) {
        view.navigationPresenter.setToolbarVisible(true)
        // Every call sends a new request, with the sum passed as the entered string and the
        // system's code as payment mode.
        ApiBuilder.gateService.payOnline(paymentMode = paymentSystem.code, amount = sum)
            .a(BasePresenterImpl.DefaultLambdaObserver(loading = true, onSuccess = {
                if (paymentSystem.isSbp) {
                    // The SBP flow hides the toolbar that was just shown; the card flow keeps it
                    // visible.
                    navigator.setToolbarVisible(false)
                    navigator.showSbp(it.url)
                } else {
                    navigator.showScreenPayOnline(getString(R.string.title_refill), it.url)
                }
            }))
    }

    override fun onPayClick() {
        navigator.closeDialog()
        paymentStarted = true
    }
    override fun onResult(isSuccess: Boolean) {
        view.setResult(ScreenAction.Action.REFILL.name, isSuccess)
        view.navigationPresenter.back()
    }

    fun show(navigation: NavigationPresenter) {
        navigation.showFragment(RefillFragment().withPresenter(this))
    }
}
