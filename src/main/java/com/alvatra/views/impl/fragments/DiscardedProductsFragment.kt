/*
 * A products list that adds a title row above the products, shown only outside search mode; it
 * plugs into `ProductsListFragment` through its adapter-building and empty-state hooks.
 */
package com.alvatra.views.impl.fragments

import androidx.recyclerview.widget.ConcatAdapter
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.products.databinding.DiscardedProductsTitleBinding

class DiscardedProductsFragment : ProductsListFragment() {

    private lateinit var titleAdapter: SingleViewAdapter<DiscardedProductsTitleBinding>

    override fun initAdapters() {
        // The title adapter is assigned before `super.initAdapters()`, so it exists if base setup
        // reaches `buildConcatAdapter` or `setEmptyResultVisible`.
        titleAdapter = SingleViewAdapter(DiscardedProductsTitleBinding::inflate)
        super.initAdapters()
    }

    override fun setEmptyResultVisible(searchMode: Boolean, resultWithEmptyRemains: Boolean) {
        super.setEmptyResultVisible(searchMode, resultWithEmptyRemains)
        titleAdapter.setVisible(!searchMode)
    }

    override fun buildConcatAdapter() {
        // `!!` throws if the base products or load-more adapters are still null when this builds.
        concatAdapter = ConcatAdapter(
            PaddingAdapter(16, 16),
            titleAdapter,
            PaddingAdapter(4, 4),
            productsAdapter!!,
            loadMoreAdapter!!,
            PaddingAdapter(10, 10)
        )
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
