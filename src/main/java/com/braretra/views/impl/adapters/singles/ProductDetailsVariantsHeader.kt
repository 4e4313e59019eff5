/*
 * Builds a one-item header that shows a product's variant title and a horizontal list of its
 * variant options. On creation it picks the title from the variant type and promo flag. It then
 * wraps a ProductVariantsAdapter in a ConcatAdapter, followed by a PaddingAdapter. A tap writes
 * the chosen option into the shared product before calling showSelectedVariant.
 * updateSelectedVariant later finds the variants adapter inside that ConcatAdapter and redraws
 * only the old and new selected rows. It relies on the adapter set up in invokeOnCreate; without
 * it the casts give null and nothing is refreshed.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.core.view.isGone
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.PaddingAdapter
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.databinding.ViewProductDetailsVariantsBinding
import com.braretra.models.contract.data.gate.Product
import com.braretra.models.contract.data.gate.ProductVariantTypes
import com.braretra.views.impl.adapters.ProductVariantsAdapter

class ProductDetailsVariantsHeader(
    val product: Product,
    private val isShowTitle: Boolean = true,
    private val isPromo: Boolean = false,
    val showSelectedVariant: (product: Product) -> Unit
) :
    SingleViewAdapter<ViewProductDetailsVariantsBinding>(
        { parent ->
            ViewProductDetailsVariantsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        }) {

    // The title is hidden whenever isShowTitle is false, and its text is set only when the product
    // has a variant type and the title is shown.
    override fun invokeOnCreate() {
        super.invokeOnCreate()
        val variantType = product.variantType
        binding.run {
            productVariantsTitle.isGone = !isShowTitle

            val context = binding.root.context
            if (variantType != null && isShowTitle) {
                // Promo headers use the "selected" strings as they are. Other headers use the
                // "select" strings, which are filled with the number of options.
                @StringRes val stringId = when (variantType) {
                    ProductVariantTypes.ColorVariantProduct ->
                        if (isPromo) R.string.title_selected_color
                        else R.string.title_select_color

                    ProductVariantTypes.SizeVariantProduct ->
                        if (isPromo) R.string.title_selected_size
                        else R.string.title_select_size
                }
                var title = context.getString(stringId)
                if (!isPromo) {
                    // For example, a non-promo colour product with three options formats the
                    // string with 3. Non-promo variant products must carry variantOptions here,
                    // since it is read with !!.
                    val count = product.variantOptions!!.size
                    title = String.format(title, count)
                }
                productVariantsTitle.text = title
            }

            // The selection is written to the product first, so showSelectedVariant receives a
            // product that already holds the new choice.
            val productVariantsAdapter = ProductVariantsAdapter(
                type = product.variantType,
                selectedVariant = product.selectedVariant,
                onSelected = {
                    product.selectedVariant = it
                    showSelectedVariant(product)
                })
            productVariantsAdapter.setData(product.variantOptions)

            val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            productVariants.run {
                setLayoutManager(layoutManager)
                // The variants adapter is first in the ConcatAdapter, which is how
                // updateSelectedVariant finds it by type among the sub-adapters.
                adapter = ConcatAdapter(productVariantsAdapter, PaddingAdapter(10))
            }
        }
    }

    // The index of the adapter's current selection and the index of the product's new selection
    // are both looked up in product.variantOptions. For example, a move from option 1 to option 3
    // notifies rows 1 and 3 with payload true. An index of -1, meaning no selection or a selection
    // not in the list, is skipped.
    fun updateSelectedVariant(product: Product) {
        val selectedVariantBeforeRange: Int
        val selectedVariantAfterRange: Int
        val adapter = binding.productVariants.adapter
        val concatAdapter = adapter as? ConcatAdapter
        val subAdapters = concatAdapter?.adapters
        val productVariantsAdapter = subAdapters?.firstOrNull { it is ProductVariantsAdapter }
        val variantsAdapter = productVariantsAdapter as? ProductVariantsAdapter
        selectedVariantBeforeRange =
            variantsAdapter?.selectedVariant?.let { product.variantOptions?.indexOf(it) } ?: -1
        selectedVariantAfterRange =
            product.selectedVariant?.let { product.variantOptions?.indexOf(it) } ?: -1
        // The old index must be computed before this assignment; otherwise both lookups would
        // point at the new row and the old one would stay highlighted.
        variantsAdapter?.selectedVariant = product.selectedVariant
        if (selectedVariantBeforeRange >= 0) {
            variantsAdapter?.notifyItemChanged(selectedVariantBeforeRange, true)
        }
        if (selectedVariantAfterRange >= 0) {
            variantsAdapter?.notifyItemChanged(selectedVariantAfterRange, true)
        }
    }
}
