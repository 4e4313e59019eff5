/*
 * Shows registration error messages as a list of styled Spannable texts, one per row, each set
 * directly into the row's message view. In diffing, rows are matched by equality of their texts,
 * so two equal messages count as the same item.
 */
package com.braretra.views.impl.adapters

import android.text.Spannable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zaldelin.arch.views.impl.adapters.BaseAdapterDiff
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.braretra.modules.registration.databinding.ItemRegisterErrorBinding

class RegisterErrorAdapter : BaseAdapterDiff<Spannable, RegisterErrorAdapter.ViewHolder>(CurrentCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemRegisterErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The Spannable is set as it is, so its styling spans carry over to the view.
        holder.binding.message.text = getItem(position)
    }

    class ViewHolder(binding: ItemRegisterErrorBinding): BaseViewHolder<ItemRegisterErrorBinding>(binding)

    class CurrentCallback: DiffCallback<Spannable>() {
        override fun areItemsTheSame(oldItem: Spannable, newItem: Spannable): Boolean =
            oldItem == newItem
    }
}
