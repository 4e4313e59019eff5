/*
 * Single-row header for a promo rule: one pass fills the name and description from the mutable
 * promoRule, and the other wires the action view to hand that rule to clickListener.
 */
package com.alvatra.views.impl.adapters.singles

import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.models.contract.data.gate.PromoRules
import com.alvatra.modules.products.databinding.ItemPromoRuleProductsTitleBinding
import unnamed.DispatchRunnable5

class TitlePromoRuleAdapter(val clickListener: (Any) -> Unit) :
    SingleViewAdapter<ItemPromoRuleProductsTitleBinding>(ItemPromoRuleProductsTitleBinding::inflate) {
    var promoRule: PromoRules? = null

    override fun unbindView() {
        // A null rule or a null name or description shows empty text instead.
        binding.nameText.text = promoRule?.name.orEmpty()
        binding.descriptionText.text = promoRule?.let { it.desc } ?: ""
        // Posted so the layout exists: "more" shows only when the title's last line is
        // ellipsized (DispatchRunnable5 kind 6).
        binding.descriptionText.post(DispatchRunnable5(6, this))
    }

    override fun bindView() {
        // Taps while promoRule is null are ignored.
        binding.actionView.setOnClickListener { clickListener(promoRule ?: return@setOnClickListener) }
    }
}
