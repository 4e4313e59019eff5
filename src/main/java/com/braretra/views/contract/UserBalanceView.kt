/*
 * View contract with one argument-less callback for showing a balance.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface UserBalanceView : BaseView {

    fun showBalance()
}
