/*
 * Shows the chosen language and country and sends button taps to the presenter. onCreateView
 * inflates the binding, decides the visibility of the intro views and attaches click listeners.
 * showRegion fills the two value labels. The fragment also registers a result listener for the
 * country step.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.ScreenAction
import com.braretra.databinding.FragmentRegionalitySettingsBinding
import com.braretra.models.contract.data.gate.Country
import com.braretra.models.contract.data.gate.Language
import com.braretra.models.contract.data.getGenericName
import com.braretra.presenters.contract.RegionSettingsPresenter
import com.braretra.utils.setVisible
import com.braretra.views.contract.RegionSettingsView

class RegionSettingsFragment : BaseZaldelinFragment<RegionSettingsPresenter>(),
    RegionSettingsView {

    private var binding: FragmentRegionalitySettingsBinding by autoCleared()

    private fun onEmptyResult(requestKey: String, result: Bundle) {

    }

    /**
     * The listener registered here is keyed by ScreenAction.Action.STEP_COUNTRY.
     */
    override fun subscribeToResults() {
        listenForResult(ScreenAction.Action.STEP_COUNTRY, ::onEmptyResult)
    }

    // BaseZaldelinFragment
    override val rootLayout get() = binding.root

    // view
    override fun showRegion(language: Language, country: Country) {
        binding.languageValue.text = language.getGenericName()
        binding.countryValue.text = country.getGenericName()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        run {
            // The binding must be set before super, because rootLayout reads it.
            binding = FragmentRegionalitySettingsBinding.inflate(inflater, container, false)

            // The separator, message, image and start button share one visibility rule: they are
            // shown only while presenter.isValid() returns false. The rule is checked once, when
            // the view is created.
            binding.separatorTopRegionality.setVisible(!presenter.isValid())
            binding.containerMessageRegionality.setVisible(!presenter.isValid())
            binding.containerImageRegionality.setVisible(!presenter.isValid())
            binding.startApp.setVisible(!presenter.isValid())

            // Each button forwards its tap straight to one presenter method, and the view does no
            // work of its own.
            binding.languageButton.setOnClickListener { presenter.onConfirm() }
            binding.countryButton.setOnClickListener { presenter.onBack() }
            binding.startApp.setOnClickListener { presenter.onSaveClick() }
            super.onCreateView(inflater, container, savedInstanceState)
        }
}
