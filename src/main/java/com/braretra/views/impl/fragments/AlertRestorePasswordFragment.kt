/*
 * Shows a password-restore alert whose icon and title depend on whether the presenter allows
 * restoring. The presenter's message appears below, and a continue button hands control back to
 * presenter.onRestoreClick.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldelin.R
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentAlertRestorePasswordBinding
import com.braretra.presenters.contract.AlertRestorePasswordPresenter
import com.braretra.views.contract.AlertRestorePasswordView

class AlertRestorePasswordFragment : BaseAlertFragment<AlertRestorePasswordPresenter>(),
        AlertRestorePasswordView {

    var binding by autoCleared<FragmentAlertRestorePasswordBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAlertRestorePasswordBinding.inflate(inflater, container, false)
        // When isRestoreAllowed is true, the SMS icon and title are picked; when false, the email
        // pair is picked. Keep these two lines in step.
        val icon = if (presenter.isRestoreAllowed) R.drawable.ic_restore_by_sms else R.drawable.ic_restore_by_email
        val title = if (presenter.isRestoreAllowed) R.string.message_send_sms else R.string.message_send_email

        binding.alertIcon.setImageResource(icon)
        binding.titleText.text = getText(title)
        binding.messageText.text = presenter.message

        // The fragment only forwards the tap, so what restoring does is left to the presenter.
        binding.continueButton.setOnClickListener { onRestoreClicked(it) }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootView(): ViewGroup {
        return binding.root
    }

    private fun onRestoreClicked(view: View?) {
        presenter.onRestoreClick()
    }
}
