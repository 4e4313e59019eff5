/*
 * Declares feedback callbacks: submit a name and email, show loading, show success.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface AlertFeedbackView : BaseView {
    fun sendFeedback(name: String, email: String)
    fun showFeedbackSuccess()
    fun showFeedbackLoading()
}
