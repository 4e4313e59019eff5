/*
 * Loads and shows the user's balance and starts a refill. setInteractive fetches the balance for
 * the stored org unit, keeps it in balance and has the fragment fill its list. A non-interactive
 * call with a balance already kept fills the list again without a request. addMoney reads the URL
 * config and asks for payment providers for its org unit, passing the config to the callback
 * through a shared reference.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.gate.Balance
import com.alvatra.models.contract.data.gate.ProvidersResponse
import com.alvatra.models.contract.data.isUsOrgunit
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.models.contract.data.screenhelper.UrlConfig
import com.alvatra.presenters.contract.UserBalancePresenter
import com.alvatra.views.contract.UserBalanceView
import com.alvatra.views.impl.fragments.UserBalanceFragment
import com.zaldelin.R
import com.alvatra.arch.views.impl.fragments.BaseFragment
import kotlin.jvm.internal.Ref
import unnamed.SwitchLambda

class UserBalancePresenterImpl(
    val balanceKey: String
): BasePresenterImpl<UserBalanceView>(), UserBalancePresenter {

    /**
     * Stays null until the first balance request returns, and then gates the no-request path.
     */
    var balance: Balance? = null
    /**
     * Updated each time the balance request runs, from the org unit it used.
     */
    var usOrgunit = false

    override fun setInteractive(interactive: Boolean) {
        (view as BaseFragment<*>).baseActivity!!.header.showTitle(getString(R.string.title_balance), true)

        // Interactive calls always refetch; non-interactive ones reuse the kept balance when there
        // is one.
        if (!interactive && balance != null) {
            (view as UserBalanceFragment).populateList()
            return
        }

        // The block passed as onError casts its argument to Balance, keeps it and refills the
        // fragment's list.
        launch(onError = { result_ -> val result = result_ as Balance;
            balance = result
            (view as UserBalanceFragment).populateList()
        }) {
            DataStore.getOrgUnitOrEmpty().also {
                usOrgunit = it.isUsOrgunit()
            }.run {
                ApiBuilder.gateService.getBalance(this)
            }
        }
    }

    fun addMoney() {
        (view as BaseFragment<*>).baseActivity!!.setProgressVisible(true, true)

        // Set inside the request block and read by the success callback: the refill types open,
        // or the blog when there are no providers (SwitchLambda 24).
        val offer = Ref.ObjectRef<UrlConfig?>()

        // NO_PROGRESS because the progress was already shown directly above.
        launch(ProgressType.NO_PROGRESS, { SwitchLambda(this, offer, 24).invoke(it) }) {
            offer.element = DataStore.getUrlConfig()

            ApiBuilder.gateService.getPaymentProviders(offer.element!!.orgunit, DataStore.isPaymentProviderDebug())
        }
    }
}
