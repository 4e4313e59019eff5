/*
 * Renders report form fields and picks each row's layout from ReportFormItem.type. CHECKBOX rows
 * show a labelled switch. Every other type shows a non-editable text input, and LIST rows also get
 * a click overlay and an arrow end icon instead of a lock. Overlay and switch listeners are
 * attached once per holder at creation, and CurrentCallback matches items by param.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding


import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.gate.ReportFormItem
import com.alvatra.modules.report.databinding.ItemReportFormBinding
import com.zaldelin.R

import unnamed.AdapterItemClickListener
import unnamed.CallbackDispatcher3
import unnamed.ReportFormCheckListener

class ReportFormAdapter(val itemClickListener: CallbackDispatcher3) :
    BaseAdapterDiff<ReportFormItem, ReportFormAdapter.ViewHolder>(CurrentCallback()) {
    class ViewHolder(binding: ItemReportFormBinding) : BaseViewHolder<ItemReportFormBinding>(binding)

    class CurrentCallback : BaseAdapterDiff.DiffCallback<ReportFormItem>() {
        override fun isSameContent(old: ReportFormItem, new: ReportFormItem) =
            old.param == new.param
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemReportFormBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ).also { holder ->
        holder.binding.run {
            // Clearing the key listener stops keyboard input into the field, so the text it shows
            // comes from setText during binding.
            teReport.keyListener = null
            vTeClick.setOnClickListener(AdapterItemClickListener(holder, this@ReportFormAdapter, 5.toByte()))
            scReport.setOnCheckedChangeListener(ReportFormCheckListener(holder, this@ReportFormAdapter))
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Checkbox items are shown as a switch, all others as a read-only text field
        val sw = item.type == "CHECKBOX"
        val list = item.type == "LIST"
        holder.binding.run {
            groupSc.visibility = if (sw) View.VISIBLE else View.GONE
            tiReport.visibility = if (!sw) View.VISIBLE else View.GONE
            vTeClick.visibility = if (list) View.VISIBLE else View.GONE
            if (sw) {
                tvLabelSwitch.text = item.name
                // The switch is on only when the current value's id is the string "1"; a null
                // currentValue or any other id leaves it off.
                scReport.isChecked = item.currentValue?.id == "1"
                // The separator is hidden under the last row. For example, with itemCount 3,
                // positions 0 and 1 show it and position 2 hides it.
                separatorSc.visibility = if (position != itemCount - 1) View.VISIBLE else View.GONE
            } else {
                // Text-field rows never show the switch separator, even if this holder last
                // displayed a switch row.
                separatorSc.visibility = View.GONE
                tiReport.run {
                    hint = item.name
                    setEndIconDrawable(if (list) R.drawable.ic_arrow_right_24 else R.drawable.ic_lock)
                }
                // A null currentValue sets null text, so a field without a value shows only its
                // hint.
                teReport.setText(item.currentValue?.name)
            }
        }
    }
}
