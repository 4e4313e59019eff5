/*
 * Shows the given town's name in an input row and invokes clickListener, with no arguments, when
 * that input is tapped.
 */
package com.alvatra.views.impl.adapters.singles

import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.models.contract.data.gate.Town
import com.alvatra.modules.delivery.databinding.ItemTownBinding
import unnamed.SwitchableFunction0

class TownFieldAdapter(
    private val town: Town,
    val clickListener: SwitchableFunction0
) : SingleViewAdapter<ItemTownBinding>(ItemTownBinding::inflate) {

    override fun bindView() {
        binding.input.setOnClickListener { clickListener() }
        binding.input.setText(town.name)
    }
}
