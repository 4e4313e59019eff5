/*
 * Shows local structure filters as buttons whose colors, icon and text depend on each item's
 * isSelected flag. A selected button shows the item's value, cut to six characters, while an
 * unselected one shows the hint. Taps pass the item at the holder's current index to onClick; the
 * adapter itself never changes selection.
 */
package com.braretra.views.impl.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.arch.views.impl.adapters.BaseAdapterDiff
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.braretra.models.contract.data.screenhelper.StructureFilterLocal
import com.braretra.modules.base.R
import com.braretra.modules.mlm.databinding.ItemStructureLocalFilterBinding

class StructureFilterLocalAdapter(private val onClick: (StructureFilterLocal) -> Unit)
    : BaseAdapterDiff<StructureFilterLocal, StructureFilterLocalAdapter.ViewHolder>(CurrentCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemStructureLocalFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)).apply {
            // The listener is set once per holder and looks up the item only when the click
            // happens.
            binding.button.setOnClickListener { onItemClick(this, it) }
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val context = holder.binding.root.context
        val selected = item.isSelected
        val textColor = if (selected) R.color.x else R.color.e
        val iconRes = if (selected) R.drawable.j else R.drawable.J
        val iconColorNew = if (selected) R.color.k else R.color.e
        val backgroundTintColor = if (selected) R.color.c else R.color.h
        val rippleColor = if (selected) R.color.v else R.color.p
        // A selected item must have a non-null value, and longer values are cut: "Structure"
        // becomes "Struct...", while "Team" stays whole.
        val text = if (selected) {
            val value = item.value!!
            if (value.length > 6) {
                value.take(6) + "..."
            } else value
        }
        else item.hint

        holder.binding.button.apply {
            setTextColor(ContextCompat.getColor(context, textColor))
            setIconResource(iconRes)
            setIconTintResource(iconColorNew)
            backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, backgroundTintColor))
            setRippleColor(ColorStateList.valueOf(ContextCompat.getColor(context, rippleColor)))

            // text is null when the item is unselected and its hint is null, and in that case
            // setText receives null.
            setText(text?.toString())
        }
    }

    class ViewHolder(binding: ItemStructureLocalFilterBinding) : BaseViewHolder<ItemStructureLocalFilterBinding>(binding)

    private fun onItemClick(holder: ViewHolder, view: View) {
        val position = holder.m()
        /**
         * A click on a holder whose index is NO_POSITION is ignored.
         */
        if (position == RecyclerView.NO_POSITION) return
        onClick.invoke(getItem(position))
    }

    class CurrentCallback : DiffCallback<StructureFilterLocal>() {
        /**
         * Items are matched in diffing by type alone, so a filter of a given type keeps its row
         * when its selection or value changes.
         */
        override fun areItemsTheSame(
            oldItem: StructureFilterLocal,
            newItem: StructureFilterLocal
        ): Boolean = oldItem.type == newItem.type
    }
}
