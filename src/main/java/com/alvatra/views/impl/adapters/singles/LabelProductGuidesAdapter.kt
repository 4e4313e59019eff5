/*
 * Single-row adapter holding a label and a horizontal nested list. The list shows the items of the
 * shared productGuidesAdapter, followed by a trailing PaddingAdapter row. Taps on the label go to
 * listener. This class only wires productGuidesAdapter into the list and never changes its data.
 */
package com.alvatra.views.impl.adapters.singles

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.education.databinding.ItemLabelProductGuidesBinding
import com.alvatra.views.impl.adapters.ProductGuidesAdapter

class LabelProductGuidesAdapter(private val productGuidesAdapter: ProductGuidesAdapter, val listener: () -> Unit) :
    SingleViewAdapter<ItemLabelProductGuidesBinding>(ItemLabelProductGuidesBinding::inflate) {

    override fun bindView() {
        with(binding) {
            list.run {
                // A new LinearLayoutManager and ConcatAdapter are built on every bindView call, so
                // any scroll offset held by the previous layout manager is dropped when the view
                // is bound again.
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = ConcatAdapter(
                    productGuidesAdapter,
                    PaddingAdapter(16, 16)
                )
            }
            label.setOnClickListener { listener() }
        }
    }
}
