/*
 * Binds series exactly as BaseSeriesAdapter does and then turns off text selection on the
 * description and info text of each row.
 */
package com.alvatra.views.impl.adapters

import com.alvatra.arch.views.impl.utils.disableTextSelection
import com.alvatra.models.contract.data.gate.Series
import com.alvatra.modules.products.databinding.ItemSeriesDetailedBinding

class SeriesDetailAdapter(
    onItemClicked: (Series) -> Unit
) : BaseSeriesAdapter(onItemClicked) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        with(holder.binding) {
            description.disableTextSelection()
            infoText.disableTextSelection()
        }
    }
}
