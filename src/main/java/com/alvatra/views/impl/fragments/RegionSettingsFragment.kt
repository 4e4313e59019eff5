/*
 * Region settings screen with country and language buttons and a start button. When the
 * presenter's withHeader is true, the image, message, top separator and start button are hidden.
 * Button clicks go straight to the presenter, and onBeforePrepare registers a STEP_COUNTRY result
 * listener.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.ScreenAction
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.region.databinding.FragmentRegionalitySettingsBinding
import com.alvatra.presenters.contract.RegionSettingsPresenter
import com.alvatra.presenters.impl.RegionSettingsPresenterImpl
import com.alvatra.utils.setVisible
import com.alvatra.views.contract.RegionSettingsView
import com.zaldelin.R

class RegionSettingsFragment :
    BaseExpertFragment<RegionSettingsPresenter>(),
    RegionSettingsView {

    /** View binding */
    var binding: FragmentRegionalitySettingsBinding by AutoClearedValue(this)

    override val container: ViewGroup get() = binding.root

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRegionalitySettingsBinding.bind(
            inflater.inflate(
                R.layout.fragment_regionality_settings,
                container,
                false
            )
        )

        // The cast is needed to read withHeader, which the presenter contract does not expose.
        val presenter = (requirePresenter() as RegionSettingsPresenterImpl)

        binding.containerImageRegionality.setVisible(!presenter.withHeader)
        binding.containerMessageRegionality.setVisible(!presenter.withHeader)
        binding.separatorTopRegionality.setVisible(!presenter.withHeader)
        // The start button follows the same rule, so its click listener only matters when there is
        // no header.
        binding.startApp.setVisible(!presenter.withHeader)
        // Listeners
        binding.buttonCountry.setOnClickListener { requirePresenter().onCountryClicked() }
        binding.buttonLanguage.setOnClickListener { requirePresenter().onLanguageClicked() }
        binding.startApp.setOnClickListener { requirePresenter().onStartClicked() }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The handler is empty, so a STEP_COUNTRY result does nothing further in this fragment.
     */
    override fun onBeforePrepare() =
        registerResultListener(ScreenAction.Action.STEP_COUNTRY) { }
}
