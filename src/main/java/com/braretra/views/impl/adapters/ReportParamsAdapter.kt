/*
 * Lists the choosable values of a report parameter, showing each value's name and a mark when it
 * is selected. A tap on a row's click view passes that value to onItem. Selection is not changed
 * here, so the mark only moves once a list with updated isSelected reaches the adapter.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.arch.views.impl.adapters.BaseAdapterDiff
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.braretra.databinding.ItemReportParamBinding
import com.braretra.models.contract.data.gate.ReportFormItemValue

class ReportParamsAdapter(
    private val onItem: (ReportFormItemValue) -> Unit
) : BaseAdapterDiff<ReportFormItemValue, ReportParamsAdapter.ViewHolder>(CurrentCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemReportParamBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding).apply {
            binding.clickView.setOnClickListener {
                val position = bindingAdapterPosition
                // The holder's position is read at tap time, and NO_POSITION means it is not
                // bound, so the tap is ignored.
                if (position != RecyclerView.NO_POSITION) {
                    val item = getItem(position)
                    onItem(item)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.textView.text = item.name
        // isVisible set to false uses GONE, so the mark takes no space on unselected values.
        holder.binding.mark.isVisible = item.isSelected
    }

    class ViewHolder(binding: ItemReportParamBinding) : BaseViewHolder<ItemReportParamBinding>(binding)

    class CurrentCallback : BaseAdapterDiff.DiffCallback<ReportFormItemValue>() {

        override fun compareContents(oldItem: ReportFormItemValue, newItem: ReportFormItemValue): Boolean {
            // Contents count as equal when id, name and isSelected all match, so a change in
            // name or isSelected is seen by the diff.
            return oldItem.id == newItem.id && oldItem.name == newItem.name && oldItem.isSelected == newItem.isSelected
        }
    }
}
