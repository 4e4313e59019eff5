/*
 * Shows report form rows in three shapes picked by each item's type: a switch row for CHECKBOX, a
 * tappable field for LIST and a locked field for any other type. Listeners are set once per holder
 * and look up the item by position when they fire, while binding only sets visibility and values.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.BaseAdapterDiff
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.braretra.databinding.ItemReportFormBinding
import com.braretra.models.contract.data.gate.ReportFormItem

class ReportFormAdapter(
    private val onItem: (ReportFormItem) -> Unit
) : BaseAdapterDiff<ReportFormItem, ReportFormAdapter.ViewHolder>(CurrentCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemReportFormBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding).apply {
            // Removing the key listener keeps the keyboard from editing the field, so its text
            // only changes when the row is bound.
            binding.reportEdit.keyListener = null
            binding.vTeClick.setOnClickListener {
                val position = bindingAdapterPosition
                // NO_POSITION means the holder is not bound to a row, so the tap is dropped.
                if (position != RecyclerView.NO_POSITION) {
                    val item = currentList[position]
                    onItem(item)
                }
            }
            binding.reportSwitch.setOnCheckedChangeListener { _, isChecked ->
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val item = currentList[position]
                    // The new switch state is written into the item itself through changeCheck
                    // rather than sent to onItem.
                    item.changeCheck(isChecked)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        val isCheckbox = item.type == "CHECKBOX"
        val isList = item.type == "LIST"

        // A LIST row hides the switch group and shows the text field and click overlay, while a
        // row of any other non-CHECKBOX type also hides the overlay, so it cannot be tapped.
        holder.binding.groupSc.isVisible = isCheckbox
        holder.binding.tiReport.isVisible = !isCheckbox
        holder.binding.vTeClick.isVisible = isList

        if (!isCheckbox) {
            holder.binding.separatorSc.isVisible = false
            with(holder.binding.tiReport) {
                hint = item.name

                val endIconRes = when {
                    isList -> R.drawable.ic_arrow_right_24
                    else -> R.drawable.ic_lock
                }
                setEndIconDrawable(endIconRes)
            }

            holder.binding.reportEdit.setText(item.currentValue?.name)
        } else {
            holder.binding.switchLabel.text = item.name
            // A null currentValue, or any id other than "1", leaves the switch off, and setting it
            // here also runs the change listener whenever the state flips.
            holder.binding.reportSwitch.isChecked = item.currentValue?.id == "1"
            // Separators sit between switch rows, so with 5 items the row at position 4 gets none.
            holder.binding.separatorSc.isVisible = position != itemCount - 1
        }
    }

    class ViewHolder(binding: ItemReportFormBinding) : BaseViewHolder<ItemReportFormBinding>(binding)

    class CurrentCallback : BaseAdapterDiff.DiffCallback<ReportFormItem>() {

        override fun compareContents(oldItem: ReportFormItem, newItem: ReportFormItem): Boolean {
            // Rows count as unchanged only while param and currentValue both match.
            return oldItem.param == newItem.param && oldItem.currentValue == newItem.currentValue
        }
    }
}
