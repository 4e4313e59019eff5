/*
 * Shows the presenter's reports in one list, followed by a warning row that is visible only while
 * that list is empty. onCreateView builds the binding, creates both adapters, submits the
 * presenter's reports and joins the adapters in one ConcatAdapter, then hands off to the base
 * fragment. A tapped report is passed to the presenter's navigation presenter.
 */
package com.alvatra.views.impl.fragments

import com.alvatra.models.contract.data.gate.ReportShort
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.base.databinding.FragmentSimpleSingleListBinding
import com.alvatra.modules.base.databinding.ItemReportsWarningBinding
import com.alvatra.presenters.contract.ReportsPresenter
import com.alvatra.presenters.impl.ReportsPresenterImpl
import com.alvatra.views.contract.ReportsView
import com.alvatra.views.impl.adapters.ReportAdapter

class ReportsFragment : BaseExpertFragment<ReportsPresenter>(), ReportsView {
    private var binding by AutoClearedValue<FragmentSimpleSingleListBinding>(this)

    override val container: ViewGroup get() = binding.root

    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var reportAdapter: ReportAdapter
    lateinit var warningAdapter: SingleViewAdapter<*>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentSimpleSingleListBinding.inflate(inflater, container, false)

        // A tapped report opens its settings
        reportAdapter = ReportAdapter { (presenter as ReportsPresenterImpl).navigationPresenter.showScreenReport(it as ReportShort) }

        warningAdapter = SingleViewAdapter<ItemReportsWarningBinding>(ItemReportsWarningBinding::inflate)

        // The callback sets warning visibility from the resulting item count: zero reports gives
        // itemCount 0 and shows the warning, while one or more hides it.
        reportAdapter.submitListWithCallback((presenter as ReportsPresenterImpl).reports) {
            warningAdapter.setVisible(reportAdapter.itemCount == 0)
        }

        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            // List order fixes display order, with the reports first and the warning row below
            // them.
            it.adapter = ConcatAdapter(
                listOf(
                    reportAdapter,
                    warningAdapter
                )
            )
        }

        // binding must be set before this call, since container reads it.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

}
