/*
 * Fills the order totals from the helper that helperProvider returns at each refresh. The result
 * must be a non-null OrderHelper, or the cast throws.
 */
package com.alvatra.views.impl.adapters.singles

import androidx.core.view.isVisible
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.models.contract.data.screenhelper.OrderHelper
import com.alvatra.modules.orders.databinding.ItemCheckBottomBinding

class CheckBottomOrderAdapter(
    private val helperProvider: () -> Any?
) : SingleViewAdapter<ItemCheckBottomBinding>(ItemCheckBottomBinding::inflate) {

    override fun unbindView() {
        val helper = helperProvider() as OrderHelper
        binding.f.text = helper.points.formattedValue
        val wellnessText = helper.wellnessPoints?.formattedValue.orEmpty()
        binding.c.isVisible = wellnessText.isNotBlank()
        binding.g.text = wellnessText
        // For a paid order, b is hidden and e keeps its previous text, since e is written only for
        // unpaid orders.
        binding.b.isVisible = !helper.isPaid
        if (!helper.isPaid) {
            binding.e.text = helper.totalToPay.correctedValue
        }
    }

}
