/*
 * Declares a view contract whose only addition is one recipients display callback.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface OrderRecipientView : BaseView {
    fun showRecipients()
}
