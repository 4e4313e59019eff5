/*
 * Contract for a presenter bound to OrderRecipientView that exposes the current recipient, a list
 * and flags, and handles selection, saving and removal.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.database.OrderRecipient
import com.braretra.views.contract.OrderRecipientView

interface OrderRecipientPresenter : BasePresenter<OrderRecipientView> {
    val isRecipientSelected: Boolean
    val isEditable: Boolean
    /**
     * Non-null even though isRecipientSelected exists, so an implementation must return a
     * recipient in every state.
     */
    val recipient: OrderRecipient
    val recipients: List<*>
    /**
     * Takes the checkbox-style Boolean directly; there is no default.
     */
    fun setDefault(isChecked: Boolean)
    fun onRecipientSelected(recipient: OrderRecipient)
    fun removeAll()
    fun onRecipientSaved(recipient: OrderRecipient)
}
