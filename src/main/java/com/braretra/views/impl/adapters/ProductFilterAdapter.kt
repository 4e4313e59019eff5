/*
 * Renders each product filter as a row with its name, a label and a horizontal strip of the values
 * currently selected in it. onBindViewHolder picks the values whose selected flag is true and
 * hands them to bindSelectedValues, which switches between the strip and a spacer and sets the
 * label text. Each holder gets its own two inner adapters in onCreateViewHolder. Their callbacks
 * look the filter up by bindingAdapterPosition at click time, set selected to false on the shared
 * ProductFilterValue objects, call onClearFilter and rebind the strip at once. A tap on the row
 * passes the bound filter to onFilter.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.BaseAdapterDiff
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.zaldelin.arch.views.impl.adapters.PaddingAdapter
import com.braretra.databinding.ItemProductFilterBinding
import com.braretra.models.contract.data.gate.ProductFilter
import com.braretra.models.contract.data.gate.ProductFilterValue

class ProductFilterAdapter(
    private val onFilter: (ProductFilter) -> Unit,
    private val onClearFilter: () -> Unit,
): BaseAdapterDiff<ProductFilter, ProductFilterAdapter.ViewHolder>(CurrentCallback()) {

    class ViewHolder(
        binding: ItemProductFilterBinding
    ): BaseViewHolder<ItemProductFilterBinding>(binding) {
        /**
         * Both lateinit adapters are assigned inside the apply block of onCreateViewHolder before
         * the holder is returned, so every bound holder has them.
         */
        lateinit var selectedAdapter: ProductsFilterSelectedValuesAdapter
        lateinit var clearAdapter: ProductsFilterSelectedValuesClearAdapter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemProductFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ViewHolder(binding).apply {
            // Removes one chip by clearing that value's own flag, then recomputes the filter's
            // remaining selected values; for example, with 3 selected, one tap leaves 2 chips and
            // a count of 2.
            selectedAdapter = ProductsFilterSelectedValuesAdapter { value ->
                val position = bindingAdapterPosition
                // The holder can be detached or awaiting layout, and then there is no item to
                // resolve.
                if (position != RecyclerView.NO_POSITION) {
                    val filter = getItemAt(position)
                    value.selected = false
                    onClearFilter.invoke()
                    bindSelectedValues(filter.values.filter { item ->
                        item.selected
                    }, this@apply)
                }
            }
            // Clears every value of this filter and rebinds with an empty list, which hides the
            // strip.
            clearAdapter = ProductsFilterSelectedValuesClearAdapter {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    getItemAt(position).values.forEach { value ->
                        value.selected = false
                    }
                    onClearFilter.invoke()
                    bindSelectedValues(emptyList(), this@apply)
                }
            }
        }
        // Strip content order is chips, then the clear entry, then trailing padding.
        binding.rvSelected.apply {
            layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = ConcatAdapter(
                holder.selectedAdapter,
                holder.clearAdapter,
                PaddingAdapter(16)
            )
        }
        return holder
    }

    private fun bindSelectedValues(selected: List<ProductFilterValue>, holder: ViewHolder) {
        // An empty selection hides the strip, shows spBottomFilter in its place and switches the
        // label to label_all_select.
        selected.isNotEmpty().let { isShowRecycler ->
            updateVisibility(isShowRecycler, holder)
            if (isShowRecycler) {
                holder.selectedAdapter.setData(selected)
                // The clear entry is turned on only for two or more selections; with a single
                // chip, removing it already clears the filter.
                holder.clearAdapter.isVisible = selected.size > 1
                // Count appended after a space, e.g. 3 selected gives the label_selected_count
                // text followed by " 3".
                holder.binding.amount.text = holder.binding.root.context.getString(R.string.label_selected_count) + " " + selected.size
            } else {
                holder.binding.amount.text = holder.binding.root.context.getString(R.string.label_all_select)
            }
        }
    }

    private fun updateVisibility(isShowRecycler: Boolean, holder: ViewHolder) {
        holder.binding.rvSelected.isVisible = isShowRecycler
        holder.binding.spBottomFilter.isGone = isShowRecycler
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val filter = getItemAt(position)
        holder.binding.name.text = filter.name
        // Reset on every bind so the lambda captures the filter now at this position.
        holder.binding.click.setOnClickListener { view ->
            onFilterClick(filter, view)
        }
        bindSelectedValues(
            filter.values.filter { value ->
                value.selected
            },
            holder
        )
    }

    private fun onFilterClick(
        filter: ProductFilter,
        view: View,
    ) {
        onFilter.invoke(filter)
    }

    /**
     * Contents count as equal whenever ids match, whatever the name or selection state.
     */
    class CurrentCallback: DiffCallback<ProductFilter>() {
        override fun compareContents(oldItem: ProductFilter, newItem: ProductFilter): Boolean =
            (oldItem.id == newItem.id)
    }

}
