/*
 * Drives a feedback alert whose layout holds three panels: a rate prompt, a feedback form and a
 * thank-you message. The view methods hide all three panels and then show one. The presenter
 * switches panels through sendFeedback, showFeedbackLoading and showFeedbackSuccess, while the
 * buttons and the rating bar call back into the presenter. Submitting the form passes the typed
 * values to presenter.sendFeedback, which reports bad input by throwing ValidationResult, and the
 * catch block marks each field's error from its flag.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentAlertFeedbackBinding
import com.braretra.presenters.contract.AlertFeedbackPresenter
import com.braretra.utils.FormUtils
import com.braretra.utils.setVisible
import com.braretra.views.contract.AlertFeedbackView

class AlertFeedbackFragment : BaseAlertFragment<AlertFeedbackPresenter>(), AlertFeedbackView {

  var binding: FragmentAlertFeedbackBinding by autoCleared()

  private fun onSubmitClicked(view: View) {
    presenter.validateFields()
  }

  private fun onCloseClicked(view: View) {
    closeAlert()
  }

  private fun onCancelClicked(view: View) {
    presenter.onSubmitClick()
  }

  /**
   * A thrown ValidationResult is the failure path. For example, if isNameValid is true and
   * isEmailValid is false, the name error is cleared and the email error is set, and the message
   * field follows isTextValid.
   */
  private fun onSendFeedbackClicked(view: View) = try {

    presenter.sendFeedback(
        rating = binding.rate.rating.toInt(),
        userName = binding.inputName.text.toString(),
        userEmail = binding.inputEmail.text.toString(),
        userMessage = binding.inputMessage.text.toString()
          )

  } catch (result : AlertFeedbackPresenter.ValidationResult) {

    FormUtils.setError(binding.inputName, binding.inputNameError, !result.isNameValid)

    FormUtils.setError(binding.inputEmail, binding.inputEmailError, !result.isEmailValid)

    FormUtils.setError(binding.inputMessage, binding.inputMessageError, !result.isTextValid)

  }

  /**
   * Resets all three panels so that each caller can then make exactly one of them visible.
   */
  private fun hideDialogs() {
    binding.rateDialog.setVisible(false)
    binding.thanksDialog.setVisible(false)
    binding.feedbackForm.setVisible(false)
  }

  private fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
    // Only changes made by the user reach the presenter, so a rating set from code is not echoed
    // back to it.
    if (fromUser) presenter.setRating(rating.toInt())
  }

  override fun showFeedbackSuccess() {
    hideDialogs()
    binding.thanksDialog.setVisible(true)
  }

  override fun showFeedbackLoading() {
    hideDialogs()
    binding.feedbackForm.setVisible(true)
  }

  /**
   * Shows the rate panel and prefills the name and email fields; it sends nothing itself.
   */
  override fun sendFeedback(name: String, email: String) {
    hideDialogs()
    binding.rateDialog.setVisible(true)
    binding.inputName.setText(name)
    binding.inputEmail.setText(email)
  }

  override fun onCreateView(inflater: LayoutInflater,
                            container: ViewGroup?,
                            savedInstanceState: Bundle?): View?{

    binding = FragmentAlertFeedbackBinding.inflate(inflater, container, false)

    with(binding) {

      rate.setOnRatingBarChangeListener( { x,y,z -> onRatingChanged(x,y,z)})
      rateApp.setOnClickListener { onSubmitClicked(it) }
      rateAppLater.setOnClickListener { onCloseClicked(it) }
      gotoGooglePlay.setOnClickListener { onCancelClicked(it) }
      sendFeedback.setOnClickListener { onSendFeedbackClicked(it) }
    }
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun getContentView(): ViewGroup = binding.root

  override fun releasePresenter() {
    presenter.onDismiss()
  }

}
