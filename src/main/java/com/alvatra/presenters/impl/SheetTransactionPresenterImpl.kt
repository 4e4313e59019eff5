/*
 * Fills a transaction sheet with label and value rows and hands them to the fragment's adapter.
 * The rows are description (kind), date, an optional number row and fund type, in that order.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.gate.AccountTransaction
import com.alvatra.models.contract.data.screenhelper.TransactionItem
import com.alvatra.presenters.contract.SheetTransactionPresenter
import com.alvatra.views.contract.SheetTransactionView
import com.alvatra.views.impl.fragments.SheetTransactionFragment
import com.zaldelin.R

class SheetTransactionPresenterImpl(
    transaction: AccountTransaction,
    showDetails: Boolean
) : BasePresenterImpl<SheetTransactionView>(), SheetTransactionPresenter {

    val transaction = transaction

    val showDetails = showDetails

    var items: List<TransactionItem> = emptyList()

    var transactionNote: String? = null

    override fun setInteractive(interactive: Boolean) {
        // Rows are rebuilt only on an interactive call. A non-interactive call resubmits the last
        // list built, which is empty before the first build.
        if (interactive) {
            items = mutableListOf(
                TransactionItem(
                    label = getString(R.string.label_description),
                    value = transaction.kind
                ),
                TransactionItem(
                    label = getString(R.string.label_date),
                    value = transaction.correctedDate
                ),
            ).also { list ->
                val transactionNumber = transaction.orderNumber
                    ?.ifBlank { null }
                // Null or blank order numbers add no row, since ifBlank turns " " into null. The
                // label depends on isOrder: order number or transaction number.
                if (transactionNumber != null) {
                    list += TransactionItem(
                        label = if (transaction.isOrder) getString(R.string.label_order_number_no_sign)
                        else getString(R.string.label_transaction_number),
                        value = transactionNumber,
                        isCopied = true
                    )
                }
                // The fund type row always comes last, after the optional (copyable) number row, and has no
                // separator.
                list += TransactionItem(
                    label = getString(R.string.label_fund_type),
                    value = transaction.type,
                    isSeparatorVisible = false
                )
            }
        }

        val fragment = view as SheetTransactionFragment
        // The list is read back through the fragment's presenter cast to this class, so the
        // fragment must hold this presenter. The completion callback does nothing.
        fragment.transactionAdapter.submitList((fragment.requirePresenter() as SheetTransactionPresenterImpl).items) {}
    }
}
