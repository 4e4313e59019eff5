/*
 * Builds the location picker as a single list of step rows, one per selection stage, and feeds the
 * choices made on child screens back to the presenter. registerResultListeners turns Serializable
 * results for the country, region and province actions into presenter calls. showData reads the
 * presenter's current step, Turkey flag and current selections. From these it decides which rows
 * appear, what hint each row shows and what a tap on each row does. The rows are stacked in order
 * through a ConcatAdapter.
 */
package com.braretra.views.impl.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldelin.R
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.ScreenAction.Action
import com.braretra.databinding.FragmentSimpleSingleListBinding
import com.braretra.models.contract.data.genericName
import com.braretra.models.contract.data.gate.Country
import com.braretra.models.contract.data.gate.Region
import com.braretra.models.contract.data.screenhelper.RegionStep.COUNTRY
import com.braretra.models.contract.data.screenhelper.RegionStep.COUNTRY_4_STEPS
import com.braretra.models.contract.data.screenhelper.RegionStep.REGION
import com.braretra.models.contract.data.screenhelper.RegionStep.TOWN
import com.braretra.presenters.contract.RegionSettingsStepsPresenter
import com.braretra.views.contract.RegionSettingsStepsView
import com.braretra.views.impl.adapters.singles.StepAdapter

/**
 * Steps to choose country, region, province and town.
 * The region and province steps are shown for Turkey only.
 */
class RegionSettingsStepsFragment : BaseZaldelinFragment<RegionSettingsStepsPresenter>(), RegionSettingsStepsView {

    private var binding: FragmentSimpleSingleListBinding by autoCleared()

    override val rootLayout: ViewGroup
        get() = binding.root


    override fun registerResultListeners() {

        // Each listener reads the same "result" key. A missing value, or one of another type, ends
        // the listener early, so the presenter is never called with null.
        setResultListener(Action.STEP_COUNTRY) { _, bundle ->

            // getSerializable(String, Class) is only available from API 33
            val country = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable("result", Country::class.java)
            } else {
                bundle.get("result") as? Country
            } ?: return@setResultListener

            presenter.selectCountry(country)

        }

        setResultListener(Action.STEP_REGION) { _, bundle ->

            val region = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable("result", Region::class.java)
            } else {
                bundle.get("result") as? Region
            } ?: return@setResultListener

            presenter.selectRegion(region)
        }

        // The province result is also a Region and is read the same way as the region step, but it
        // goes to selectProvince.
        setResultListener(Action.STEP_PROVINCE) { _, bundle ->

            val region = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable("result", Region::class.java)
            } else {
                bundle.get("result") as? Region
            } ?: return@setResultListener

            presenter.selectProvince(region)
        }

    }


    override fun showData() {

        // Rows are added in display order: country first, then region and province when isTurkey
        // is true, and the city row last.
        val adapters = mutableListOf<StepAdapter>()


        val currentStep = presenter.currentStep
        val isTurkey = presenter.isTurkey
        val isNextAvailable = presenter.isNextAvailable

        // is4Steps sets the active state of the province and city rows and the four-step flag of
        // the region row.
        val is4Steps = currentStep == COUNTRY_4_STEPS


        if (isNextAvailable) {

            // The country row appears only when isNextAvailable is true, and presenter.country
            // must then be non-null for the !! to pass. Tapping this row calls presenter.onBack.
            val country = presenter.country!!.genericName

            adapters.add(
                StepAdapter(
                    getString(R.string.label_select_country_req),
                    country,
                ) { presenter.onBack() }
            )

        }


        val reqText = getString(R.string.label_select_city_req)

        // For example, at TOWN with no town chosen yet the hint is an empty string, and at COUNTRY
        // or REGION it falls through to the incorrect-value label.
        val hint1: String = when (currentStep) {
            COUNTRY_4_STEPS -> getString(R.string.hint_select_region_before)
            TOWN -> presenter.selection?.town?.name ?: ""
            else -> getString(R.string.label_incorrect_value)
        }

        if (isTurkey) {

            val region = getString(R.string.label_select_region)
            val regionName = presenter.region?.name ?: ""

            adapters.add(
                StepAdapter(
                    reqText = region,
                    hint = regionName,
                    is4Steps = is4Steps,
                ) { presenter.onSave() }

            )

            val provinceText = getString(R.string.label_select_province)

            // For example, at REGION the province hint reads as optional, and at TOWN it shows the
            // chosen province name, or the optional hint if no province is set.
            val hint2 = when (currentStep) {

                COUNTRY, COUNTRY_4_STEPS -> getString(R.string.hint_select_region_before)
                REGION -> getString(R.string.hint_optional)
                TOWN ->
                    presenter.province?.name ?: getString(R.string.hint_optional)
                else -> presenter.province?.name ?: ""
            }

            adapters.add(
                StepAdapter(
                    reqText = provinceText,
                    hint = hint2,
                    isActive = is4Steps,
                ) { presenter.onClear() }
            )

        }

        // True for every step except TOWN and COUNTRY_4_STEPS, for example COUNTRY and REGION.
        val isRegionOrCountry = currentStep != TOWN && currentStep != COUNTRY_4_STEPS
        adapters.add(
            StepAdapter(
                reqText = reqText,
                hint = hint1,
                isRegionOrCountry = isRegionOrCountry,
                isActive = is4Steps,
                isReqHintable = true,
            ) { presenter.onNextClick() }
        )


        // A new layout manager and a new ConcatAdapter replace the previous ones on each showData
        // call.
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = ConcatAdapter(adapters)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSimpleSingleListBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }


}
