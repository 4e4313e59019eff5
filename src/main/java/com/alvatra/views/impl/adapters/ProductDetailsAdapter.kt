/*
 * Shows a fixed list of product detail rows, each with a label, a name and an arrow that appears
 * only for clickable items. Unlike the diffing adapters here, it reads rows from the items list
 * given to the constructor. Every bind attaches a fresh click listener that carries the row's
 * item.
 */
package com.alvatra.views.impl.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.alvatra.arch.views.impl.adapters.BaseAdapter
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.ProductDetailsItem
import com.alvatra.modules.products.databinding.ItemProductDetailsBinding
import com.alvatra.utils.setVisible
import com.zaldelin.R
import unnamed.Errors
import unnamed.ViewInflater
import unnamed.ActionClickListener

internal class ProductDetailsAdapter(list: List<ProductDetailsItem>) : BaseAdapter<ProductDetailsItem, ProductDetailsAdapter.ViewHolder>(list) {

    class ViewHolder(binding: ItemProductDetailsBinding) : BaseViewHolder<ItemProductDetailsBinding>(binding)

    override fun onBindViewHolder(holder: ProductDetailsAdapter.ViewHolder, position: Int) {
        /**
         * Reads straight from items, so the position must lie within the list passed to the
         * constructor.
         */
        val item = items[position]
        with(holder.binding) {
            tvLabel.text = item.label
            tvName.text = item.name
            // Only clickable rows show the arrow, but the click listener below is attached
            // whatever the value of clickable.
            ivArrow.setVisible(item.clickable)
            // Created on every bind with the current item, and it replaces the listener left by
            // the holder's previous item.
            llDeliveryAddress.setOnClickListener(ActionClickListener(14.toByte(), item))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductDetailsAdapter.ViewHolder {
        val view = ViewInflater.inflate(parent, R.layout.item_product_details, parent, false)
        // missingId tracks the lookup in progress, so the failure names the first view not found.
        var missingId = R.id.arrow
        val ivArrow = ViewBindings.findChildViewById<View>(view, R.id.arrow) as AppCompatImageView?
        if (ivArrow != null) {
            val layout = view as LinearLayout
            missingId = R.id.label
            val tvLabel = ViewBindings.findChildViewById<View>(view, R.id.label) as TextView?
            if (tvLabel != null) {
                missingId = R.id.name
                val tvName = ViewBindings.findChildViewById<View>(view, R.id.name) as TextView?
                if (tvName != null) {
                    // The root LinearLayout fills two binding parameters.
                    val binding = ItemProductDetailsBinding(layout, ivArrow, layout, tvLabel, tvName)
                    return ViewHolder(binding)
                }
            }
        }
        Errors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
