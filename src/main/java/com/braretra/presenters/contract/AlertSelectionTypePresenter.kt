/*
 * Contract for a presenter bound to AlertSelectionTypeView that declares three argument-less
 * callbacks: cancel, confirm and dismiss.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.views.contract.AlertSelectionTypeView

interface AlertSelectionTypePresenter : BasePresenter<AlertSelectionTypeView> {
    fun onCancel()
    fun onConfirmSelection()
    fun onDismiss()
}
