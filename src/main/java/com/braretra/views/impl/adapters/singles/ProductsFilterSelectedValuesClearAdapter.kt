/*
 * Renders a single "clear all" chip in the product filter's selected values and forwards taps on
 * it to the callback given by the caller. The lambda passed to SingleViewAdapter inflates the
 * binding, and bindItem fills in the label and attaches the click handler.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import android.view.View
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.modules.base.R
import com.braretra.modules.products.databinding.ItemProductFacetSelectedValueWhiteBinding

/** @property clickListener - обработчик нажатия на кнопку очистки выбранных значений */
class ProductsFilterSelectedValuesClearAdapter(private val clickListener: () -> Unit) :
    SingleViewAdapter<ItemProductFacetSelectedValueWhiteBinding>({ parent ->
        ItemProductFacetSelectedValueWhiteBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
    }) {

    override fun bindItem() {
        val context = binding.root.context
        binding.valueText.setText(context.getString(R.string.filter_clear_all))

        // The listener goes on the container rather than on the text, so a tap anywhere on the
        // chip clears the selection.
        binding.container.setOnClickListener(::handleClearClick)
    }

    private fun handleClearClick(v: View) {
        clickListener.invoke()
    }
}
