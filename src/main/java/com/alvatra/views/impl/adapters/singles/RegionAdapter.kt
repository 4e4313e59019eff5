package com.alvatra.views.impl.adapters.singles

import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.registration.databinding.ItemRegionRegisterBinding
import unnamed.RegionCallback
import unnamed.RegionClickListener

/**
 * Holds the two region callbacks privately; the click listeners are built from this adapter.
 */
class RegionAdapter(
        private val regionName: String?,
        private val regionCode: String?,
        private val onStartClick: RegionCallback,
        private val onEndClick: RegionCallback,
) : SingleViewAdapter<ItemRegionRegisterBinding>(
        {
            ItemRegionRegisterBinding.inflate(it)
        }
) {
    override fun bindViews() {
        // A null name or code shows as empty text.
        binding.regionNameView.text = regionName
        binding.regionCodeView.text = regionCode
        binding.startClickView.setOnClickListener(RegionClickListener(this, 0))
        binding.endClickView.setOnClickListener(RegionClickListener(this, 1))
    }
}
