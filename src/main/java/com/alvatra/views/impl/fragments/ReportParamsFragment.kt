/*
 * Lists the values of the presenter's current report item and lets the user delete them. All setup
 * happens in onCreateView before super is called. It inflates the binding, builds an adapter whose
 * delete callback passes the value to onReportParamValueDeleted, submits reportItem.values taken
 * from the presenter cast to ReportParamsPresenterImpl, and attaches the adapter to the
 * RecyclerView.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.models.contract.data.gate.ReportFormItemValue
import com.alvatra.modules.base.databinding.FragmentSimpleListBinding
import com.alvatra.presenters.contract.ReportParamsPresenter
import com.alvatra.presenters.impl.ReportParamsPresenterImpl
import com.alvatra.views.impl.adapters.ReportParamsAdapter

class ReportParamsFragment :
    BaseExpertFragment<ReportParamsPresenter>(),
    BaseView {
    private var binding by AutoClearedValue<FragmentSimpleListBinding>(this)
    override val container: ViewGroup get() = binding.root


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentSimpleListBinding.inflate(inflater, container)
        // The presenter must already be available here, since both the callback target and the
        // list come from it before the base onCreateView runs.
        val adapter = ReportParamsAdapter(
            { value -> requirePresenter().onReportParamValueDeleted(value as ReportFormItemValue) }
        )

        // The completion callback is empty, so nothing follows once the list has been applied.
        adapter.submitListWithCallback((requirePresenter() as ReportParamsPresenterImpl).reportItem.values) { }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            setAdapter(adapter)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
