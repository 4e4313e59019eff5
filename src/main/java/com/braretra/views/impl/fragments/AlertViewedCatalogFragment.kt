/*
 * Tells the user which catalog page they viewed last and lets them continue from it or restart at
 * the first page; either button records the chosen page with the presenter and then navigates
 * back. Back presses that the base class does not consume open the catalog instead.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldelin.R
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentAlertViewedCatalogBinding
import com.braretra.presenters.contract.AlertViewedCatalogPresenter
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.views.contract.AlertViewedCatalogView

class AlertViewedCatalogFragment :
        BaseAlertFragment<AlertViewedCatalogPresenter>(),
        AlertViewedCatalogView {

    // region binding

    var binding by autoCleared<FragmentAlertViewedCatalogBinding>()

    override val container: ViewGroup
        get() = binding.root

    // endregion

    // region public methods

    override fun onBackPressed(type: NavigationPresenter.BackButtonType): Boolean {
        // When the base class reports the press as unhandled (false), onOpenCatalog is called, yet
        // false is still returned to the caller.
        val v = super.onBackPressed(type)
        if (!v) presenter.onOpenCatalog()
        return v
    }

    // endregion

    // region listeners

    private fun onContinueClick(v: View) {
        presenter.apply { onCatalogPageSelected(catalogPage) }
        navigationPresenter.back()
    }

    private fun onRestartClick(v: View) {
        presenter.apply {
            // Page indices are zero-based, so restarting selects index 0.
            onCatalogPageSelected(0)
            navigationPresenter.back()
        }
    }

    // endregion

    // region lifecycle

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentAlertViewedCatalogBinding.inflate(inflater, container, false)

        // catalogPage is zero-based here and shown one-based: a catalogPage of 4 is formatted into
        // the message as 5.
        binding.messageText.text =
                String.format(getString(R.string.message_viewed_catalog_page), presenter.catalogPage + 1)
        binding.continueButton.setOnClickListener(::onContinueClick)
        binding.cancelButton.setOnClickListener(::onRestartClick)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    // endregion

}
