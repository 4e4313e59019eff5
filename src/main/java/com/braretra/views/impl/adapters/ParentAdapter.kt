/*
 * Shows a list of parent contacts, one card each, with a name line and up to four optional detail
 * lines. Rows are diffed through the base adapter and matched by id. A detail line appears only
 * when its value is not blank.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldelin.arch.views.impl.adapters.BaseAdapterDiff
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.braretra.models.contract.data.gate.ConsParent
import com.braretra.modules.profile.databinding.ItemParentBinding

class ParentAdapter : BaseAdapterDiff<ConsParent, ParentAdapter.ViewHolder>(CurrentCallback()) {

    class ViewHolder(
        binding: ItemParentBinding,
    ) : BaseViewHolder<ItemParentBinding>(binding)

    /**
     * Two entries count as the same row when their ids match, so a changed phone or town for the
     * same id updates the row in place instead of being treated as a new one.
     */
    class CurrentCallback : DiffCallback<ConsParent>() {
        override fun areItemsTheSame(oldItem: ConsParent, newItem: ConsParent) =
            oldItem.id == newItem.id
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pos = position
        val model = getItem(pos)

        holder.binding.textView2.text = model.fullName ?: ""
        // The spacer separates cards, so the first row (position 0) has none and every later row
        // shows it.
        holder.binding.spParent.visibility = if (position != 0) View.VISIBLE else View.GONE

        // Visibility is set on every bind because holders are recycled: a row with no number must
        // hide a view that may still hold an earlier row's text. The text is only written when
        // shown, and stale text stays hidden.
        val hasNum = !model.number.isNullOrBlank()
        holder.binding.tvNumberParent.visibility = if (hasNum) View.VISIBLE else View.GONE
        if (hasNum) holder.binding.tvNumberParent.text = model.number

        val hasPhone = !model.phone.isNullOrBlank()
        holder.binding.tvPhoneParent.visibility = if (hasPhone) View.VISIBLE else View.GONE
        if (hasPhone) holder.binding.tvPhoneParent.text = model.phone

        val hasEmail = !model.email.isNullOrBlank()
        holder.binding.tvEmailParent.visibility = if (hasEmail) View.VISIBLE else View.GONE
        if (hasEmail) holder.binding.tvEmailParent.text = model.email

        val hasTown = !model.town.isNullOrBlank()
        holder.binding.tvTownParent.visibility = if (hasTown) View.VISIBLE else View.GONE
        if (hasTown) holder.binding.tvTownParent.text = model.town
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ItemParentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
}
