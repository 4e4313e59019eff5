/*
 * Cart totals footer that reads points, price and catalog price from the supplied functions on
 * every bind, so the text shows their values at bind time. The continue button runs onContinue.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.databinding.ItemTotalCartBinding
import com.braretra.utils.setVisible

class FooterCartAdapter(
    private val isMarginBottom: Boolean,
    private val totalPoints: () -> CharSequence,
    private val totalPrice: () -> CharSequence,
    private val totalCatalogPrice: () -> CharSequence,
    private val onContinue: () -> Unit
) : SingleViewAdapter<ItemTotalCartBinding>({
    ItemTotalCartBinding.inflate(LayoutInflater.from(it.context), it, false)
}) {
    override fun invokeOnBind() {
        binding.tvPointsTotal.text = totalPoints()
        binding.tvYourPriceTotal.text = totalPrice()
        binding.tvPriceTotal.text = totalCatalogPrice()
        // isMarginBottom toggles a spacer view below the totals.
        binding.spBottomTotal.isVisible = isMarginBottom

        // The benefit label and value are hidden on every bind, whatever the totals are.
        binding.tvYourBenefit.setVisible(false)
        binding.tvLabelYourBenefit.setVisible(false)
    }

    override fun invokeOnCreate() {
        // Set once at creation, while the totals are refreshed on each bind.
        binding.continueCartTotalButton.setOnClickListener { onContinueClick(it) }
    }

    private fun onContinueClick(v: View) {
        onContinue()
    }
}
