/*
 * Empty-cart placeholder with catalog and category buttons, each running its own callback. When
 * isShowButtons is false, both buttons are hidden and get no listeners.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.databinding.ItemEmptyCartBinding

class EmptyCartAdapter(
    private val isShowButtons: Boolean = true,
    private val showCatalogs: () -> Unit = {},
    private val showCategories: () -> Unit = {}
) : SingleViewAdapter<ItemEmptyCartBinding>({
    ItemEmptyCartBinding.inflate(LayoutInflater.from(it.context), it, false)
}) {

    // The default callbacks are empty lambdas, so with defaults a tap has no effect.
    override fun invokeOnCreate() {
        binding.bCatalogsEmptyCart.isVisible = isShowButtons
        binding.bCategoriesEmptyCart.isVisible = isShowButtons
        // Hidden buttons return early, so listeners are attached only to visible ones.
        if (!isShowButtons) return

        binding.bCatalogsEmptyCart.setOnClickListener { onCatalogsClick(it) }
        binding.bCategoriesEmptyCart.setOnClickListener { onCategoriesClick(it) }
    }


    private fun onCatalogsClick(view: View) {
        showCatalogs()
    }

    private fun onCategoriesClick(view: View) {
        showCategories()
    }
}
