/*
 * Declares a view contract whose only addition is one register-to display callback.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface RegisterToView : BaseView {
    fun showRegisterTo()
}
