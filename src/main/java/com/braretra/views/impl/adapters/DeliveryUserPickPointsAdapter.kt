/*
 * Binds pick-point rows for points the user saved. It runs the base pick-point binding first, then
 * swaps the type icon and marks the default point.
 */
package com.braretra.views.impl.adapters

import android.view.View
import android.view.ViewGroup
import com.zaldelin.R
import com.braretra.models.contract.data.gate.PointOfService

class DeliveryUserPickPointsAdapter(
    items: List<PointOfService>,
    clickListener: (PointOfService) -> Unit,
) :
    DeliveryPickPointsAdapter(items, clickListener) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        holder.pointTypeIcon.setImageResource(R.drawable.ic_delivery_type_2)

        // Every item shown here must carry a userDeliveryPoint, since a null one throws on bind.
        val userDeliveryPoint = items[position].userDeliveryPoint!!
        val isDefault = userDeliveryPoint.isDefault

        // The default point's top panel shrinks to its content, while every other point's panel
        // fills the row width.
        val width = if (isDefault) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            ViewGroup.LayoutParams.MATCH_PARENT
        }
        holder.topPanel.layoutParams.width = width
        holder.pointByDefaultLabel.visibility = if (isDefault) View.VISIBLE else View.GONE
    }
}
