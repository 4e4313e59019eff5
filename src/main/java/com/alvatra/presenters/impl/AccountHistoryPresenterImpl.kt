/*
 * Presents the account history screen: setInteractive titles the header and, when interactive,
 * loads the user's country flags and the history together; otherwise it asks the fragment to
 * rebind its transactions. Tapping a transaction goes to navigation. An order number returned by
 * the sheet goes to showOrder, which fetches the order and the country's date formats together
 * under the activity's own progress indicator.
 */
package com.alvatra.presenters.impl

import android.os.Bundle
import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.arch.views.impl.utils.getDateFormats
import com.alvatra.getOrder
import com.alvatra.models.contract.data.gate.AccountTransaction
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.AccountHistoryPresenter
import com.alvatra.views.contract.AccountHistoryView
import com.alvatra.views.impl.fragments.AccountHistoryFragment
import com.zaldelin.R
import kotlinx.coroutines.async
import unnamed.AccountHistoryLambda

class AccountHistoryPresenterImpl : BasePresenterImpl<AccountHistoryView>(), AccountHistoryPresenter {

    var historyItems: List<AccountTransaction>? = null
    /**
     * isRussia and isUsa stay false until the country fetch finishes, so onTransactionClick passes
     * whatever isRussia holds at the moment of the tap.
     */
    var isRussia: Boolean = false
    var isUsa: Boolean = false

    override fun setInteractive(interactive: Boolean) {
        (view as BaseFragment<*>).baseActivity!!.header.showTitle(getString(R.string.button_account_history), true)
        if (interactive) {
            // Country flags and history are fetched in parallel, then awaited in order
            launch(onError = AccountHistoryLambda(this, 0.toByte())) {
                listOf(async { val country = DataStore.instance.getCountry(); isRussia = country.isRu(); isUsa = country.isUs() }, async { ApiBuilder.gateService.getAccountHistory(null, null) }).map { it.await() }
            }
        } else {
            (view as AccountHistoryFragment).bindTransactions()
        }
    }

    override fun onTransactionClick(transaction: AccountTransaction) = navigationPresenter.showScreenTransaction(isRussia, transaction)

    /** The sheet's result is the order number of the transaction, whose order is then opened. */
    override fun onTransactionSheetResult(result: Bundle) {
        // With no "result" entry, nothing is opened and no progress is shown.
        result.getString("result")?.let(::showOrder)
    }

    fun showOrder(orderId: String) {
        (this.view as BaseFragment<*>).baseActivity!!.setProgressVisible(true, true)

        // NO_PROGRESS is used because the activity's progress indicator was already switched on
        // just above.
        launch(ProgressType.NO_PROGRESS, onError = AccountHistoryLambda(this, 1.toByte())) {
            listOf(async { ApiBuilder.gateService.getOrder(orderId) }, async { DataStore.instance.getCountry().getDateFormats() }).map { it.await() }
        }
    }
}
