/*
 * Renders a product's variant picker as a single-view header: an optional title naming the variant
 * kind, then a horizontal list of the product's variantOptions. Picking a variant writes it to
 * product.selectedVariant and passes the product to showSelectedVariant. updateSelectedVariant
 * later syncs the list's highlight with a product's selection by redrawing only the old and new
 * rows.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.gate.ProductVariantTypes
import com.alvatra.modules.base.R
import com.alvatra.modules.products.databinding.ViewProductDetailsVariantsBinding
import com.alvatra.views.impl.adapters.ProductVariantsAdapter

class ProductDetailsVariantsHeader(
    val product: Product,
    private val isShowTitle: Boolean = true,
    private val isPromo: Boolean = false,
    val showSelectedVariant: (Product) -> Unit
) : SingleViewAdapter<ViewProductDetailsVariantsBinding>(
    { ViewProductDetailsVariantsBinding.inflate(LayoutInflater.from(it.context), it, false) }
) {

    override fun bindView() = with(binding) {
        super.bindView()
        product.variantType.let {
            // The title view is hidden when isShowTitle is false, and its text is set only when
            // the product also has a variantType.
            productVariantsTitle.isVisible = isShowTitle
            val context = root.context
            if (it != null && isShowTitle) {
                // Colour and size each have a promo string and a regular string. Only the regular
                // ones are formatted, with the option count as the argument, e.g. 3 for three
                // options.
                val resId = when (it) {
                    ProductVariantTypes.ColorVariantProduct ->
                        if (isPromo) R.string.product_variants_color_title_promo else R.string.product_variants_color_title
                    ProductVariantTypes.SizeVariantProduct ->
                        if (isPromo) R.string.product_variants_size_title_promo else R.string.product_variants_size_title
                }
                var text = context.getString(resId)
                if (!isPromo) text = text.format(product.variantOptions!!.size)
                productVariantsTitle.text = text
            }
        }
        // A new ProductVariantsAdapter is built on every bind and seeded with the product's
        // current selection.
        val variantAdapter =
            ProductVariantsAdapter(
                product.variantType,
                product.selectedVariant
            ) {
                product.selectedVariant = it
                showSelectedVariant(product)
            }
        variantAdapter.submitList(product.variantOptions)
        with(productVariantsRecycler) {
            layoutManager = LinearLayoutManager(root.context, RecyclerView.HORIZONTAL, false)
            adapter = ConcatAdapter(
                variantAdapter,
                PaddingAdapter(10)
            )
        }
    }

    fun updateSelectedVariant(product: Product) {
        val adapter = binding.productVariantsRecycler.adapter as? ConcatAdapter
        // If the recycler's adapter is not a ConcatAdapter holding a ProductVariantsAdapter, the
        // safe calls turn the rest of the method into a no-op.
        val variantAdapter = adapter?.adapters
            ?.firstOrNull { it is ProductVariantsAdapter } as? ProductVariantsAdapter
        // Both indices come from the passed product's variantOptions, not from the product field,
        // and are -1 when the option or the list is missing. For example, an old index of 0 and a
        // new index of 2 rebind rows 0 and 2.
        val currentPrevPos =
            variantAdapter?.selectedOption?.let {
                product.variantOptions
                    ?.indexOf(it) ?: -1
            } ?: -1
        val newPos = product.selectedVariant?.let {
            product.variantOptions
                ?.indexOf(it) ?: -1
        } ?: -1
        variantAdapter?.selectedOption = product.selectedVariant
        // Positions are local to variantAdapter, which comes first in the ConcatAdapter, so no
        // padding offset applies. Each notify passes true as its payload.
        if (currentPrevPos >= 0) variantAdapter?.notifyItemChanged(currentPrevPos, true)
        if (newPos >= 0) variantAdapter?.notifyItemChanged(newPos, true)
    }
}
