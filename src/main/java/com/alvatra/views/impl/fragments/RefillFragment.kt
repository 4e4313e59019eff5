/*
 * Lets the user enter a refill sum and start the payment for it. submitRefill validates the field
 * and checks that the number is at least 0.01. It then passes the entered text unchanged to the
 * presenter's showRefill. The result listeners registered in onBeforePrepare close the screen when
 * the payment flow reports back. onStart goes back when the presenter is still loading.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.ScreenAction
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.arch.views.impl.utils.setHintColor
import com.alvatra.modules.payment.databinding.FragmentRefillBinding
import com.alvatra.presenters.contract.RefillPresenter
import com.alvatra.presenters.impl.RefillPresenterImpl
import com.alvatra.utils.FormUtils
import com.alvatra.views.contract.RefillView
import com.zaldelin.R
import unnamed.ActionClickListener
import unnamed.EditorActionDispatcher

class RefillFragment : BaseExpertFragment<RefillPresenter>(), RefillView {

    /**
     * Assigned in onCreateView. submitRefill reads it, so it needs the view to exist.
     */
    var binding: FragmentRefillBinding by AutoClearedValue(this)

    override val container
        get() = binding.root

    override fun onBeforePrepare() {
        // Once the online payment or the SBP dialog is done, the refill screen closes; the
        // payment's result goes back to the refill types under REFILL.
        registerResultListener(ScreenAction.Action.ON_PAYMENT_ONLINE) {
            publishResult(it, ScreenAction.Action.REFILL.name)
            baseActivity?.back()
        }
        registerResultListener(ScreenAction.Action.SBP_DIALOG) {
            baseActivity?.back()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRefillBinding.inflate(inflater, container, false)
        // The button and the keyboard's done action both submit (ActionClickListener kind 22,
        // EditorActionDispatcher id 5).
        binding.btnRefill.setOnClickListener(ActionClickListener(22, this))
        binding.etSumRefill.setOnEditorActionListener(EditorActionDispatcher(5, this))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        (presenter as RefillPresenterImpl).apply {
            // Each onStart while isLoading is true shows both messages and then navigates back
            // with reference as the target.
            if (isLoading) {
                BaseView.showMessage(view, "AFTER_EXTERNAL_PAY")
                BaseView.showMessage(view, "AFTER_EXTERNAL_PAY_FROM_ORDER")
                navigationPresenter.back(targetFragment = reference)
            }
        }
    }

    fun submitRefill() {
        // The field and its error view are validated together. valid is read twice afterwards:
        // once to choose the branch and once to colour the hint.
        val formUtils = FormUtils().apply {
            validateInput(
                binding.etSumRefill,
                binding.etSumRefillError
            )
        }
        if (!formUtils.valid) {
            baseActivity!!.showToast(getString(R.string.message_fill_required_fields))
        } else {
            val sum = binding.etSumRefill.text.toString()
            try {
                if (sum.toDouble() >= 0.01)
                    try {
                        baseActivity!!.hideKeyboard()
                        binding.etSumRefill.clearFocus()
                        (presenter as RefillPresenterImpl).showRefill(sum)
                    } catch (nfe: java.lang.NumberFormatException) {
                        baseActivity!!.showToast(getString(R.string.message_incorrect_sum))
                    }
                else
                    baseActivity!!.showToast(getString(R.string.message_incorrect_sum))
            } catch (nfe: NumberFormatException) {
                baseActivity!!.showToast(getString(R.string.message_incorrect_sum))
            }
        }
        // The hint colour follows the validation result on every submit, whether or not the sum
        // was accepted.
        binding.tiRefill.setHintColor(formUtils.valid)
    }

}
