package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.AlertFeedbackView
import java.io.IOException

interface AlertFeedbackPresenter : BasePresenter<AlertFeedbackView> {
    /**
     * Extends IOException, so a result can be thrown and caught as well as returned.
     */
    class ValidationResult(
        val textValid: Boolean,
        val urlValid: Boolean,
        val emailValid: Boolean,
    ) : IOException() {
        // True only when text, url and email all passed; one false fails the whole form.
        fun isValid(): Boolean {
            return textValid && urlValid && emailValid
        }
    }
}
