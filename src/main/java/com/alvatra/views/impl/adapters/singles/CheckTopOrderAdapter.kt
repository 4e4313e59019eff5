/*
 * Shows prices, product count and weight from the OrderHelper returned by helperProvider at each
 * refresh. The count and weight lines are each built as a plain label and a space, followed by a
 * formatted value in bold.
 */
package com.alvatra.views.impl.adapters.singles

import android.text.SpannableString
import androidx.core.view.isVisible
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.bold
import com.alvatra.arch.views.impl.utils.concatSpannable
import com.alvatra.models.contract.data.screenhelper.OrderHelper
import com.alvatra.modules.cart.databinding.ItemOrderTopCheckV2Binding
import com.zaldelin.R

class CheckTopOrderAdapter(
    private val helperProvider: () -> Any?
) : SingleViewAdapter<ItemOrderTopCheckV2Binding>(ItemOrderTopCheckV2Binding::inflate) {

    override fun unbindView() {
        val ctx = binding.a.context
        val helper = helperProvider() as OrderHelper
        binding.b.text = helper.catalogPrice.correctedValue
        binding.c.text = helper.totalPrice.correctedValue
        val productsCount = helper.totalCount
        // With totalCount of 0 or below, d is hidden and keeps its old text. With 3, d reads the
        // label_products_count text, a space, then label_pc formatted with 3 in bold.
        binding.d.isVisible = productsCount > 0
        if (productsCount > 0) {
            binding.d.text = SpannableString("${ctx.getString(R.string.label_products_count)} ")
                .concatSpannable(String.format(ctx.getString(R.string.label_pc), helper.totalCount).bold())
        }
        val totalWeight = helper.totalWeight
        // A blank weight hides e the same way, leaving its old text in place.
        binding.e.isVisible = totalWeight.isNotBlank()
        if (totalWeight.isNotBlank()) {
            binding.e.text = SpannableString("${ctx.getString(R.string.label_weight_col)} ")
                .concatSpannable(String.format(ctx.getString(R.string.label_kg), helper.totalWeight).bold())
        }
    }

}
