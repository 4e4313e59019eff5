/*
 * Shows a warning alert whose optional title and HTML message come from the presenter; the
 * continue button closes it via closeAlert.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentAlertWarningBinding
import com.braretra.presenters.contract.AlertWarningPresenter
import com.braretra.utils.htmlToSpanned

class AlertWarningFragment : BaseAlertFragment<AlertWarningPresenter>() {

    // region binding

    var binding by autoCleared<FragmentAlertWarningBinding>()

    /**
     * Valid only after onCreateView assigns binding.
     */
    override val container: ViewGroup
        get() = binding.root

    // endregion

    // region listeners

    private fun onCloseClick(v: View) {
        closeAlert()
    }

    // endregion

    // region lifecycle

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentAlertWarningBinding.inflate(inflater, container, false)
        binding.continueButton.setOnClickListener(::onCloseClick)

        // A title that is empty or only whitespace hides the title view; any other text shows it.
        binding.tvTitleAlert.isVisible = presenter.title.isNotBlank()
        binding.tvTitleAlert.text = presenter.title
        // The message is parsed as HTML into styled text, and LinkMovementMethod on the next line
        // lets links inside it respond to taps.
        binding.messageView.text = htmlToSpanned(presenter.message)
        binding.messageView.movementMethod = LinkMovementMethod.getInstance()

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    // endregion

}
