/*
 * Lets the user type a promo code and shows the outcome the presenter reports. Tapping apply trims
 * the input and flags an empty code locally. Otherwise the code goes to presenter.applyPromoCode,
 * and showPromoCode later reads presenter.promoResponse to switch among the input, error and
 * success panels. setErrorState recolours the hint and message line for both paths.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zaldelin.R
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.zaldelin.arch.views.impl.utils.setHintColorByError
import com.braretra.databinding.FragmentAlertPromoCodeBinding
import com.braretra.presenters.contract.AlertPromoCodePresenter
import com.braretra.utils.FormUtils
import com.braretra.utils.hideKeyboard
import com.braretra.utils.showKeyboard
import com.braretra.views.contract.AlertPromoCodeView

class AlertPromoCodeFragment : BaseAlertFragment<AlertPromoCodePresenter>(), AlertPromoCodeView {

    var binding by autoCleared<FragmentAlertPromoCodeBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAlertPromoCodeBinding.inflate(inflater, container, false)
        // The support, cancel and close handlers are separate, but each only calls
        // navigationPresenter.back().
        binding.backInputButton.setOnClickListener { onSupportClicked(it) }
        binding.applyButton.setOnClickListener { onApplyClicked(it) }
        binding.backErrorButton.setOnClickListener { onCancelClicked(it) }
        binding.backSuccessButton.setOnClickListener { onCloseClicked(it) }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootView(): ViewGroup {
        return binding.root
    }

    private fun onSupportClicked(view: View?) {
        navigationPresenter.back()
    }

    private fun onCancelClicked(view: View?) {
        navigationPresenter.back()
    }

    private fun onCloseClicked(view: View?) {
        navigationPresenter.back()
    }

    private fun onApplyClicked(view: View?) {
        applyPromoCode()

    }

    /**
     * When isError is true the message is tinted with colorAccent, and the hint gets the inverse
     * flag. A null text keeps the current message, so only the colour changes.
     */
    private fun setErrorState(isError: Boolean, text: String?) {

        FormUtils.setError(binding.teCode, binding.inputErrorIcon, isError)
        binding.tiCode.setHintColorByError(!isError)
        val colorID = if (isError) R.color.colorAccent else R.color.components_mid_gray
        binding.inputMessage.setTextColor(ContextCompat.getColor(requireActivity(), colorID))
        if (text != null) {
            binding.inputMessage.text = text
        }

    }

    private fun applyPromoCode() {
        // A null field gives an empty string. The trim drops every leading and trailing char at or
        // below a space, so "  AB1 \n" becomes "AB1".
        val code = binding.teCode.text?.toString()?.trim { it <= ' ' } ?: ""
        if (code.isEmpty()) {
            setErrorState(true, getString(R.string.label_enter_promo_code))
        } else {
            setErrorState(false, null)
            presenter.applyPromoCode(code)
        }

    }


    override fun showPromoCode() {
        val response = presenter.promoResponse
        // With no response yet, the input is shown in its neutral state with the prompt, and the
        // keyboard is hidden.
        if (response == null) {
            binding.inputView.visibility = View.VISIBLE
            setErrorState(false, getString(R.string.label_enter_promo_code))
            hideKeyboard(requireActivity().window, binding.teCode)

        } else {
            val isSuccess = response.success
            // Only errorCode "-1" (in any case) selects the error panel. For example, success
            // false with errorCode "5" leaves the input visible and runs the else branch, which
            // marks the field with messageError or an empty text.
            val isError = response.errorCode.equals("-1", ignoreCase = true)
            binding.inputView.visibility = if (isError || isSuccess) View.GONE else View.VISIBLE
            binding.errorView.visibility = if (isError) View.VISIBLE else View.GONE
            binding.successView.visibility = if (isSuccess) View.VISIBLE else View.GONE

            if (isError) {
                binding.errorText.text = response.messageError
                showKeyboard(requireActivity().window, binding.teCode)
            } else {
                setErrorState(true, response.messageError ?: "")
            }
        }
    }
}
