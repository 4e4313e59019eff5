/*
 * Runs the promo-code alert, which switches among three panels: input, error and success.
 * onCreateView checks a long chain of required children, builds the binding and wires four
 * buttons; apply sends the typed code to the presenter. renderPromoResult later reads the
 * presenter's promoResponse and chooses the visible panel. updateInputState recolours the code
 * field, its hint and the message line, and renderPromoResult calls it in both the null-response
 * and non-failure branches. All of these use the shared binding, so they may run only after
 * onCreateView has assigned it.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBindings
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.arch.views.impl.utils.setHintColor
import com.alvatra.modules.promo.databinding.FragmentAlertPromoCodeBinding
import com.alvatra.presenters.contract.AlertPromoCodePresenter
import com.alvatra.presenters.impl.AlertPromoCodePresenterImpl
import com.alvatra.utils.FormUtils
import com.alvatra.utils.hideKeyboard
import com.alvatra.utils.showKeyboard
import com.alvatra.views.contract.AlertPromoCodeView
import com.zaldelin.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class AlertPromoCodeFragment : BaseAlertFragment<AlertPromoCodePresenter>(),
    AlertPromoCodeView {

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    val viewRoot = inflater.inflate(R.layout.fragment_alert_promo_code, container, false)
    // Each required child is looked up in turn; the id of the first missing one is reported.
    var missingId = R.id.b_apply
    val bApply = ViewBindings.findChildViewById(viewRoot, R.id.b_apply) as MaterialButton?
    if (bApply != null) {
      missingId = R.id.b_back_error
      val bBackError = ViewBindings.findChildViewById(viewRoot, R.id.b_back_error) as MaterialButton?
      if (bBackError != null) {
        missingId = R.id.b_back_input
        val bBackInput = ViewBindings.findChildViewById(viewRoot, R.id.b_back_input) as MaterialButton?
        if (bBackInput != null) {
          missingId = R.id.b_back_success
          val bBackSuccess = ViewBindings.findChildViewById(viewRoot, R.id.b_back_success) as MaterialButton?
          if (bBackSuccess != null) {
            missingId = R.id.error_title
            if (ViewBindings.findChildViewById(viewRoot, R.id.error_title) as TextView? != null) {
              missingId = R.id.error_view
              val errorView = ViewBindings.findChildViewById(viewRoot, R.id.error_view) as LinearLayout?
              if (errorView != null) {
                missingId = R.id.input_view
                val inputView = ViewBindings.findChildViewById(viewRoot, R.id.input_view) as LinearLayout?
                if (inputView != null) {
                  missingId = R.id.iv_input_error
                  val ivInputError = ViewBindings.findChildViewById(viewRoot, R.id.iv_input_error) as AppCompatImageView?
                  if (ivInputError != null) {
                    // The root is cast only after the first eight lookups succeed; a root that is
                    // not a LinearLayout throws a ClassCastException here rather than the
                    // missing-view error.
                    val rootLayout = viewRoot as LinearLayout
                    missingId = R.id.success_title
                    if (ViewBindings.findChildViewById(viewRoot, R.id.success_title) as TextView? != null) {
                      missingId = R.id.success_view
                      val successView = ViewBindings.findChildViewById(viewRoot, R.id.success_view) as LinearLayout?
                      if (successView != null) {
                        missingId = R.id.te_code
                        val teCode = ViewBindings.findChildViewById(viewRoot, R.id.te_code) as TextInputEditText?
                        if (teCode != null) {
                          missingId = R.id.ti_code
                          val tiCode = ViewBindings.findChildViewById(viewRoot, R.id.ti_code) as TextInputLayout?
                          if (tiCode != null) {
                            missingId = R.id.tv_eror
                            val tvEror = ViewBindings.findChildViewById(viewRoot, R.id.tv_eror) as TextView?
                            if (tvEror != null) {
                              missingId = R.id.tv_message_input
                              val tvMessageInput = ViewBindings.findChildViewById(viewRoot, R.id.tv_message_input) as TextView?
                              if (tvMessageInput != null) {
                                // error_title and success_title must exist, but neither is kept in
                                // the binding.
                                binding = FragmentAlertPromoCodeBinding(rootLayout, bApply, bBackError,
                                    bBackInput, bBackSuccess, errorView, inputView, ivInputError,
                                    successView, teCode, tiCode, tvEror, tvMessageInput)
                                binding.bBackInput.setOnClickListener { requireActivity().onBackPressed() }
                                // The typed text goes straight to the presenter; this listener
                                // changes no panel itself.
                                binding.bApply.setOnClickListener {
                                  (requirePresenter() as AlertPromoCodePresenterImpl).activatePromoCode(binding.teCode.text.toString())
                                }
                                // Returns from the error panel to the input panel without
                                // contacting the presenter; the success panel's visibility is left
                                // as it is.
                                binding.bBackError.setOnClickListener {
                                  binding.errorView.visibility = View.GONE
                                  binding.inputView.visibility = View.VISIBLE
                                }
                                binding.bBackSuccess.setOnClickListener { requireActivity().onBackPressed() }
                                return super.onCreateView(inflater, container, savedInstanceState)
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    throw NullPointerException("Missing required view with ID: " + viewRoot.resources.getResourceName(missingId))
  }

  /**
   * Chooses which panel is visible from the presenter's current promoResponse; a null response is
   * handled as the initial input state.
   */
  fun renderPromoResult() {
    (requirePresenter() as AlertPromoCodePresenterImpl).promoResponse.let { res ->
      res ?: run {
        binding.inputView.visibility = View.VISIBLE
        updateInputState(getString(R.string.label_enter_promo_code), false)
        requireActivity().window.showKeyboard(binding.teCode)
        return@let
      }
      val isSuccess: Boolean = res.success
      // Failure is decided only by errorCode equal to the string "-1", independently of success.
      val isFailure: Boolean = res.errorCode == "-1"
      binding.apply {
        // Worked cases: success=true with another code shows only the success panel, and
        // success=false with "-1" shows only the error panel. success=false with another code
        // keeps the input panel. success=true with "-1" shows both the error and success panels
        // and hides input.
        inputView.visibility = if (!isFailure && !isSuccess) View.VISIBLE else View.GONE
        errorView.visibility = if (isFailure) View.VISIBLE else View.GONE
        successView.visibility = if (isSuccess) View.VISIBLE else View.GONE
      }
      if (isFailure) {
        binding.tvEror.text = res.messageError
        // The keyboard is closed whenever the input panel is hidden.
        requireActivity().window.hideKeyboard(binding.teCode)
      } else {
        // For any non-failure, the message line shows messageError, or empty text when it is null,
        // with success=true colouring. The keyboard closes only when success is true, so while the
        // input panel stays shown the keyboard stays up.
        updateInputState(res.messageError ?: "", true)
        if (isSuccess) requireActivity().window.hideKeyboard(binding.teCode)
      }
    }
  }

  /**
   * success=true picks the accent colour for the message line; false uses mid gray. The same flag
   * is passed to FormUtils.setErrorState for the field, and its inverse sets the hint colour. A
   * null message keeps the previous text but still recolours everything.
   */
  fun updateInputState(message: String?, success: Boolean) {
    FormUtils.setErrorState(binding.teCode, binding.ivInputError, success)
    binding.tiCode.setHintColor(!success)
    val iconHintColor = requireActivity().getColor(
      if (success) R.color.colorAccent else R.color.components_mid_gray)
    binding.tvMessageInput.setTextColor(iconHintColor)
    message?.let {
      binding.tvMessageInput.text = it
    }
  }

  override val contentView: ViewGroup get() {
    return binding.rootView
  }

  var binding by AutoClearedValue<FragmentAlertPromoCodeBinding>(this)
}
