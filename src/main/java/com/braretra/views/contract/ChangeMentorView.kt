/*
 * Declares a view contract whose only addition is an error callback taking a string message.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface ChangeMentorView : BaseView {
    fun showError(error: String)
}
