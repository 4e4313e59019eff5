/*
 * Collects a refill amount and hands it to the presenter. The presenter decides when showData
 * runs, and only that call wires the button, the keyboard Done action and the decimal input
 * filter. submitRefill checks the field, parses it and either closes navigation and passes the
 * text on, or shows a toast. Results from online payment and from the bank-redirect dialog come
 * back through listeners and are forwarded to the presenter.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.zaldelin.R
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.zaldelin.arch.views.impl.utils.setHintColorByError
import com.braretra.ScreenAction
import com.braretra.databinding.FragmentRefillBinding
import com.braretra.presenters.contract.RefillPresenter
import com.braretra.utils.FormUtils
import com.braretra.utils.stripZeroFraction
import com.braretra.views.contract.RefillView
import telvoro.sbp.sdk.android.SbpRedirectFragment

/**
 * Form for entering a refill amount for the payment system chosen in the presenter.
 * A label with the commission in percent is shown when the payment system charges one.
 *
 * @property binding [FragmentRefillBinding] holding the views of this fragment.
 *
 * @see FragmentRefillBinding
 * @see BaseZaldelinFragment
 * @see RefillPresenter
 */
class RefillFragment: BaseZaldelinFragment<RefillPresenter>(), RefillView {

    var binding: FragmentRefillBinding by autoCleared()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentRefillBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returns from other screens, not only on first creation.
        presenter.onSubmit()
    }

    override fun getRootView(): ViewGroup = binding.root

    /**
     * The same entry point is used by the button and by the keyboard Done action.
     */
    private fun submitRefill() {
        val isValid = FormUtils()
            .checkInput(binding.etSumRefill, binding.sumErrorIcon).isValid()
        if (!isValid)
            navigationPresenter.showToast(getString(R.string.message_fill_required_fields))
        else {
            val sum = binding.etSumRefill.text.toString()
            try {
                // Amounts below one hundredth, such as "0", are rejected, while text like "."
                // fails to parse and ends in the catch.
                if (sum.toDouble() >= 0.01) {
                    navigationPresenter.close()
                    binding.etSumRefill.clearFocus()
                    // Navigation closes and the field loses focus before the raw text, not the
                    // parsed Double, goes to the presenter.
                    presenter.onSumChanged(sum)
                } else {
                    navigationPresenter.showToast(getString(R.string.message_incorrect_sum))
                }
            } catch (ex: NumberFormatException) {
                navigationPresenter.showToast(getString(R.string.message_incorrect_sum))
            }
        }
        // Runs in every branch, so the hint colour follows only the required-field check and not
        // the amount check.
        binding.tiRefill.setHintColorByError(isValid)
    }

    override fun registerResultListeners() {
        addResultListener(ScreenAction.Action.ON_PAYMENT_ONLINE) { _, bundle ->
            val result = bundle.getBoolean("result")
            presenter.onResult(result)
        }
        addResultListener(ScreenAction.Action.SBP_DIALOG) { _, bundle ->
            when (SbpRedirectFragment.v.b(bundle)) {
                is SbpRedirectFragment.Result.RedirectedToBank,
                is SbpRedirectFragment.Result.RedirectedToDefaultBank -> {
                    // Only the two redirect results trigger payment, and any other dialog result
                    // is ignored.
                    presenter.onPayClick()
                }
                else -> {}
            }
        }
    }

    override fun showData() {
        val paymentSystem = presenter.getPaymentSystem()
        val isZeroCommission = paymentSystem.isZeroCommission
        // The text is set only when a commission applies, and the label is hidden otherwise.
        binding.tvDescriptionRefill.visibility = if (!isZeroCommission) View.VISIBLE else View.GONE
        if (!isZeroCommission) {
            binding.tvDescriptionRefill.text = String.format(
                getString(R.string.label_refill_comission_charged),
                paymentSystem.commissionPercents.toString().stripZeroFraction()
            )
        }

        binding.refillButton.setOnClickListener { submitRefill() }

        binding.etSumRefill.setOnEditorActionListener { _, actionId, _ ->
            when(actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    submitRefill()
                    return@setOnEditorActionListener true
                }
                else -> {
                    return@setOnEditorActionListener false
                }
            }
        }

        // Keeps at most two digits after the decimal point.
        binding.etSumRefill.filters = arrayOf<InputFilter>(object : InputFilter {

            // Returning null keeps the typed text as is, and a returned string replaces it.
            override fun filter(src: CharSequence?, start: Int, end: Int, dst: Spanned?, dstart: Int, dend: Int): CharSequence? {
                if (src != null) {
                    // For pasted text, "12.345" is cut to "12.34".
                    if (src.contains(".") && src.toString().substringAfter(".").length > 2)
                        return "${src.toString().substringBefore(".")}.${
                            src.toString().substringAfter(".").substring(startIndex = 0, endIndex = 2)
                        }"
                }
                if (dst != null) {
                    // When the field already holds two digits after the point, every insertion
                    // after the point is replaced with "".
                    if (dst.contains(".") && dst.toString().substringAfter(".").length == 2 &&
                        dstart > dst.indexOf("."))
                        return ""
                }
                return null
            }
        })
    }
}
