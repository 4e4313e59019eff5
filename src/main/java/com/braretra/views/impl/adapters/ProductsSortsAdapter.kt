/*
 * Shows a list of sort options, each with an icon, a label, a check mark when selected and a
 * separator under every row except the last. A tap reports the option to clickListener. Rows are
 * diffed through CurrentCallback, and each holder's click handler is attached once, when the
 * holder is created.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.arch.views.impl.adapters.BaseAdapterDiff
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.zaldelin.arch.views.impl.utils.getSortIconRes
import com.zaldelin.arch.views.impl.utils.getSortLabelRes
import com.braretra.databinding.ItemProductSortBinding
import com.braretra.models.contract.data.screenhelper.Sort

class ProductsSortsAdapter(
    private val clickListener: (Sort) -> Unit
) : BaseAdapterDiff<Sort, ProductsSortsAdapter.ViewHolder>(CurrentCallback()) {

	class ViewHolder(binding: ItemProductSortBinding) : BaseViewHolder<ItemProductSortBinding>(binding)

	private fun handleItemClick(holder: ViewHolder, view: View) {

		/**
		 * The position is read at tap time, so the tap maps to the item the row shows now.
		 * NO_POSITION means the row is no longer tied to an item, and the tap is dropped.
		 */
		val position = holder.bindingAdapterPosition

		if (position == RecyclerView.NO_POSITION)
			return

		val sort = getItem(position)

		clickListener(sort)
	}

	class CurrentCallback : BaseAdapterDiff.DiffCallback<Sort>() {

		override fun compareContents(oldItem: Sort, newItem: Sort): Boolean {

			// Two sorts count as the same content when their type matches; isSelected is not part
			// of the comparison.
			return oldItem.type == newItem.type
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

		val inflater = LayoutInflater.from(parent.context)

		val binding = ItemProductSortBinding.inflate(inflater, parent, false)
		val holder = ViewHolder(binding)

		holder.binding.click.setOnClickListener { view -> handleItemClick(holder, view) }

		return holder
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {

		val binding = holder.binding

		val sort = getItem(position)

		binding.ivSort.setImageResource(sort.type.getSortIconRes())
		binding.tvTitleSort.setText(sort.type.getSortLabelRes())

		binding.ivCheck.isVisible = sort.isSelected

		// With three sorts, rows 0 and 1 show the separator and row 2 (size - 1) hides it.
		binding.separatorSort.isVisible = position != currentList.size - 1
	}
}
