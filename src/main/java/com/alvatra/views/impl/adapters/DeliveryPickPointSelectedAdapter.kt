/*
 * Shows a single chosen pick point in the row layout of DeliveryPickPointsAdapterDiff, with extra
 * choose and details buttons. Both buttons act on the item passed at construction.
 */
package com.alvatra.views.impl.adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.alvatra.models.contract.data.gate.PointOfService
import com.alvatra.modules.delivery.R

internal class DeliveryPickPointSelectedAdapter(
    private val item: PointOfService,
    clickListener: (PointOfService) -> Unit,
    private val selectListener: (PointOfService) -> Unit,
    private val detailsListener: (PointOfService) -> Unit,
) : DeliveryPickPointsAdapterDiff(clickListener) {

    /**
     * The one item is submitted once, at construction. This class never submits another list.
     */
    init {
        submitList(listOf(item))
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The buttons are found by id rather than through the binding. The safe calls below let
        // the layout lack either button.
        val holder = super.onCreateViewHolder(parent, viewType)
        val chooseButton = holder.binding.root.findViewById<TextView>(R.id.choose_button)
        val detailsButton = holder.binding.root.findViewById<TextView>(R.id.details_button)
        detailsButton?.setOnClickListener { detailsListener.invoke(item) }

        // A blocked point hides the choose button. This runs at holder creation, not at bind, so
        // it reads only the item fixed at construction.
        chooseButton?.isVisible = !item.blocked
        chooseButton?.setOnClickListener { selectListener.invoke(item) }
        return holder
    }
}
