/*
 * Extends the region-step list for countries: after the base name and click binding, each row
 * makes its region image view visible and loads the country's flag into it.
 */
package com.alvatra.views.impl.adapters

import androidx.core.view.isVisible
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.Country

class RegionStepCountryAdapter(
    onItemClick: (Country) -> Unit
) : RegionStepAdapter<Country>(onItemClick) {
    override fun onBindViewHolder(holder: RegionStepAdapter<Country>.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding
        val item = getItem(position)
        binding.ivRegion.isVisible = true
        ImageLoader.loadImage(item.flag, binding.ivRegion)
    }
}
