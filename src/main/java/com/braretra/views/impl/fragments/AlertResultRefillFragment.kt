/*
 * Shows a refill result alert in the shared payment-result layout. presenter.type decides between
 * the success and error icon, title and message, and the continue button calls presenter.onRetry
 * for either outcome.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldelin.R
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentAlertResultPaymentBinding
import com.braretra.presenters.contract.AlertResultRefillPresenter
import com.braretra.utils.setVisible
import com.braretra.views.contract.AlertResultRefillView

class AlertResultRefillFragment : BaseAlertFragment<AlertResultRefillPresenter>(),
    AlertResultRefillView {

    /**
     * This is the same binding type as the payment and order result alerts, so the view ids are
     * shared.
     */
    var binding by autoCleared<FragmentAlertResultPaymentBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAlertResultPaymentBinding.inflate(inflater, container, false)
        // This is compared by identity with SUCCESS, so any other type value takes the error
        // branch.
        if (presenter.type === AlertResultRefillPresenter.ScreenType.SUCCESS) {
            binding.alertIcon.setImageResource(R.drawable.ic_success_payment)
            binding.titleText.text = getString(R.string.label_refill_success)
            // Unlike the payment alert, the message line is shown on both branches; only its text
            // differs.
            binding.tvMessageAlertResultPayment.setVisible(true)
            binding.tvMessageAlertResultPayment.text = getString(R.string.message_refill_success)
        } else {
            binding.alertIcon.setImageResource(R.drawable.ic_error_payment)
            binding.titleText.text = getString(R.string.label_refill_error)
            binding.tvMessageAlertResultPayment.setVisible(true)
            binding.tvMessageAlertResultPayment.text = getString(R.string.message_refill_error)
        }
        binding.continueButton.setOnClickListener { onDoneClicked(it) }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootView(): ViewGroup {
        return binding.root
    }

    private fun onDoneClicked(view: View?) {
        presenter.onRetry()
    }
}
