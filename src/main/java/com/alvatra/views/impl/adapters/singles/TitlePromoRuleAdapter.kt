package com.alvatra.views.impl.adapters.singles

import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.models.contract.data.gate.PromoRules
import com.alvatra.modules.products.databinding.ItemPromoRuleProductsTitleBinding

class TitlePromoRuleAdapter(private val clickListener: (Any) -> Unit) :
    SingleViewAdapter<ItemPromoRuleProductsTitleBinding>(ItemPromoRuleProductsTitleBinding::inflate) {
    var promoRule: PromoRules? = null

    override fun unbindView() {
        binding.nameText.text = promoRule?.name.orEmpty()
        binding.descriptionText.text = promoRule?.let { it.desc } ?: ""
        // Posted to the view's message queue, so the count is reported after this pass; with no
        // rule set it reports 0.
        binding.descriptionText.post {
            clickListener((promoRule?.selectedProductsCount ?: 0))
        }
    }

    override fun bindView() {
        // Taps before a rule is assigned do nothing.
        binding.actionView.setOnClickListener { clickListener(promoRule ?: return@setOnClickListener) }
    }
}
