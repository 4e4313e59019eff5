package com.alvatra.views.impl.adapters.singles

import android.view.LayoutInflater
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.mlm.databinding.ItemTopAwardBinding

class TopAwardsAdapter(
    binder: (LayoutInflater) -> ItemTopAwardBinding
) : SingleViewAdapter<ItemTopAwardBinding>(binder) {
    var awardNumber = 0

    override fun unbindView() {
        super.unbindView()
        // Reads awardNumber at this moment, so it must be set beforehand; left unset it shows "0".
        binding.awardText.text = awardNumber.toString()
    }
}
