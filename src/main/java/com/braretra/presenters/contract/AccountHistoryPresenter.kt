/*
 * Contract for a presenter bound to AccountHistoryView. It exposes a transaction list, an
 * order-details opener and a transaction click handler.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.gate.AccountTransaction
import com.braretra.views.contract.AccountHistoryView

interface AccountHistoryPresenter : BasePresenter<AccountHistoryView> {
    /**
     * Star-projected, so callers read elements as Any? and must cast them, even though
     * onTransactionClick takes AccountTransaction.
     */
    val transactions: List<*>

    /**
     * orderId is nullable, so implementations must accept a missing id.
     */
    fun openOrderDetails(orderId: String?)
    fun onTransactionClick(transaction: AccountTransaction)
}
