/*
 * Shows the user's balance and starts a top-up. The fetched Balance is cached, and refresh reuses
 * it until something sets it back to null. Top-up fetches the payment providers and opens either
 * the payment type list or, when there are none, a blog category. A successful payment clears the
 * cache before opening the result alert, so the next refresh reloads the balance.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.zaldelin.arch.views.impl.utils.IntentUtils
import com.braretra.ApiBuilder
import com.braretra.GAEvents
import com.braretra.models.contract.data.gate.Balance
import com.braretra.presenters.contract.AlertResultRefillPresenter
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.UserBalancePresenter
import com.braretra.views.contract.UserBalanceView
import com.braretra.views.impl.fragments.UserBalanceFragment

class UserBalancePresenterImpl(override val userId: String): BasePresenterImpl<UserBalanceView>(), UserBalancePresenter {

    override var balance: Balance? = null

    override val source2 = GAEvents.Source.SelfMoney

    override fun refresh(initializing: Boolean) {
        view.navigationPresenter.header.showToolbarBackWithTitle(getString(R.string.title_balance))
        // The balance is fetched only on first show or after onPaymentResult or onBackClick has
        // cleared the cache.
        if (initializing || balance == null)
            ApiBuilder.gateService.getBalance().subscribe(DefaultLambdaObserver(onNext = { balance = it; view.showBalance() }))
        else
            view.showBalance()
    }

    override fun onTopUpClick() {
        // The toolbar is made visible for the length of the request and hidden again in the
        // callback.
        view.navigationPresenter.setToolbarVisible(true)
        ApiBuilder.gateService.getPaymentProviders().subscribe(DefaultLambdaObserver(true){ response ->
            view.navigationPresenter.setToolbarVisible(false)
            if (response.data.isEmpty()) IntentUtils.openBlogCategory()
            else navigator.showPaymentTypes(response.data, view.javaClass.simpleName)
        })
    }

    override fun onPaymentResult(isSuccess: Boolean) {
        val screenType =
                if (isSuccess) {
                    balance = null
                    AlertResultRefillPresenter.ScreenType.SUCCESS
                } else
                    AlertResultRefillPresenter.ScreenType.ERROR_PROCESS_ERROR
        navigator.showAlertResultRefill(screenType)
    }

    fun openScreen(navigation: NavigationPresenter) = navigation.showFragment(UserBalanceFragment().withPresenter(this))

    override fun onRefresh() = navigator.showTerms()

    /**
     * Clearing the cache here makes the next refresh fetch a fresh balance.
     */
    override fun onBackClick() {
        balance = null
    }
}
