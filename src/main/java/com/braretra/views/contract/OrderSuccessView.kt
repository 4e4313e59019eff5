/*
 * Declares two callbacks: one for a success message, one for order details.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface OrderSuccessView : BaseView {
    fun showSuccessMessage()
    fun showOrderDetails()
}
