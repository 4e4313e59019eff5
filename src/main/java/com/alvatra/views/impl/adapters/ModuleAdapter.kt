/*
 * Shows modules as selectable rows. A full bind sets the title and then the selection styling. A
 * bind with payloads restyles only the selection, through the shared bindSelection. The diff
 * callback compares content by uuid alone, and each holder gets its click listener once, at
 * creation.
 */
package com.alvatra.views.impl.adapters

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.gate.education.Module
import com.alvatra.modules.education.databinding.ItemModuleBinding
import com.zaldelin.R
import unnamed.MultiActionClickListener
import unnamed.ObjectHelpers

class ModuleAdapter(
    val onSelect: (Module) -> Unit,
) : BaseAdapterDiff<Module, ModuleAdapter.ViewHolder>(CurrentCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ObjectHelpers.inflateView(parent, R.layout.item_module, parent, false)
            .let { ItemModuleBinding.bind(it) }
            .let(ModuleAdapter::ViewHolder)
            .apply {
                // The listener is created once for each holder; it receives the holder and this
                // adapter rather than a fixed item.
                binding.container.setOnClickListener(
                    MultiActionClickListener(this, this@ModuleAdapter, 9)
                )
            }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder) {
        val item = getItem(position)

        binding.tvModule.text = item.title

        bindSelection(holder, item)
    }

    /**
     * The payload values are never inspected. Any non-empty list skips the title and redraws only
     * the background, text colour and check mark. An empty list falls back to the full bind.
     */
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ): Unit = with(holder) {
        if (payloads.isEmpty()) {
            onBindViewHolder(this, position)
            return
        }

        val item = getItem(position)

        bindSelection(holder, item)
    }

    class ViewHolder(binding: ItemModuleBinding) : BaseViewHolder<ItemModuleBinding>(binding)

    class CurrentCallback : DiffCallback<Module>() {

        /**
         * Only uuid is compared, so a change in title or isSelected alone does not count as
         * different content for this callback.
         */
        override fun isSameContent(oldItem: Module, newItem: Module): Boolean =
            oldItem.uuid == newItem.uuid
    }

    companion object {
        /**
         * Both branches set the background and the text colour, so a recycled row never keeps the
         * previous module's styling.
         */
        fun bindSelection(holder: ViewHolder, item: Module) {
            val binding = holder.binding
            val context = binding.root.context

            if (item.isSelected) {
                binding.container.setBackgroundResource(R.drawable.selector_ripple_round_pink4_8)
                binding.tvModule.setTextColor(context.getColor(R.color.white))
            } else {
                binding.container.setBackgroundResource(R.drawable.selector_ripple_round_gray_light_8_light)
                binding.tvModule.setTextColor(context.getColor(R.color.components_dark_gray))
            }

            // The check group shows only when hasNoCompleted is false, and the icon colour then
            // follows selection. When the group is hidden, ivCheck keeps whatever image it had.
            val hasIncomplete = item.hasNoCompleted
            binding.gCheck.isVisible = !hasIncomplete

            if (!hasIncomplete) {
                val icon =
                    if (item.isSelected) R.drawable.ic_check_pink_16 else R.drawable.ic_check_dark_gray_16
                binding.ivCheck.setImageResource(icon)
            }
        }
    }
}
