/*
 * Renders promo code controls from public flags and text that the caller sets before a refresh.
 * unbindView maps each flag to the visibility of one view and copies promoText into k. bindView
 * forwards the three clicks and the checked changes of h to the constructor callbacks.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.View
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.cart.databinding.ItemCartPromoBinding
import unnamed.CartActionDispatcher
import unnamed.CartFragmentHandler

class CartPromoAdapter(
    val onApplyPromo: CartActionDispatcher,
    val onRemovePromo: CartActionDispatcher,
    val onInfoClick: CartActionDispatcher,
    val onPromoToggled: CartFragmentHandler
) : SingleViewAdapter<ItemCartPromoBinding>(ItemCartPromoBinding::inflate) {

    var hasPromoCode = false
    var isPromoChecked = false
    var showRemoveButton = false
    var isExpanded = false
    var showHint: Boolean = false
    var showLoader = false
    /**
     * The setter is exposed to Java under the name assignVisible instead of the default setter
     * name.
     */
    @set:JvmName("assignVisible")
    var isVisible = true
    var promoText: String = ""

    override fun unbindView() {
        binding.c.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.b.visibility =
            if (hasPromoCode || isPromoChecked) View.VISIBLE else View.GONE
        // h is written only while b is shown, so while b is hidden h keeps whatever checked state
        // it last had.
        if (hasPromoCode || isPromoChecked) {
            binding.h.isChecked = isPromoChecked
        }
        binding.d.visibility =
            if (showRemoveButton) View.VISIBLE else View.GONE
        binding.k.text = promoText
        binding.j.visibility = if (showHint) View.VISIBLE else View.GONE
        binding.i.visibility = if (showLoader) View.VISIBLE else View.GONE
    }

    override fun bindView() {
        binding.m.setOnClickListener { onApplyPromo() }
        binding.l.setOnClickListener { onRemovePromo() }
        binding.n.setOnClickListener { onInfoClick() }
        binding.h.setOnCheckedChangeListener { _, isChecked ->
            onPromoToggled(isChecked)
        }
    }
}
