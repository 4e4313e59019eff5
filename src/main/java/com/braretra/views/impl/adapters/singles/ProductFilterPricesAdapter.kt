/*
 * Shows a price-filter row with the full available price range. When the user has narrowed that
 * range, it also shows a clearable selected range. filterPrices is lateinit and must be set
 * through updateFilterPrices before the row binds; otherwise reading it throws. After
 * onClearFilter returns, the selected range is checked again against whatever the wrapper then
 * holds.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import android.view.View
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.databinding.ItemProductFilterPricesBinding
import com.braretra.models.contract.data.screenhelper.FilterPricesWrapper

class ProductFilterPricesAdapter(
    private val onFilter: () -> Unit,
    private val onClearFilter: () -> Unit
) :
    SingleViewAdapter<ItemProductFilterPricesBinding>(
        { parent ->
            ItemProductFilterPricesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        }) {

    lateinit var filterPrices: FilterPricesWrapper

    fun updateFilterPrices(filterPrices: FilterPricesWrapper) {
        this.filterPrices = filterPrices
    }

    override fun invokeOnBind() {
        super.invokeOnBind()
        // For example, a limit of 100 to 500 is shown as "100–500", joined with an en dash.
        binding.amount.text = filterPrices.limit?.from.toString() + '\u2013' + filterPrices.limit?.to
        updateSelectedRange()
    }

    override fun invokeOnCreate() {
        binding.run {
            click.setOnClickListener { onFilter.invoke() }
            llSelected.setOnClickListener {
                onClearFilter.invoke()
                updateSelectedRange()
            }
        }
    }

    // The selected block is visible only when the selected range differs from the limit in at
    // least one bound. For example, limit 100–500 with selection 100–300 shows "100–300". When the
    // ranges match, the block is hidden and its text is left as it was.
    private fun updateSelectedRange() {
        val isEquals = filterPrices.limit?.from == filterPrices.selected?.from &&
                filterPrices.limit?.to == filterPrices.selected?.to
        val hasRangeChanged = !isEquals
        if (hasRangeChanged) {
            binding.tvSelectedValue.text =
                filterPrices.selected?.from.toString() + '\u2013' + filterPrices.selected?.to
        }
        val hasRangeChangedVisibility = if (hasRangeChanged) View.VISIBLE else View.GONE
        binding.llSelected.visibility = hasRangeChangedVisibility
    }
}
