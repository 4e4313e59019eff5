/*
 * Declares callbacks for toggling sending state and prompting log-in; the prompt defaults to true.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface AddReviewView : BaseView {
    fun setSending(isSending: Boolean)
    fun showNeedLogIn(isNeedLogIn: Boolean = true)
}
