/*
 * Lists the presenter's reports with a warning row placed after them, in a single RecyclerView.
 * onCreateView creates both adapters, fills them and joins them in a ConcatAdapter. showData later
 * refills them the same way. Each fill passes a callback to setData that shows or hides the
 * warning according to whether presenter.reports is empty. Because the adapters are lateinit,
 * showData must come after onCreateView.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentSimpleSingleListBinding
import com.braretra.databinding.ViewReportWarningBinding
import com.braretra.presenters.contract.ReportsPresenter
import com.braretra.views.contract.ReportsView
import com.braretra.views.impl.adapters.ReportAdapter

class ReportsFragment : BaseZaldelinFragment<ReportsPresenter>(), ReportsView {

    private val autoClearedBinding = autoCleared<FragmentSimpleSingleListBinding>()
    private var binding by autoClearedBinding

    private lateinit var reportAdapter: ReportAdapter
    private lateinit var warningAdapter: SingleViewAdapter<ViewReportWarningBinding>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSimpleSingleListBinding.inflate(inflater, container, false)

        reportAdapter = ReportAdapter { presenter.onReportClick(it) }

        // The row is inflated with its parent's context and is not attached, which is left to the
        // RecyclerView.
        warningAdapter = SingleViewAdapter<ViewReportWarningBinding>({
            ViewReportWarningBinding.inflate(LayoutInflater.from(it.context), it, false)
        })

        // The warning is shown only while there are reports
        reportAdapter.setData(presenter.reports) {
            warningAdapter.updateVisibility(presenter.reports.isNotEmpty())
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Reports come first, so the warning appears below the last report.
            adapter = ConcatAdapter(listOf(reportAdapter, warningAdapter))
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun showData() {
        // Repeats the fill from onCreateView, so a changed presenter.reports updates the list and
        // the warning's visibility together.
        reportAdapter.setData(presenter.reports) {
            warningAdapter.updateVisibility(presenter.reports.isNotEmpty())
        }
    }

    override fun getContentContainer(): ViewGroup = binding.root
}
