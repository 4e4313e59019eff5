/*
 * Shows a single pick-up point in the non-card layout and adds select and details buttons to it.
 * It reuses the parent's row filling. Because the adapter holds one fixed item, the two buttons
 * are wired once when the holder is created.
 */
package com.braretra.views.impl.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zaldelin.R
import com.braretra.models.contract.data.gate.PointOfService

class DeliveryPickPointSelectedAdapter(
        private val item: PointOfService,
        clickListener: (PointOfService) -> Unit,
        private val selectListener: (PointOfService) -> Unit,
        private val detailsListener: (PointOfService) -> Unit
) : DeliveryPickPointsAdapter(listOf(item), clickListener) {
    /**
     * False makes the parent's onCreateViewHolder inflate the map-selected layout instead of the
     * card.
     */
    override val isCardLayout = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryPickPointsAdapter.ViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        val select = holder.binding.root.findViewById<TextView>(
                R.id.select
        )
        val details = holder.binding.root.findViewById<TextView>(
                R.id.details
        )
        details.setOnClickListener { onDetailsClicked(it) }
        // When blocked is true, the select button is removed from the layout so the point cannot
        // be chosen.
        select.visibility = if (item.blocked) View.GONE else View.VISIBLE
        select.setOnClickListener { onSelectClicked(it) }
        return holder
    }

    private fun onSelectClicked(view: View) {
        selectListener(item)
    }

    private fun onDetailsClicked(view: View) {
        detailsListener(item)
    }


}
