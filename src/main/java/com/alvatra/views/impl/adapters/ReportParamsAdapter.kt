/*
 * Lists selectable ReportFormItemValue options, each row showing the option's name and a mark when
 * isSelected is true. CurrentCallback matches options by id. Each holder's click view gets an
 * AdapterItemClickListener, built from the holder, this adapter and a byte code, once when the
 * holder is created.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding


import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.gate.ReportFormItemValue
import com.alvatra.modules.report.databinding.ItemReportParamBinding

import unnamed.AdapterItemClickListener
import unnamed.CallbackDispatcher3

class ReportParamsAdapter(val itemClickListener: CallbackDispatcher3) :
    BaseAdapterDiff<ReportFormItemValue, ReportParamsAdapter.ViewHolder>(CurrentCallback()) {
    class ViewHolder(binding: ItemReportParamBinding) : BaseViewHolder<ItemReportParamBinding>(binding)

    class CurrentCallback : BaseAdapterDiff.DiffCallback<ReportFormItemValue>() {
        /**
         * Only the id is compared, so a change in name or selection under the same id still counts
         * as the same content.
         */
        override fun isSameContent(old: ReportFormItemValue, new: ReportFormItemValue) =
            old.id == new.id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemReportParamBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ).also {
        it.binding.click.setOnClickListener(AdapterItemClickListener(it, this, 6.toByte()))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.run {
            text.text = item.name
            // GONE rather than INVISIBLE, so an unselected row leaves no space for the mark.
            mark.visibility = if (item.isSelected) View.VISIBLE else View.GONE
        }
    }
}
