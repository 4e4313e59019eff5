/*
 * Provides a single "clear all" item in the same style as the selected filter values. The base
 * class creates the binding from the given inflater. Its one click calls the constructor's
 * listener with no arguments.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.databinding.ItemProductFacetSelectedValueWhiteBinding

class ProductsFilterSelectedValuesClearAdapter(private val clickListener: () -> Unit) :
    SingleViewAdapter<ItemProductFacetSelectedValueWhiteBinding>(
        { parent: ViewGroup ->
            ItemProductFacetSelectedValueWhiteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
    ) {

    private fun handleClearClick(view: View) {
        clickListener.invoke()
    }

    // Sets the label and click handler once, when the binding is created, since this adapter
    // always has just one item.
    override fun invokeOnCreate() {
        binding.value.text = binding.root.context.getString(R.string.button_clear_all)
        binding.container.setOnClickListener { v -> handleClearClick(v) }
    }
}
