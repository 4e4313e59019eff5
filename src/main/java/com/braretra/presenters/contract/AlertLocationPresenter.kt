/*
 * One-action contract whose view type is Any, so no specific view interface is required.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter

interface AlertLocationPresenter : BasePresenter<Any> {
    fun onEnableLocation()
}
