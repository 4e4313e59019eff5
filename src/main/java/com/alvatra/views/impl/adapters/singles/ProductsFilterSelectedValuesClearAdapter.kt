/*
 * Adds a single item labelled with the clear-all string. Once bindView has run, tapping its
 * container calls onClearAll with no arguments.
 */
package com.alvatra.views.impl.adapters.singles

import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.products.databinding.ItemProductFacetSelectedValueWhiteBinding
import com.zaldelin.R
import unnamed.MultiActionFunction2

class ProductsFilterSelectedValuesClearAdapter(
    val onClearAll: MultiActionFunction2
) : SingleViewAdapter<ItemProductFacetSelectedValueWhiteBinding>(ItemProductFacetSelectedValueWhiteBinding::inflate) {

    override fun bindView() {
        binding.valueText.text = binding.root.context.getString(R.string.button_clear_all)
        binding.valueContainer.setOnClickListener {
            onClearAll()
        }
    }
}
