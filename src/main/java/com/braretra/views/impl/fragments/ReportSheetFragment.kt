/*
 * Shows the presenter's description text in a bottom sheet with a toolbar, a fixed title and a top
 * offset of zero.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldelin.R
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentReportSheetBinding
import com.braretra.presenters.contract.ReportSheetPresenter

class ReportSheetFragment : BottomSheetFragment<ReportSheetPresenter>() {

    private val autoClearedBinding = autoCleared<FragmentReportSheetBinding>()
    var binding by autoClearedBinding

    override val topOffset: Int = 0
    override val isToolbarEnabled: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned before super.onCreateView so that getContent, which returns binding.root, has a
        // binding to read.
        binding = FragmentReportSheetBinding.inflate(inflater, container, false)
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // The title is set after the super call returns.
        title = getString(R.string.label_about_report)

        binding.reportSheet.setText(presenter.description)

        return view
    }

    override fun getContent(): ViewGroup = binding.root
}
