/*
 * Shows a price filter row: the full price limit as a range, plus the selected range and the
 * to-price view only when a selection narrows that limit. bindView sets the click handlers for the
 * from and to views. unbindView fills the text from filterPrices, which must be assigned first.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.View
import androidx.core.view.isVisible
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.models.contract.data.screenhelper.FilterPricesWrapper
import com.alvatra.modules.products.databinding.ItemProductFilterPricesBinding

class ProductFilterPricesAdapter(
    val onFromPriceClick: (View) -> Unit,
    val onToPriceClick: (View) -> Unit
) : SingleViewAdapter<ItemProductFilterPricesBinding>(ItemProductFilterPricesBinding::inflate) {
    override fun bindView() {
        binding.fromPriceView.setOnClickListener { onFromPriceClick(it) }
        binding.toPriceView.setOnClickListener { onToPriceClick(it) }
    }

    /**
     * Must be set before unbindView or updateSelection runs, because reading a lateinit property
     * earlier throws.
     */
    lateinit var filterPrices: FilterPricesWrapper

    override fun unbindView() {
        super.unbindView()
        binding.limitView.text = "${filterPrices.limit?.from}\u2013${filterPrices.limit?.to}"
        updateSelection()
    }

    fun updateSelection() {
        // The selected range is shown only when it differs from the full limit
        val showSelected =
            filterPrices.selected != null && (
                    filterPrices.limit?.from != filterPrices.selected?.from ||
                            filterPrices.limit?.to != filterPrices.selected?.to
                    )

        // Example: a limit of 10–500 with a selection of 50–500 shows both views, while a
        // selection of 10–500 or null hides them.
        if (showSelected) {
            binding.selectedView.text = "${filterPrices.selected?.from}\u2013${filterPrices.selected?.to}"
        }

        binding.toPriceView.isVisible = showSelected
        binding.selectedView.isVisible = showSelected
    }
}
