/*
 * Presenter contract for AccountHistoryView that reacts to a tapped AccountTransaction and to the
 * result Bundle a transaction sheet returns.
 */
package com.alvatra.presenters.contract

import android.os.Bundle
import com.alvatra.models.contract.data.gate.AccountTransaction
import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.AccountHistoryView

interface AccountHistoryPresenter : BasePresenter<AccountHistoryView> {
    fun onTransactionClick(transaction: AccountTransaction)
    fun onTransactionSheetResult(result: Bundle)
}
