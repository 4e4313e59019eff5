/*
 * List adapter for pick-up points that gets its items through the diffing base class rather than a
 * fixed list. CurrentCallback decides whether an updated point needs a rebind. Layout choice and
 * row filling mirror DeliveryPickPointsAdapter, but this holder looks up its own set of ids and
 * the bind step does not set a disabled overlay. Taps on the click area go to clickListener.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.BaseAdapterDiff
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.braretra.databinding.ItemDeliveryPickPointCardBinding
import com.braretra.databinding.ItemDeliveryPickPointMapSelectedBinding
import com.braretra.models.contract.data.gate.PointOfService
import android.view.View

open class DeliveryPickPointsAdapterDiff(
    private val clickListener: (PointOfService) -> Unit
) : BaseAdapterDiff<PointOfService, DeliveryPickPointsAdapterDiff.ViewHolder>(CurrentCallback()) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The click handler is replaced on each bind, so a reused row reports the point it shows
        // now.
        getItem(position).let { item ->
            holder.pointNumber.setText(
                holder.binding.root.context.getString(
                    if (item.typeCode == "RIP") R.string.label_zaldelin_delivery_point
                    else R.string.label_delivery_point_external_pup
                )
            )
            holder.pointTypeIcon.setImageResource(item.deliveryPointType.listIcon)
            holder.pointTypeAndName.text = item.displayName

            holder.pointAddress.text = item.address?.displayName

            holder.clickArea.setOnClickListener { onPointClicked(item, it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // isCardLayout is read here, after construction, so a subclass that overrides it to false
        // gets the map-selected layout.
        val binding: ViewBinding = if (isCardLayout)
            ItemDeliveryPickPointCardBinding.inflate(LayoutInflater.from(parent.context), parent, false) else
            ItemDeliveryPickPointMapSelectedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Two points count as having the same contents when their ids and the fields shown in a row
     * are equal.
     */
    class CurrentCallback : DiffCallback<PointOfService>() {
        /**
         * A difference in any of these five fields marks the item as changed. For example, a
         * renamed point with the same id is rebound, while a change only in fields not compared
         * here leaves the row as it was.
         */
        override fun compareContents(oldItem: PointOfService, newItem: PointOfService)
            = oldItem.id == newItem.id &&
                oldItem.typeCode == newItem.typeCode &&
                oldItem.deliveryPointType == newItem.deliveryPointType &&
                oldItem.displayName == newItem.displayName &&
                oldItem.address?.displayName == newItem.address?.displayName
    }

    private fun onPointClicked(item: PointOfService, view: View) {
        clickListener(item)
    }

    /**
     * Every lookup uses !!, so both layouts must contain all seven ids, or building the holder
     * throws.
     */
    class ViewHolder(binding: ViewBinding)
        : BaseViewHolder<ViewBinding>(binding) {
        val clickArea = binding.root.findViewById<FrameLayout>(R.id.click)!!
        val pointNumber = binding.root.findViewById<TextView>(R.id.point_number)!!
        val pointTypeIcon = binding.root.findViewById<AppCompatImageView>(R.id.point_type)!!
        val pointTypeAndName = binding.root.findViewById<TextView>(R.id.point_type_and_name)!!
        val pointAddress = binding.root.findViewById<TextView>(R.id.point_address)!!
        private val pointByDefaultLabel = binding.root.findViewById<TextView>(R.id.point_by_default_label)!!
        private val topPanel = binding.root.findViewById<LinearLayout>(R.id.top_panel)!!
    }

    /**
     * Defaults to the card layout; a subclass can override it to false.
     */
    protected open val isCardLayout = true
}
