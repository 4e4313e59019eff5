/*
 * Shows the result of creating an order in the shared payment-result layout, choosing success or
 * failure content from presenter.isSuccess. Either way, the continue button calls
 * presenter.onRetry.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldelin.R
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentAlertResultPaymentBinding
import com.braretra.presenters.contract.AlertResultCreateOrderPresenter
import com.braretra.utils.setVisible
import com.braretra.views.contract.AlertResultCreateOrderView

class AlertResultCreateOrderFragment : BaseAlertFragment<AlertResultCreateOrderPresenter>(),
    AlertResultCreateOrderView {

    /**
     * Reuses FragmentAlertResultPaymentBinding, the same layout as the payment and refill result
     * alerts.
     */
    var binding by autoCleared<FragmentAlertResultPaymentBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAlertResultPaymentBinding.inflate(inflater, container, false)
        // On success, the order icon and title are shown and the message line is hidden. On
        // failure, the error face and the not-completed title are shown, with a visible message
        // holding the order error text.
        if (presenter.isSuccess) {
            binding.alertIcon.setImageResource(R.drawable.ic_success_order)
            binding.titleText.text = getString(R.string.label_completed_order)
            binding.tvMessageAlertResultPayment.setVisible(false)
        } else {
            binding.alertIcon.setImageResource(R.drawable.ic_face_error)
            binding.titleText.text = getString(R.string.label_not_completed_order)
            binding.tvMessageAlertResultPayment.setVisible(true)
            binding.tvMessageAlertResultPayment.text = getString(R.string.message_order_error)
        }
        // The listener is bound after the branch, so the same handler serves both outcomes.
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
