/*
 * Contract with one argument-less save action for a presenter bound to AlertFullNameView.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.views.contract.AlertFullNameView

interface AlertFullNamePresenter : BasePresenter<AlertFullNameView> {
    fun onSaveName()
}
