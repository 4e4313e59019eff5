/*
 * Lists the possible values of the presenter's current form item and sends the value the user taps
 * to presenter.setFormItemValue.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentSimpleListBinding
import com.braretra.presenters.contract.ReportParamsPresenter
import com.braretra.views.impl.adapters.ReportParamsAdapter

/**
 * Shows the values of a report form item; a click passes the chosen value to the presenter
 */
class ReportParamsFragment : BaseZaldelinFragment<ReportParamsPresenter>() {

    private var binding: FragmentSimpleListBinding by autoCleared()

    override val rootLayout: ViewGroup
        get() = binding.root


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSimpleListBinding.inflate(inflater, container, false)


        // The list is built once inside onCreateView from presenter.formItem.values, so the
        // presenter and its form item must already be available here. Nothing in this fragment
        // reloads the values later.
        val adapter = ReportParamsAdapter { presenter.setFormItemValue(it) }
        adapter.setData(presenter.formItem.values)

        binding.recycleView.run {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }

        // binding is assigned before super.onCreateView because rootLayout reads it.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

}
