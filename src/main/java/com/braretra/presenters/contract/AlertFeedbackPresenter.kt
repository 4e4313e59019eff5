package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.views.contract.AlertFeedbackView
import java.io.IOException

interface AlertFeedbackPresenter : BasePresenter<AlertFeedbackView> {
    fun setRating(rating: Int)
    /**
     * rate is nullable, so feedback can be sent with no rating chosen.
     */
    fun sendFeedback(rate: Int?, name: String, email: String, message: String)
    fun validateFields()
    fun onDismiss()
    fun onSubmitClick()
    /**
     * Extends IOException, so a result can be thrown and caught as well as returned.
     */
    class ValidationResult(
        private val isNameValid: Boolean,
        private val isEmailValid: Boolean,
        private val isTextValid: Boolean,
    ) : IOException() {
        // True only when name, email and text all passed; one false fails the whole form.
        fun isValid(): Boolean {
            return isNameValid && isEmailValid && isTextValid
        }

        fun isNameValid(): Boolean {
            return isNameValid
        }

        fun isEmailValid(): Boolean {
            return isEmailValid
        }

        fun isTextValid(): Boolean {
            return isTextValid
        }
    }
}
