/*
 * Builds labelled rows for one account transaction and shows them as an overlay. loadData builds
 * the rows only on the first load. onCloseClick stores the orderId before going back. onDismiss
 * then reports that id as the SHEET_TRANSACTION result, so a dismissal that did not come through
 * onCloseClick reports nothing.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.zaldelin.arch.views.impl.utils.IntentUtils
import com.braretra.ScreenAction
import com.braretra.models.contract.data.gate.AccountTransaction
import com.braretra.models.contract.data.screenhelper.TransactionItem
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.SheetTransactionPresenter
import com.braretra.views.contract.SheetTransactionView
import com.braretra.views.impl.fragments.SheetTransactionFragment

class SheetTransactionPresenterImpl(
    override val transaction: AccountTransaction,
) : BasePresenterImpl<SheetTransactionView>(), SheetTransactionPresenter {

    /**
     * Stays null until onCloseClick runs; it also stays null if the transaction has no orderId,
     * and in both cases no result is set.
     */
    private var orderId: String? = null

    override var transactions: List<TransactionItem> = emptyList()

    override fun loadData(isInit: Boolean) {
        if (isInit) {
            val items = mutableListOf(
                TransactionItem(getString(R.string.label_description), transaction.kind),
                TransactionItem(getString(R.string.label_date), transaction.correctedDate),
            )

            // The number row is added only when orderNumber has text; its label depends on
            // isOrder, and the row is highlighted.
            if (!transaction.orderNumber.isNullOrBlank())
                items.add(
                    TransactionItem(
                        label = if (transaction.isOrder)
                            getString(R.string.label_order_number_no_sign)
                        else
                            getString(R.string.label_transaction_number),
                        value = transaction.orderNumber,
                        isHighlighted = true,
                    )
                )

            // Fund type is always the last row, after the optional number row.
            items.add(TransactionItem(getString(R.string.label_fund_type), transaction.type, false, false))

            // Assigned only on init, so later loadData calls show the same rows again.
            this.transactions = items
        }

        view.showTransaction()
    }

    override fun onCloseClick() {
        // Stored before navigating back, because onDismiss reads it.
        orderId = transaction.orderId

        view.navigationPresenter.back()
    }

    override fun onDetailsClick() {
        // Needs fiscalUrl to be non-null; the !! throws a NullPointerException if it is null.
        IntentUtils.openInCustomTab(transaction.fiscalUrl!!)
    }

    override fun onDismiss() {
        orderId?.run {
            // The result key is the action's name and the value is the stored order id.
            view.setResult(ScreenAction.Action.SHEET_TRANSACTION.name, this)
        }
    }

    fun navigateToSheet(navigation: NavigationPresenter) {
        navigation.showOverlay(SheetTransactionFragment().withPresenter(this))
    }
}
