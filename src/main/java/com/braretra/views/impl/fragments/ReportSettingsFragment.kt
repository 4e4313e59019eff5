/*
 * Shows a report's settings as one scrolling list made of an optional description row, a spacer,
 * the form items and a final spacer, joined in a ConcatAdapter. onCreateView builds the adapters
 * and fills them from whatever settings the presenter already holds, which may still be null.
 * showData later refills the same adapters and expects the settings to be present. The back arrow
 * goes to the router, while the description callback, form selections and the see-report button go
 * to the presenter.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldelin.arch.views.impl.adapters.PaddingAdapter
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentReportSettingsBinding
import com.braretra.presenters.contract.ReportSettingsPresenter
import com.braretra.views.contract.ReportSettingsView
import com.braretra.views.impl.adapters.ReportFormAdapter
import com.braretra.views.impl.adapters.singles.DescriptionAdapter

class ReportSettingsFragment : BaseZaldelinFragment<ReportSettingsPresenter>(), ReportSettingsView {

    private val autoClearedBinding = autoCleared<FragmentReportSettingsBinding>()
    private var binding by autoClearedBinding

    private lateinit var descriptionAdapter: DescriptionAdapter
    private lateinit var reportAdapter: ReportFormAdapter

    override fun showData() {
        // The adapters are lateinit and created in onCreateView, so this must run after it, once
        // the presenter has settings.
        val settings = presenter.settings!!

        descriptionAdapter.description = settings.description
        // The row is shown only when the description has non-whitespace text, so a description of
        // "  " stays hidden.
        descriptionAdapter.updateVisibility(settings.description.isNotBlank())

        reportAdapter.setData(settings.form)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReportSettingsBinding.inflate(inflater, container, false)

        binding.headerTitle.setText(presenter.title)
        binding.backArrow.setOnClickListener { router.back() }

        descriptionAdapter = DescriptionAdapter { presenter.onResetClick() }

        reportAdapter = ReportFormAdapter { presenter.onFormItemSelected(it) }

        val settings = presenter.settings
        // Before settings arrive, the description is empty, its row is hidden and the form adapter
        // receives null.
        descriptionAdapter.description = settings?.description ?: ""
        descriptionAdapter.updateVisibility(presenter.settings?.description?.isNotBlank() ?: false)

        reportAdapter.setData(presenter.settings?.form)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The order of the adapters here is the order on screen, so the spacers sit between
            // the description and the form and after the form.
            adapter = ConcatAdapter(
                descriptionAdapter,
                PaddingAdapter(24),
                reportAdapter,
                PaddingAdapter(16)
            )
        }

        binding.bSeeReport.setOnClickListener { presenter.onSaveClick() }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Reads binding.root, so binding has to be assigned before anything calls this.
     */
    override fun getContentContainer(): ViewGroup = binding.root
}
