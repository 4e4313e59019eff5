/*
 * Shows a product's promo selection: a select button when the promo count is zero or absent,
 * otherwise a counter with plus and minus controls. bindView attaches a PromoHeaderClickListener
 * to each of the three controls, and updatePromoCounter refreshes the visibility, the counter text
 * and the plus icon tint from product.promoHelper and isHighlighted.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.View
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.modules.products.databinding.ViewProductDetailsButtonsPromoBinding
import com.alvatra.utils.setImageTintColor
import com.zaldelin.R
import unnamed.PromoHeaderClickListener

class ProductDetailsButtonsPromoHeader(
    val product: Product,
    val onFirstAction: () -> Unit,
    val onSecondAction: () -> Unit,
    private val isHighlighted: () -> Boolean
) : SingleViewAdapter<ViewProductDetailsButtonsPromoBinding>(ViewProductDetailsButtonsPromoBinding::inflate) {

    override fun unbindView() {
        super.unbindView()
        updatePromoCounter()
    }

    override fun bindView() {
        super.bindView()
        binding.btnSelect.setOnClickListener(PromoHeaderClickListener(this, 0))
        binding.ivPlus.setOnClickListener(PromoHeaderClickListener(this, 1))
        binding.ivMinus.setOnClickListener(PromoHeaderClickListener(this, 2))
    }

    fun updatePromoCounter() {
        // A null helper or count is treated as 0, so the select button shows and the method
        // returns before any counter text is set.
        val hasPromo = (product.promoHelper?.count ?: 0) > 0
        binding.counterContainer.visibility = if (hasPromo) View.VISIBLE else View.GONE
        binding.btnSelect.visibility = if (hasPromo) View.GONE else View.VISIBLE
        if (!hasPromo) return
        // When maxCount exists, the text reads count/max, for example "2/5"; otherwise it shows
        // the count alone, formatted into label_selected_col.
        binding.tvCount.text = binding.root.context.getString(R.string.label_selected_col).format(
            product.promoHelper?.maxCount?.let { "${product.promoHelper?.count}/$it" } ?:
            product.promoHelper?.count
        )
        // The plus icon gets the accent tint only when highlighted and isLessMaxCount is not false
        // (null counts as under the max); every other case uses pink.
        val componentColor = if (isHighlighted()) {
            if (product.promoHelper?.isLessMaxCount != false) {
                R.color.colorAccent
            } else {
                R.color.components_pink_50
            }
        } else {
            R.color.components_pink_50
        }
        binding.ivPlus.setImageTintColor(componentColor)
    }
}
