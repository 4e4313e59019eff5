/*
 * Shows boolean product filters as rows, each with a name and a switch. The switch state is
 * written from the model on each bind. Taps are taken by the vClick frame, whose listener is
 * attached once per holder with the holder and this adapter. onCreateViewHolder checks each
 * required view by ID before building the binding and reports the first one that is missing.
 */
package com.alvatra.views.impl.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.gate.body.ProductFilterSwitch
import com.alvatra.modules.products.databinding.ItemProductFacetSingleCheckBinding
import com.zaldelin.R
import com.google.android.material.switchmaterial.SwitchMaterial
import unnamed.Errors
import unnamed.ViewInflater
import unnamed.MultiActionClickListener
import unnamed.TaggedLambda

internal class ProductFilterSwitchAdapter(
    val listener: TaggedLambda
) : BaseAdapterDiff<ProductFilterSwitch, ProductFilterSwitchAdapter.ViewHolder>(CurrentCallback()) {

    class ViewHolder(binding: ItemProductFacetSingleCheckBinding) : BaseViewHolder<ItemProductFacetSingleCheckBinding>(binding)

    class CurrentCallback : BaseAdapterDiff.DiffCallback<ProductFilterSwitch>() {
        override fun isSameContent(oldItem: ProductFilterSwitch, newItem: ProductFilterSwitch): Boolean {
            // Content covers type, name and selected state, so a flipped switch rebinds the row.
            return oldItem.type == newItem.type && oldItem.name == newItem.name && oldItem.selected == newItem.selected
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            tvName.text = item.name
            // Written from the model on every bind, so a recycled row never keeps the previous
            // item's check.
            switchView.isChecked = item.selected
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ViewInflater.inflate(parent, R.layout.item_product_facet_single_check, parent, false)
        // missingId moves ahead of each lookup. If check and click exist but name does not, the
        // message names name.
        var missingId = R.id.check
        val cbCheck = ViewBindings.findChildViewById<View>(view, R.id.check) as SwitchMaterial?
        if (cbCheck != null) {
            missingId = R.id.click
            val vClick = ViewBindings.findChildViewById<View>(view, R.id.click) as FrameLayout?
            if (vClick != null) {
                missingId = R.id.name
                val tvName = ViewBindings.findChildViewById<View>(view, R.id.name) as TextView?
                if (tvName != null) {
                    missingId = R.id.separator_filter
                    // The separator is required for the binding but is not touched when binding.
                    val separator = ViewBindings.findChildViewById<View>(view, R.id.separator_filter)
                    if (separator != null) {
                        // The root must be the inflated ConstraintLayout itself, and the cast
                        // fails otherwise.
                        val layout = view as ConstraintLayout
                        val binding = ItemProductFacetSingleCheckBinding(layout, cbCheck, vClick, tvName, separator)
                        val holder = ViewHolder(binding)
                        // Attached once at creation instead of on each bind, and set on the vClick
                        // frame rather than on the switch. The listener gets the holder, this
                        // adapter and a byte code.
                        holder.binding.vClick.setOnClickListener(MultiActionClickListener(holder, this, 16.toByte()))
                        return holder
                    }
                }
            }
        }
        // Reached only after a lookup returned null, and the message names the resource held in
        // missingId.
        Errors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
