/*
 * View contract with one argument-less callback for showing success.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface SuccessRegisterToView : BaseView {

    fun showSuccess()
}
