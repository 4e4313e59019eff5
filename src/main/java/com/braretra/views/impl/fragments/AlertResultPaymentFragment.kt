/*
 * Shows a payment result alert, picking the success or error icon, title and message from
 * presenter.type. The continue button is routed to presenter.onRetry. The binding is set before
 * the base onCreateView, so getRootView can return its root.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldelin.R
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentAlertResultPaymentBinding
import com.braretra.presenters.contract.AlertResultPaymentPresenter
import com.braretra.utils.setVisible
import com.braretra.views.contract.AlertResultPaymentView

class AlertResultPaymentFragment : BaseAlertFragment<AlertResultPaymentPresenter>(),
    AlertResultPaymentView {

    var binding by autoCleared<FragmentAlertResultPaymentBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAlertResultPaymentBinding.inflate(inflater, container, false)
        // This is an identity check against the SUCCESS constant, so every other type value falls
        // into the error branch.
        if (presenter.type === AlertResultPaymentPresenter.ScreenType.SUCCESS) {
            binding.alertIcon.setImageResource(R.drawable.ic_success_payment)
            binding.titleText.text = getString(R.string.label_payment_success)
            // On success, the status message is shown only when presenter.isRetryAllowed is true.
            // Its text is set either way.
            binding.tvMessageAlertResultPayment.setVisible(presenter.isRetryAllowed)
            binding.tvMessageAlertResultPayment.text = getString(R.string.message_payment_status)
        } else {
            binding.alertIcon.setImageResource(R.drawable.ic_error_payment)
            binding.titleText.text = getString(R.string.label_payment_error)
            // On error, the message is always visible.
            binding.tvMessageAlertResultPayment.setVisible(true)
            binding.tvMessageAlertResultPayment.text = getString(R.string.message_payment_error)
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
