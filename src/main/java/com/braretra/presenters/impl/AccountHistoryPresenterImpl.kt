/*
 * Presenter for the money history list. On the first initialization it fetches account history
 * from the gate service, fills display fields and header flags on each transaction, then tells the
 * view to show them, while later initializations reuse the stored list. Clicking a transaction
 * opens its screen, and order details are fetched by id and shown either as a success-order screen
 * or as a toast when not found.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.zaldelin.arch.views.impl.utils.ZaldelinUtils
import com.braretra.ApiBuilder
import com.braretra.GAEvents
import com.braretra.models.contract.data.gate.AccountHistoryData
import com.braretra.models.contract.data.gate.AccountTransaction
import com.braretra.models.contract.data.gate.Split
import com.braretra.presenters.contract.AccountHistoryPresenter
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.views.contract.AccountHistoryView
import com.braretra.views.impl.fragments.AccountHistoryFragment
import java.util.Calendar

class AccountHistoryPresenterImpl : BasePresenterImpl<AccountHistoryView>(), AccountHistoryPresenter {

    override val source: GAEvents.Source
        get() = GAEvents.Source.HistoryMoney

    override var transactions: List<AccountTransaction> = emptyList()

    /**
     * Stores the list and fills its display fields in place, so the view should read them only
     * after this returns; transactions without a date are skipped and keep whatever monthYear they
     * already had.
     */
    private fun prepareTransactions(data: List<AccountTransaction>) {
        transactions = data

        val dateFormat = ZaldelinUtils.getDateFormat()
        val calendar = Calendar.getInstance()

        val months = arrayOf(
                getString(R.string.label_month_01),
                getString(R.string.label_month_02),
                getString(R.string.label_month_03),
                getString(R.string.label_month_04),
                getString(R.string.label_month_05),
                getString(R.string.label_month_06),
                getString(R.string.label_month_07),
                getString(R.string.label_month_08),
                getString(R.string.label_month_09),
                getString(R.string.label_month_10),
                getString(R.string.label_month_11),
                getString(R.string.label_month_12))

        for (transaction in transactions) {
            val d = transaction.date ?: continue

            calendar.time = d

            // Calendar.MONTH is zero-based like the array, so a date in the third month gives
            // index 2, picks label_month_03 and appends the year.
            transaction.monthYear = "${months[calendar.get(Calendar.MONTH)]} ${calendar.get(Calendar.YEAR)}"
            transaction.correctedDate = dateFormat.format(d)
            // Amounts without a leading minus get a plus: "5.00" becomes "+5.00", while "-5.00"
            // stays as is.
            transaction.correctedAmount = if (transaction.amount.startsWith("-")) transaction.amount else "+${transaction.amount}"

            // Branches are tested in order, so a transaction that is both a correction and an
            // order gets the arrows icon; the sign only chooses green or gray.
            transaction.iconId = when {
                transaction.isCorrectType -> if (transaction.isPositiveSign) R.drawable.ic_arrows_green else R.drawable.ic_arrows_gray

                (transaction.isCancelType1 || transaction.isCancelType2) -> if (transaction.isPositiveSign) R.drawable.ic_cancel_green else R.drawable.ic_cancel_gray

                transaction.isOrder -> if (transaction.isPositiveSign) R.drawable.ic_bag_green else R.drawable.ic_bag_gray

                else -> if (transaction.isPositiveSign) R.drawable.ic_plus_green else R.drawable.ic_minus_gray
            }
        }

        // the first transaction of each month carries the month header
        for (entry in transactions.groupBy(AccountTransaction::monthYear).entries)
            // groupBy keeps first-seen order, so the header goes on the first item of each month
            // in list order, which need not be that month's earliest date.
            entry.value.first().showHeader = true
    }

    override fun initView(initializing: Boolean) {
        view.navigationPresenter.header.showToolbarBackWithTitle(getString(R.string.button_account_history))

        // Only the first init calls the network, with a null data list treated as empty; later
        // inits just redisplay the stored transactions.
        if (initializing) {
            ApiBuilder.gateService.getAccountHistory()
                    .subscribe(BasePresenterImpl.DefaultLambdaObserver { data: AccountHistoryData -> prepareTransactions(data.data ?: emptyList()); view.showHistory() })
        } else
            view.showHistory()
    }

    fun showAccountHistoryScreen(navigation: NavigationPresenter) {
        navigation.showFragment(AccountHistoryFragment().withPresenter(this))
    }

    override fun openOrderDetails(orderId: String) {
        // The toolbar is shown before the request and hidden again if the call fails or returns no
        // items.
        view.navigationPresenter.setToolbarVisible(true)

        ApiBuilder.gateService
                .getOrderDetails(orderId)
                .subscribe(BasePresenterImpl.DefaultLambdaObserver(true) { s: Split ->
                    if (s.success && s.items.isNotEmpty())
                        // Items are split by isAutoOrder into regular and auto orders, and the
                        // actions come from the first item.
                        navigator.showScreenSuccessOrder(false, false, s.items.filterNot { it.isAutoOrder }, s.items.filter { it.isAutoOrder }, false, s.items.firstOrNull()?.actions, orderId = orderId)
                    else {
                        view.navigationPresenter.setToolbarVisible(false)
                        view.navigationPresenter.showToast(getString(R.string.toast_order_not_found), R.drawable.ic_exclamation_sign)
                    }
                })
    }

    override fun onTransactionClick(transaction: AccountTransaction) {
        navigator.showTransaction(transaction)
    }
}
