/*
 * Shows an alert offering two choices, a map button and a list button, each forwarding a tap to a
 * different presenter call, and reports the alert's closing to the presenter through onDismiss
 * before the base class handles it.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentAlertSelectionTypeBinding
import com.braretra.presenters.contract.AlertSelectionTypePresenter
import com.braretra.views.contract.AlertSelectionTypeView

class AlertSelectionTypeFragment : BaseAlertFragment<AlertSelectionTypePresenter>(), AlertSelectionTypeView {

    // region binding

    var binding by autoCleared<FragmentAlertSelectionTypeBinding>()

    /**
     * Reads binding.root, so it only works once onCreateView has assigned binding.
     */
    override val container: ViewGroup
        get() = binding.root

    // endregion

    // region listeners

    private fun onConfirmClick(v: View) {
        presenter.onCancel()
    }

    private fun onSecondaryClick(v: View) {
        presenter.onConfirmSelection()
    }

    // endregion

    // region lifecycle

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentAlertSelectionTypeBinding.inflate(inflater, container, false)

        // The map button is routed to onConfirmClick, which calls presenter.onCancel, and the list
        // button to onSecondaryClick, which calls presenter.onConfirmSelection.
        binding.selectOnMapButton.setOnClickListener(::onConfirmClick)
        binding.selectFromListButton.setOnClickListener(::onSecondaryClick)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onAlertClosed() {
        presenter.onDismiss()
        super.onAlertClosed()
    }

    // endregion

}
