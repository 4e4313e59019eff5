/*
 * Declares the presenter for SheetTransactionView. It exposes one nullable AccountTransaction next
 * to a non-null list of them, plus details, close and dismiss callbacks.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.gate.AccountTransaction
import com.braretra.views.contract.SheetTransactionView

interface SheetTransactionPresenter : BasePresenter<SheetTransactionView> {

    val transaction: AccountTransaction?

    val transactions: List<AccountTransaction>

    fun onDetailsClick()

    fun onCloseClick()

    fun onDismiss()

}
