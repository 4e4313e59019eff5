/*
 * Bottom sheet that shows a report's about text. Its content is the report-sheet binding returned
 * by createContentView. onCreateView sets the sheet subtitle from R.string.label_about_report and
 * the body text from the presenter's title. The sheet has a peek height of 0 and reports itself as
 * draggable.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.report.databinding.FragmentReportSheetBinding
import com.alvatra.presenters.contract.ReportSheetPresenter
import com.alvatra.presenters.impl.ReportSheetPresenterImpl
import com.zaldelin.R

class ReportSheetFragment :
    BottomSheetFragment<ReportSheetPresenter>(),
    BaseView {

    /**
     * Always true, and checkIsDraggable returns it unchanged.
     */
    private val draggable: Boolean = true
    private var binding by AutoClearedValue<FragmentReportSheetBinding>(this)

    override fun createContentView(): ViewGroup = binding.root


    override val peekHeight: Int get() = 0

    override val checkIsDraggable: Boolean get() {
        return draggable
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentReportSheetBinding.inflate(inflater, container, false)
        // binding is inflated first because createContentView() reads it. bindingSheet is used only
        // after super.onCreateView returns.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val title = getString(R.string.label_about_report)
        // bindingSheet is only read after super.onCreateView has returned, since it is not used
        // before then.
        bindingSheet.tvSubtitleBottomSheet.text = title
        // The presenter is cast to ReportSheetPresenterImpl, and the cast throws if it is any
        // other type.
        binding.tvReportSheet.text = (requirePresenter() as ReportSheetPresenterImpl).title
        return view
    }

}
