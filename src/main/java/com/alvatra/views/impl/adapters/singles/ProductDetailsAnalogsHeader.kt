/*
 * Shows a product's analogs as a horizontally scrolling list nested inside one header item, and
 * forwards taps to onAnalogClick with the String that the analogs adapter passes.
 */
package com.alvatra.views.impl.adapters.singles

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.models.contract.data.gate.AnalogProduct
import com.alvatra.modules.products.databinding.ViewProductDetailsAnalogsBinding
import com.alvatra.views.impl.adapters.ProductAnalogsAdapter

internal class ProductDetailsAnalogsHeader(
    val analogs: List<AnalogProduct>,
    val onAnalogClick: (String) -> Unit
) : SingleViewAdapter<ViewProductDetailsAnalogsBinding>(ViewProductDetailsAnalogsBinding::inflate) {
    override fun bindView() {
        super.bindView()
        with(binding) {
            val context = root.context
            // A new ProductAnalogsAdapter is built on every bindView and filled with the fixed
            // analogs list; the completion callback is left empty.
            val adapter = ProductAnalogsAdapter(onAnalogClick).apply {
                submitListWithCallback(analogs) {}
            }
            analogsList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // ConcatAdapter places a PaddingAdapter item after the analogs, so it scrolls into
            // view at the end of the row.
            analogsList.adapter =
                ConcatAdapter(adapter, PaddingAdapter(10, 10))
        }
    }
}
