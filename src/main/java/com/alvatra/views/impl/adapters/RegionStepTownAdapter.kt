/*
 * Extends the region-step list for towns, adding a second line with the province name that is
 * hidden when that name is null or blank.
 */
package com.alvatra.views.impl.adapters

import androidx.core.view.isVisible
import com.alvatra.models.contract.data.gate.Town

class RegionStepTownAdapter(
    onItemClick: (Town) -> Unit
) : RegionStepAdapter<Town>(onItemClick) {
    override fun onBindViewHolder(holder: RegionStepAdapter<Town>.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding
        val item = getItem(position)
        val hasRegion = !item.provinceName.isNullOrBlank()
        binding.tvSecondNameStep.isVisible = hasRegion
        binding.tvSecondNameStep.text = item.provinceName
    }
}
