/*
 * Shows each product filter as a row with its name, a summary of how many values are selected, and
 * a horizontal nested list of the selected values followed by a clear item and padding.
 * onCreateViewHolder builds the nested adapters once per holder and stores them in lateinit
 * fields, and bindSelectedValues then pushes the selected values into them on every bind. Because
 * the fields are lateinit, bindSelectedValues needs a holder that came from onCreateViewHolder,
 * which assigns both fields before returning. Row taps go through a listener built on each bind
 * with the item, while the nested adapters call back through converters that hold the holder and
 * this adapter.
 */
package com.alvatra.views.impl.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.models.contract.data.gate.ProductFilter
import com.alvatra.models.contract.data.gate.ProductFilterValue
import com.alvatra.modules.products.databinding.ItemProductFilterBinding
import com.alvatra.views.impl.adapters.singles.ProductsFilterSelectedValuesClearAdapter
import com.zaldelin.R
import unnamed.Errors
import unnamed.ViewInflater
import unnamed.BannerClickHandler
import unnamed.ConverterResponse
import unnamed.ConverterTagged
import unnamed.DispatchingLambda
import unnamed.MultiActionClickListener
import unnamed.ProductFiltersAction

internal class ProductFilterAdapter(
    val listener: BannerClickHandler,
    val selectionListener: ProductFiltersAction
) : BaseAdapterDiff<ProductFilter, ProductFilterAdapter.ViewHolder>(CurrentCallback()) {

    class ViewHolder(binding: ItemProductFilterBinding) : BaseViewHolder<ItemProductFilterBinding>(binding) {
        /**
         * Set in onCreateViewHolder before the holder is returned, and reading either one earlier
         * throws UninitializedPropertyAccessException.
         */
        lateinit var selectedAdapter: ProductsFilterSelectedValuesAdapter
        lateinit var clearAdapter: ProductsFilterSelectedValuesClearAdapter
    }

    class CurrentCallback : BaseAdapterDiff.DiffCallback<ProductFilter>() {
        /**
         * Uses whole-object equality, so content matches only when ProductFilter.equals says so.
         */
        override fun isSameContent(oldItem: ProductFilter, newItem: ProductFilter): Boolean {
            return oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            tvName.text = item.name

            // Rebuilt on each bind so that the listener carries the current filter item.
            vClick.setOnClickListener(
                MultiActionClickListener(
                    this@ProductFilterAdapter,
                    item,
                    15.toByte()
                )
            )
            // Only values flagged as selected reach the nested list.
            bindSelectedValues(item.values.filter { it.selected }, holder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ViewInflater.inflate(parent, R.layout.item_product_filter, parent, false)
        // missingId is advanced before every lookup. If amount, click and iv_arrow are found but
        // name is missing, the message names name.
        var missingId = R.id.amount
        val tvAmount = ViewBindings.findChildViewById<View>(view, R.id.amount) as TextView?
        if (tvAmount != null) {
            missingId = R.id.click
            val vClick = ViewBindings.findChildViewById<View>(view, R.id.click)
            if (vClick != null) {
                missingId = R.id.iv_arrow
                // The arrow is only checked for presence and is not kept in the binding.
                if (ViewBindings.findChildViewById<View>(view, R.id.iv_arrow) as AppCompatImageView? != null) {
                    missingId = R.id.name
                    val tvName = ViewBindings.findChildViewById<View>(view, R.id.name) as TextView?
                    if (tvName != null) {
                        missingId = R.id.rv_selected
                        val rvSelected = ViewBindings.findChildViewById<View>(view, R.id.rv_selected) as RecyclerView?
                        if (rvSelected != null) {
                            missingId = R.id.separator_filter
                            val separator = ViewBindings.findChildViewById<View>(view, R.id.separator_filter)
                            if (separator != null) {
                                missingId = R.id.sp_bottom_filter
                                val spBottomFilter = ViewBindings.findChildViewById<View>(view, R.id.sp_bottom_filter) as Space?
                                if (spBottomFilter != null) {
                                    val layout = view as ConstraintLayout
                                    val binding = ItemProductFilterBinding(
                                        layout, tvAmount, vClick, tvName, rvSelected, separator, spBottomFilter
                                    )
                                    val holder = ViewHolder(binding)
                                    // Each nested adapter gets its own converter, which holds this
                                    // holder, this adapter and a byte code.
                                    holder.selectedAdapter = ProductsFilterSelectedValuesAdapter(ConverterTagged(holder, this, 17.toByte()))
                                    holder.clearAdapter = ProductsFilterSelectedValuesClearAdapter(ConverterResponse(holder, this, 10.toByte()))
                                    holder.binding.rvSelected.run {
                                        // A horizontal, non-reversed layout that uses the row's
                                        // context.
                                        layoutManager = LinearLayoutManager(
                                            holder.binding.rootView.context,
                                            LinearLayoutManager.HORIZONTAL,
                                            false
                                        )
                                        // ConcatAdapter lays out the selected values first, then
                                        // the clear item, then a PaddingAdapter, all in one
                                        // scrolling row.
                                        adapter = ConcatAdapter(holder.selectedAdapter, holder.clearAdapter, PaddingAdapter(16, 16))
                                    }
                                    return holder
                                }
                            }
                        }
                    }
                }
            }
        }
        Errors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    companion object {
        @JvmStatic
        fun bindSelectedValues(values: List<ProductFilterValue>, holder: ViewHolder) {
            // When there are values, the nested list shows and the bottom spacer hides. When there
            // are none, it is the reverse.
            val isEmpty = values.isEmpty()
            val binding = holder.binding
            binding.rvSelected.visibility = if (!isEmpty) View.VISIBLE else View.GONE
            binding.spBottomFilter.visibility = if (isEmpty) View.VISIBLE else View.GONE
            // For example, three selected values are submitted to the list, the clear item is made
            // visible since 3 > 1, and the amount text becomes label_selected_count followed by "
            // 3". A single value hides the clear item.
            if (!isEmpty) {
                holder.selectedAdapter.submitList(values)
                holder.clearAdapter.setVisible(values.size > 1)
                binding.tvAmount.text = "${binding.rootView.context.getString(R.string.label_selected_count)} ${values.size}"
                return
            }
            // With nothing selected, the nested adapter is not resubmitted, so it keeps its last
            // list while hidden, and the text becomes label_all_select.
            binding.tvAmount.text = binding.rootView.context.getString(R.string.label_all_select)
        }
    }
}
