/*
 * Extends BaseView with view setup, two button enable toggles, and switching the displayed
 * ConfirmPhoneStep.
 */
package com.alvatra.views.contract

import com.alvatra.arch.views.contract.BaseView
import com.alvatra.models.contract.data.screenhelper.ConfirmPhoneStep

interface ConfirmPhoneView : BaseView {
    fun setUpViews()
    fun setConfirmButtonEnabled(isEnabled: Boolean)
    fun setPasswordButtonEnabled(isEnabled: Boolean)
    fun showStep(step: ConfirmPhoneStep)
}
