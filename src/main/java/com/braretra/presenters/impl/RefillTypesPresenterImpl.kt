/*
 * Lists the refill payment systems given to the constructor and preselects the first one on the
 * initial refresh. A chosen system is forwarded, together with targetSbpFragment, to that system's
 * payment screen. onResult reports REFILL_DESTINATION and goes back.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.GAEvents
import com.braretra.ScreenAction
import com.braretra.models.contract.data.gate.PaymentSystem
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.RefillTypesPresenter
import com.braretra.views.contract.RefillTypesView
import com.braretra.views.impl.fragments.RefillTypesFragment

class RefillTypesPresenterImpl(private val paymentTypes: List<PaymentSystem>, private val targetSbpFragment: String?) : BasePresenterImpl<RefillTypesView>(), RefillTypesPresenter {

    override val source: GAEvents.Source = GAEvents.Source.PaymentRefill

    override fun onPaymentSelected(payment: PaymentSystem) {
        navigator.showPaymentSystem(payment, targetSbpFragment)
    }

    override val paymentSystems: List<PaymentSystem>
        get() = paymentTypes

    override fun refresh(initializing: Boolean) {
        view.navigationPresenter.header.showToolbarBackWithTitle(getString(R.string.title_refill))
        view.navigationPresenter.setFooterVisible(false)
        // Preselection happens only while initializing, so later refreshes keep the user's choice.
        // An empty list selects nothing, and the other entries' selected flags are left as they
        // are.
        if (initializing) paymentSystems.firstOrNull()?.selected = true
        view.showRefillTypes()
    }

    override fun onResult(isSuccess: Boolean) {
        // The result is reported under REFILL_DESTINATION before leaving the screen.
        view.setResult(ScreenAction.Action.REFILL_DESTINATION.name, isSuccess)
        view.navigationPresenter.back()
    }

    fun show(navigation: NavigationPresenter) {
        navigation.showFragment(RefillTypesFragment().withPresenter(this))
    }
}
