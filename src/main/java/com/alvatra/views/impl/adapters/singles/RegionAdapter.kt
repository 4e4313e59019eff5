/*
 * Single-row adapter for the region field: bindView writes the region name and code into their
 * views and wires the start and end click views to the two callbacks passed in.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.LayoutInflater
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.registration.databinding.ItemRegionRegisterBinding

/**
 * Holds the two region callbacks; the click listeners are built from this adapter.
 */
class RegionAdapter(
        private val regionName: String?,
        private val regionCode: String?,
        @JvmField val onStartClick: () -> Unit,
        @JvmField val onEndClick: () -> Unit,
) : SingleViewAdapter<ItemRegionRegisterBinding>(
        {
            ItemRegionRegisterBinding.inflate(LayoutInflater.from(it.context), it, false)
        }
) {
    override fun bindView() {
        binding.regionNameView.setText(regionName)
        binding.regionCodeView.setText(regionCode)
        // The listeners call the callbacks on each tap, so the callers' lambdas run on the main
        // thread.
        binding.startClickView.setOnClickListener { onStartClick() }
        binding.endClickView.setOnClickListener { onEndClick() }
    }
}
