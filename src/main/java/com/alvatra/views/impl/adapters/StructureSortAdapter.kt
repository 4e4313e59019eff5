/*
 * Lists structure sort options with a check mark on the selected one and passes a tapped option to
 * itemListener. Each holder gets its click listener once and resolves the option from its current
 * position at tap time. Binding has a full form that sets the title and the check, and a payload
 * form that only toggles the check, used when a diff supplies payloads for a changed row.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.screenhelper.StructureSort
import com.alvatra.modules.mlm.databinding.ItemStructureSortBinding
import unnamed.DispatchingLambda2

class StructureSortAdapter(val itemListener: DispatchingLambda2) :
    BaseAdapterDiff<StructureSort, StructureSortAdapter.ViewHolder>(CurrentCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemStructureSortBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ).apply {
            // Taps on a holder with no position, such as one being removed, are ignored instead of
            // calling getItem(-1).
            binding.vSort.setOnClickListener { if (adapterPosition != RecyclerView.NO_POSITION) itemListener(getItem(adapterPosition)) }
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder) {
            with(getItem(position)) {
                binding.apply {
                    tvTitleSort.text = this@with.title
                    // INVISIBLE rather than GONE keeps the check's space in the layout, so the row
                    // does not reflow when the selection moves.
                    ivCheckSort.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        // Any payload means only the check mark is updated; the title keeps its previous binding.
        if (payloads.isEmpty()) {
            return onBindViewHolder(holder, position)
        }
        with(holder) {
            with(getItem(position)) {
                binding.ivCheckSort.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    class CurrentCallback : DiffCallback<StructureSort>() {

        override fun isSameContent(old: StructureSort, new: StructureSort): Boolean {
            // Content equality compares type and selection.
            return old.type == new.type && old.isSelected == new.isSelected
        }
    }

    class ViewHolder(binding: ItemStructureSortBinding) : BaseViewHolder<ItemStructureSortBinding>(binding)
}
