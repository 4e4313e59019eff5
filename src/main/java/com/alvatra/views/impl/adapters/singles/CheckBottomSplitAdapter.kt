/*
 * Shows split totals from the SplitV4 that splitProvider returns at each refresh, and calls
 * splitProviderAlt when b is tapped.
 */
package com.alvatra.views.impl.adapters.singles

import androidx.core.view.isVisible
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.models.contract.data.gate.SplitV4
import com.alvatra.modules.cart.databinding.ItemTotalSplitBinding

class CheckBottomSplitAdapter(
    private val splitProvider: () -> Any?,
    val splitProviderAlt: () -> Any?,
) : SingleViewAdapter<ItemTotalSplitBinding>(ItemTotalSplitBinding::inflate) {

    override fun unbindView() {
        // A null split leaves f, e and g without text and hides c. The safe calls yield null, and
        // orEmpty turns the missing wellness value into an empty string.
        val split = splitProvider() as SplitV4?
        binding.f.text = split?.totalToPay?.correctedValue
        binding.e.text = split?.totalPoints?.formattedValue
        val wellnessText = split?.totalWellnessPoints?.formattedValue.orEmpty()
        binding.c.isVisible = wellnessText.isNotBlank()
        binding.g.text = wellnessText
    }

    override fun bindView() {
        super.bindView()
        binding.b.setOnClickListener {
            splitProviderAlt()
        }
    }
}
