/*
 * Hosts the region settings steps screen and reacts to results returned by the country, region and
 * province steps. onCreateView inflates the single-list binding before the base class runs,
 * because container returns its root. onBeforePrepare registers one result listener per step
 * action. Each listener hands the result to a RegionResultListener built with this fragment and a
 * step index, then asks the presenter to restart the flow.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.ScreenAction.Action
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.base.databinding.FragmentSimpleSingleListBinding
import com.alvatra.presenters.contract.RegionSettingsStepsPresenter
import com.alvatra.views.contract.RegionSettingsStepsView
import unnamed.RegionResultListener

class RegionSettingsStepsFragment :
    BaseExpertFragment<RegionSettingsStepsPresenter>(),
    RegionSettingsStepsView {

    /**
     * Public and set in onCreateView; container reads its root, so container must not be used
     * before that assignment.
     */
    var binding by AutoClearedValue<FragmentSimpleSingleListBinding>(this)
    override val container: ViewGroup get() = binding.root

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentSimpleSingleListBinding.inflate(inflater, container)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The three registrations differ only in the Action and its paired index: STEP_COUNTRY with 0,
     * STEP_REGION with 1 and STEP_PROVINCE with 2. Each one forwards Action.name as the request
     * key, so the listener can tell which step answered.
     */
    override fun onBeforePrepare() {
        // A result from the country, region or province step is stored on the presenter
        // (RegionResultListener 0/1/2), then the flow restarts through startRegionSettings().
        registerResultListener(
            Action.STEP_COUNTRY,
            { RegionResultListener(this, 0).onFragmentResult(Action.STEP_COUNTRY.name, it); requirePresenter().startRegionSettings() }
        )

        registerResultListener(
            Action.STEP_REGION,
            { RegionResultListener(this, 1).onFragmentResult(Action.STEP_REGION.name, it); requirePresenter().startRegionSettings() }
        )

        registerResultListener(
            Action.STEP_PROVINCE,
            { RegionResultListener(this, 2).onFragmentResult(Action.STEP_PROVINCE.name, it); requirePresenter().startRegionSettings() }
        )
    }
}
