/*
 * Renders a list of toast buttons, each row showing an optional text label and an optional icon,
 * either of which can be tapped. Taps are not run directly. The item's onClick is wrapped in a
 * lambda and handed to the onCancel function supplied by the owner, which decides when or whether
 * to invoke it.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldelin.arch.views.impl.adapters.BaseAdapter
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.braretra.databinding.ItemToastButtonBinding
import com.braretra.models.contract.data.ToastButton
import com.braretra.utils.setVisible

class ToastButtonAdapter(
    items: List<ToastButton>,
    private val onCancel: (action: () -> Unit) -> Unit
) : BaseAdapter<ToastButton, ToastButtonAdapter.ViewHolder>(items) {

    /**
     * Name and icon taps both pass the same wrapped action to onCancel, so the item's onClick runs
     * only if that function calls it.
     */
    private fun handleNameClick(item: ToastButton, view: View) = onCancel { item.onClick() }

    private fun handleIconClick(item: ToastButton, view: View) = onCancel { item.onClick() }

    override fun onBindViewHolder(holder: ToastButtonAdapter.ViewHolder, position: Int) {
        val item = items[position]
        // Visibility is set in both branches because holders are reused, so a row that showed a
        // name before must be hidden when the new item has none.
        if (item.name != null) {
            holder.binding.tvTextToast.setVisible(true)
            holder.binding.tvTextToast.text = item.name
            holder.binding.tvTextToast.setOnClickListener { handleNameClick(item, it) }
        } else {
            holder.binding.tvTextToast.setVisible(false)
        }
        // Same reuse rule as the name. Without the else branch, a recycled row would keep the
        // previous item's icon.
        if (item.icon != null) {
            holder.binding.ivImageToast.setVisible(true)
            holder.binding.ivImageToast.setImageResource(item.icon)
            holder.binding.ivImageToast.setOnClickListener { handleIconClick(item, it) }
        } else {
            holder.binding.ivImageToast.setVisible(false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToastButtonAdapter.ViewHolder {
        val binding: ItemToastButtonBinding = ItemToastButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ToastButtonAdapter.ViewHolder(binding)
    }

    class ViewHolder(binding: ItemToastButtonBinding) : BaseViewHolder<ItemToastButtonBinding>(binding)
}
