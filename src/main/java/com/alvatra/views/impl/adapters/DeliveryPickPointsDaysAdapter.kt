/*
 * Shows a list of WorkDayWrapper entries, one row per entry with a name, a time and an optional
 * break line. onCreateViewHolder inflates a row binding without attaching it to the parent, and
 * onBindViewHolder fills it from getItem. The caller passes the diff callback in, and
 * CurrentCallback is one that compares content by plain equality.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.screenhelper.WorkDayWrapper
import com.alvatra.modules.delivery.databinding.ItemDeliveryPickPointDayBinding

class DeliveryPickPointsDaysAdapter(
    callback: DiffUtil.ItemCallback<WorkDayWrapper>
) : BaseAdapterDiff<WorkDayWrapper, DeliveryPickPointsDaysAdapter.ViewHolder>(callback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDeliveryPickPointDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        holder.binding.tvName.text = item.name
        holder.binding.tvTime.text = item.time
        // A null breakTime hides the break line with GONE so it takes no space. The text is still
        // reset to an empty string, so a recycled row never keeps an earlier entry's break.
        holder.binding.tvBreak.visibility = if (item.breakTime != null) View.VISIBLE else View.GONE
        holder.binding.tvBreak.text = item.breakTime ?: ""
    }

    class ViewHolder(binding: ItemDeliveryPickPointDayBinding) : BaseViewHolder<ItemDeliveryPickPointDayBinding>(binding)

    class CurrentCallback : BaseAdapterDiff.DiffCallback<WorkDayWrapper>() {
        /**
         * The comparison uses WorkDayWrapper's own equals, so whatever that compares decides when
         * content counts as changed.
         */
        override fun isSameContent(old: WorkDayWrapper, new: WorkDayWrapper): Boolean = old == new
    }
}
