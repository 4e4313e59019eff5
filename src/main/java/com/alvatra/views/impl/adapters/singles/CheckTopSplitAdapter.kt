/*
 * Shows catalog and total prices in the same layout CheckTopAdapter uses, but from the SplitV4
 * that splitProvider returns at each refresh. A null split clears both texts.
 */
package com.alvatra.views.impl.adapters.singles

import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.models.contract.data.gate.SplitV4
import com.alvatra.modules.cart.databinding.ItemOrderTopCheckBinding

class CheckTopSplitAdapter(
    private val splitProvider: () -> Any?,
) : SingleViewAdapter<ItemOrderTopCheckBinding>(ItemOrderTopCheckBinding::inflate) {

    override fun unbindView() {
        val split = splitProvider() as SplitV4?
        binding.b.text = split?.totalCatalogPrice?.correctedValue
        binding.c.text = split?.totalPrice?.correctedValue
    }
}
