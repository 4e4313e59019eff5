/*
 * Adds an openFeedback action to the presenter contract for SelectAccountView.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.SelectAccountView

interface SelectAccountPresenter : BasePresenter<SelectAccountView> {
    fun openFeedback()
}
