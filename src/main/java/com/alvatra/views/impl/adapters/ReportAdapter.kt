/*
 * Shows ReportShort entries as rows whose only bound content is the report name. CurrentCallback
 * matches entries by id. Click handling is wired once, when each holder is created, by handing
 * this adapter, the holder and a byte code to AdapterItemClickListener.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding


import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.gate.ReportShort
import com.alvatra.modules.report.databinding.ItemReportBinding

import unnamed.AdapterItemClickListener
import unnamed.CallbackDispatcher3

class ReportAdapter(val itemClickListener: CallbackDispatcher3) :
    BaseAdapterDiff<ReportShort, ReportAdapter.ViewHolder>(CurrentCallback()) {
    class ViewHolder(binding: ItemReportBinding) : BaseViewHolder<ItemReportBinding>(binding)

    class CurrentCallback : BaseAdapterDiff.DiffCallback<ReportShort>() {
        /**
         * Only the id is compared, so a report renamed under the same id still counts as the same
         * content.
         */
        override fun isSameContent(old: ReportShort, new: ReportShort) = old.id == new.id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemReportBinding.inflate(LayoutInflater.from(parent.context), parent, false)).also {
            holder ->
            holder.binding.vReport.setOnClickListener(AdapterItemClickListener(this, holder, 4.toByte()))
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.tvReport.text = item.name
    }
}
