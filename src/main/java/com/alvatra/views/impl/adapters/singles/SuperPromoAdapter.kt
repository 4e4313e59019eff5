/*
 * Hosts a horizontal list that chains a start padding item, the products adapter, the short
 * products adapter and an end padding item through a ConcatAdapter. bindView builds that chain and
 * records the two padding adapters. unbindView then shows the bonus card, the paddings, the count
 * and an enabled title only while the short products adapter has items.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.LayoutInflater

import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager

import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.cart.databinding.ItemSuperPromoBinding
import com.alvatra.views.impl.adapters.ProductsAdapter
import com.alvatra.views.impl.adapters.ProductsShortAdapter


class SuperPromoAdapter(
    private val productsAdapter: ProductsAdapter,
    private val shortProductsAdapter: ProductsShortAdapter,
    val extraAdapter: () -> Unit
) : SingleViewAdapter<ItemSuperPromoBinding>(
    { parent ->
        ItemSuperPromoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
) {

    // Holds the padding adapters from the latest bindView, so unbindView toggles the ones actually
    // in the list.
    private val paddingAdapters = arrayListOf<PaddingAdapter>()

    override fun bindView() {
        val startPaddingAdapter = PaddingAdapter(16, 16)
        val endPaddingAdapter = PaddingAdapter(16, 16)

        // Cleared first so that repeated binds do not accumulate old paddings.
        paddingAdapters.clear()
        paddingAdapters.add(startPaddingAdapter)
        paddingAdapters.add(endPaddingAdapter)

        binding.cRvProducts.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = ConcatAdapter(
                startPaddingAdapter,
                productsAdapter,
                shortProductsAdapter,
                endPaddingAdapter
            )
        }

        binding.cTvSuperPromo.setOnClickListener {
            extraAdapter()
        }
    }

    override fun unbindView() {
        super.unbindView()

        // With an itemCount of 0, the bonus card, the count and both paddings are hidden and the
        // title tap is disabled; with 2 items they all show. Before any bindView the list is
        // empty, so no padding changes.
        val isVisible = (shortProductsAdapter.itemCount > 0)
        binding.cvBonusSuperPromo.isVisible = isVisible
        paddingAdapters.forEach { it.setVisible(isVisible) }
        binding.cTvSuperPromo.isEnabled = isVisible
        binding.cTvPointsPurchasesCount.isVisible = isVisible
    }
}
