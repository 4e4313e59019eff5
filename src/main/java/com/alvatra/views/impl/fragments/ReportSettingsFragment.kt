/*
 * Shows a report's settings: its name in the header, an optional description and its form items,
 * with back and see-report buttons. onCreateView reads report and settings from the presenter cast
 * to ReportSettingsPresenterImpl, fills both adapters, and stacks them in a single ConcatAdapter
 * with padding rows. Clicks go through ReportSettingsClickListener, with index 0 for the back
 * arrow and 1 for the see-report button.
 */
package com.alvatra.views.impl.fragments

import com.alvatra.models.contract.data.gate.ReportFormItem
import com.alvatra.presenters.impl.ReportSettingsPresenterImpl
import unnamed.ReportSettingsClickListener
import unnamed.ActionDispatcher
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.report.databinding.FragmentReportSettingsBinding
import com.alvatra.presenters.contract.ReportSettingsPresenter
import com.alvatra.views.contract.ReportSettingsView
import com.alvatra.views.impl.adapters.ReportFormAdapter
import com.alvatra.views.impl.adapters.singles.DescriptionAdapter

class ReportSettingsFragment :
    BaseExpertFragment<ReportSettingsPresenter>(),
    ReportSettingsView {

    /**
     * Both adapters are lateinit and assigned only in onCreateView; reading either one earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var descriptionAdapter: DescriptionAdapter
    lateinit var reportAdapter: ReportFormAdapter
    var binding by AutoClearedValue<FragmentReportSettingsBinding>(this)
    override val container: ViewGroup get() = binding.root

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated with attachToParent false, so the base class decides where the root is
        // attached.
        binding = FragmentReportSettingsBinding.inflate(inflater, container, false)

        binding.headerTitle.text = (requirePresenter() as ReportSettingsPresenterImpl).report.name

        binding.backArrow.setOnClickListener(ReportSettingsClickListener(this, 0))

        descriptionAdapter = DescriptionAdapter(ActionDispatcher(16, this))

        // A form item opens its parameters' screen
        reportAdapter = ReportFormAdapter { (requirePresenter() as ReportSettingsPresenterImpl).navigationPresenter.showScreenReportForm(it as ReportFormItem) }

        // This may be null. Every read below goes through ?. so a missing settings object gives an
        // empty, hidden description and a null form list.
        val settings = (requirePresenter() as ReportSettingsPresenterImpl).settings

        // A null description becomes an empty string. The next line hides the adapter unless the
        // text is non-blank, so a description of "  " is stored but not shown.
        descriptionAdapter.description = settings?.description.orEmpty()
        descriptionAdapter.setVisible(settings?.description?.isNotBlank() == true)
        reportAdapter.submitListWithCallback(settings?.form)

        binding.rv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The adapter order is the screen order: the description, a 24/24 padding row, the
            // form items, then a 16/16 padding row.
            adapter = ConcatAdapter(
                descriptionAdapter,
                PaddingAdapter(24, 24),
                reportAdapter,
                PaddingAdapter(16, 16)
            )
        }

        binding.bSeeReport.setOnClickListener(ReportSettingsClickListener(this, 1))


        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
