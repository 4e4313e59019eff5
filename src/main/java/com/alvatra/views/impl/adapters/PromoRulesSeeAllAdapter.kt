/*
 * Supplies an optional "see all" row under a promo rules list. The list holds either one item or
 * none, fixed once in init from showSeeAll, and the row has static content.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.modules.products.databinding.ItemPromoRuleSeeAllBinding
import unnamed.ActionClickListener

class PromoRulesSeeAllAdapter(
    showSeeAll: Boolean,
    val seeAllListener: () -> Any?
) : BaseAdapterDiff<Any, PromoRulesSeeAllAdapter.ViewHolder>(BaseAdapterDiff.DiffCallback<Any>()) {

    class ViewHolder(binding: ItemPromoRuleSeeAllBinding) : BaseViewHolder<ItemPromoRuleSeeAllBinding>(binding)

    init {
        // A single placeholder item makes the "see all" row visible
        submitListWithCallback(
            list = if (showSeeAll) {
                // onBindViewHolder never reads the item, so only the count of one matters, not the
                // value.
                listOf(1)
            } else {
                // An empty list gives the adapter zero rows, so nothing is drawn and no tap can
                // reach seeAllListener.
                listOf()
            }
        ) { }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemPromoRuleSeeAllBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ).also {
            // A tap on the row calls seeAllListener.
            it.binding.root.setOnClickListener(ActionClickListener(19, this))
        }
    }

    // The row has nothing to fill.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = Unit
}
