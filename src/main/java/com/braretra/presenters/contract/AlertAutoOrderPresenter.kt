/*
 * Dialog contract with three argument-less callbacks; its view type is Any, so any object can be
 * bound.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter

interface AlertAutoOrderPresenter : BasePresenter<Any> {
    fun confirm()
    fun cancel()
    fun onDismiss()
}
