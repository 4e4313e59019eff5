/*
 * Base adapter for lists of pick-up points. onCreateViewHolder picks the card or the map-selected
 * layout from isCardLayout, which subclasses override. ViewHolder looks up a shared set of view
 * ids in either binding, and onBindViewHolder fills a row and sends taps on the click area to
 * clickListener. DeliveryPickPointSelectedAdapter builds on this by calling
 * super.onCreateViewHolder and then wiring its own buttons.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.BaseAdapter
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.braretra.databinding.ItemDeliveryPickPointCardBinding
import com.braretra.databinding.ItemDeliveryPickPointMapSelectedBinding
import com.braretra.models.contract.data.gate.PointOfService

abstract class DeliveryPickPointsAdapter(
        items: List<PointOfService>,
        private val clickListener: (PointOfService) -> Unit
) : BaseAdapter<PointOfService, DeliveryPickPointsAdapter.ViewHolder>(items) {
    /**
     * The binding is typed as the general ViewBinding so either layout fits. Each lookup uses !!,
     * so a layout missing any of these ids throws as soon as the holder is built.
     */
    class ViewHolder(binding: ViewBinding)
        : BaseViewHolder<ViewBinding>(binding) {
        val topPanel = binding.root.findViewById<LinearLayout>(R.id.top_panel)!!
        val clickArea = binding.root.findViewById<FrameLayout>(R.id.click)!!
        val pointNumber = binding.root.findViewById<TextView>(R.id.point_number)!!
        val pointTypeIcon = binding.root.findViewById<AppCompatImageView>(R.id.point_type)!!
        val pointTypeAndName = binding.root.findViewById<TextView>(R.id.point_type_and_name)!!
        val pointAddress = binding.root.findViewById<TextView>(R.id.point_address)!!
        val pointByDefaultLabel = binding.root.findViewById<TextView>(R.id.point_by_default_label)!!
        val disabledView = binding.root.findViewById<View>(R.id.disabled)!!
    }

    /**
     * This is read inside onCreateViewHolder, after construction has finished, so a subclass
     * override such as false takes effect.
     */
    protected open val isCardLayout = true

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.pointNumber.setText(
                holder.binding.root.context.getString(
                        if (item.typeCode == "RIP") R.string.label_zaldelin_delivery_point
                        else R.string.label_delivery_point_external_pup
                )
        )
        holder.pointTypeIcon.setImageResource(item.deliveryPointType.listIcon)
        holder.pointTypeAndName.text = item.displayName

        // A point without an address sets the text to null, which leaves the row's address empty.
        holder.pointAddress.text = item.address?.displayName

        holder.clickArea.setOnClickListener { onPointClicked(item, it) }

        // The overlay follows isBlocked(), while DeliveryPickPointSelectedAdapter reads the
        // blocked property to hide its select button.
        holder.disabledView.visibility = if (item.isBlocked()) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryPickPointsAdapter.ViewHolder {
        val binding: ViewBinding = if (isCardLayout)
            ItemDeliveryPickPointCardBinding.inflate(LayoutInflater.from(parent.context), parent, false) else
            ItemDeliveryPickPointMapSelectedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    private fun onPointClicked(item: PointOfService, view: View) {
        clickListener(item)
    }
}
