/*
 * Extends the base region row for towns by showing the province name as a second line.
 */
package com.braretra.views.impl.adapters

import android.view.View
import com.braretra.models.contract.data.gate.Town

class RegionStepTownAdapter(
    onSelect: (Town) -> Unit,
) : RegionStepAdapter<Town>(onSelect) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        getItem(position).also {
            // A null or blank province name hides the line, so rows without a province take no
            // space.
            holder.binding.tvSecondNameStep.visibility =
                if (it.provinceName.isNullOrBlank()) View.GONE else View.VISIBLE
            holder.binding.tvSecondNameStep.text = it.provinceName
        }
    }
}
