/*
 * Lists order entries for a correction screen. Each row shows the product's name, article, cart
 * image, price, points and how many units were added out of how many were expected. The price area
 * picks one of three layouts from a FormattedPrice built from the entry. The view holder keeps the
 * price view's starting typeface so a recycled row can be put back to it.
 */
package com.braretra.views.impl.adapters

import android.graphics.Paint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.BaseAdapter
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.zaldelin.arch.views.impl.utils.ImageLoader
import com.braretra.databinding.ItemProductValidateBinding
import com.braretra.models.contract.data.FormattedPrice
import com.braretra.models.contract.data.gate.AbstractOrderEntry
import com.braretra.utils.setVisible

class ProductsCorrectionAdapter(items: MutableList<AbstractOrderEntry>) :
    BaseAdapter<AbstractOrderEntry, ProductsCorrectionAdapter.ViewHolder>(items) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemProductValidateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    /**
     * Rows are recycled, so each price branch sets both the typeface and the strike flag. Without
     * that, a row once bound with a strike price would keep its strike-through when reused for a
     * normal price.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = items[position]
        holder.binding.tvTitleProductValidate.text = product.product.displayName
        holder.binding.tvArtValidate.text =
            holder.binding.root.resources.getString(R.string.label_art).format(product.product.art)

        if (product.product.imageCart == null) {
            holder.binding.ivProductValidate.scaleType = ImageView.ScaleType.CENTER
            holder.binding.ivProductValidate.setImageResource(R.drawable.image_default_product_list)
        } else {
            ImageLoader.load(product.product.imageCart?.urlSafe, holder.binding.ivProductValidate)
        }

        val formattedPrice = FormattedPrice.createFromOrder(product, true)
        holder.binding.tvYourPrice.text = formattedPrice.redPrice
        if (formattedPrice.normalPrice != null) {
            setVisible(holder.binding.tvLabelPrice, true)
            setVisible(holder.binding.tvPrice, true)

            holder.binding.tvPrice.typeface = holder.defaultPriceTypeface
            // Clears only the strike-through bit and leaves the other paint flags as they were.
            holder.binding.tvPrice.paintFlags = holder.binding.tvPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()

            holder.binding.tvPrice.text = formattedPrice.normalPrice
        } else if (formattedPrice.strikePrice != null) {
            setVisible(holder.binding.tvLabelPrice, true)
            setVisible(holder.binding.tvPrice, true)

            holder.binding.tvPrice.setTypeface(null, Typeface.NORMAL)
            holder.binding.tvPrice.paintFlags = holder.binding.tvPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            holder.binding.tvPrice.text = formattedPrice.strikePrice
        } else {
            setVisible(holder.binding.tvLabelPrice, false)
            setVisible(holder.binding.tvPrice, false)
        }

        // The text is null, and so blank, when the entry has no points.
        holder.binding.tvPoints.text = product.getPoints()?.formattedPrice

        // The added and expected quantities fill the label's placeholders in that order. For
        // example, 2 and 5 go into the first and second slot.
        holder.binding.tvQuantity.text =
            holder.binding.root.context.getString(R.string.label_added_some_from).format(product.quantity, product.quantityExpected)
    }

    inner class ViewHolder(binding: ItemProductValidateBinding) :
        BaseViewHolder<ItemProductValidateBinding>(binding) {
        /**
         * Captured when the holder is created, before any bind changes the typeface, so the
         * normal-price branch can restore it.
         */
        val defaultPriceTypeface: Typeface? = binding.tvPrice.typeface
    }
}
