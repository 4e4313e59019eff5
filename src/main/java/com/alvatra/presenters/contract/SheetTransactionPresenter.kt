/*
 * Narrows BasePresenter to SheetTransactionView and declares nothing further.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.SheetTransactionView

interface SheetTransactionPresenter : BasePresenter<SheetTransactionView>
