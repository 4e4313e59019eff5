/*
 * Adds a flag image to each country row on top of the base name and click binding.
 */
package com.braretra.views.impl.adapters

import android.view.View
import com.zaldelin.arch.views.impl.utils.ImageLoader
import com.braretra.models.contract.data.gate.Country

class RegionStepCountryAdapter(
    onSelect: (Country) -> Unit,
) : RegionStepAdapter<Country>(onSelect) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        getItem(position).also {
            // The flag of the bound country is loaded into ivRegion on each bind, not
            // circle-cropped and with no extra request builder.
            holder.binding.ivRegion.visibility = View.VISIBLE
            ImageLoader.load(
                it.flag,
                holder.binding.ivRegion,
                isCircle = false,
                requestBuilder = null
            )
        }
    }
}
