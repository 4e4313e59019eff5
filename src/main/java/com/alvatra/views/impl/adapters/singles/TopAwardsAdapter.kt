package com.alvatra.views.impl.adapters.singles

import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.mlm.databinding.ItemTopAwardBinding

class TopAwardsAdapter(
    private val onBind: (ItemTopAwardBinding, Int) -> Unit
) : SingleViewAdapter<ItemTopAwardBinding>(ItemTopAwardBinding::inflate) {
    var awardNumber = 0

    override fun unbindView() {
        super.unbindView()
        // Reads awardNumber at this moment, so it must be set beforehand; left unset it shows "0".
        binding.awardText.text = awardNumber.toString()
        // The owner fills the rest of the header on every bind.
        onBind(binding, awardNumber)
    }
}
