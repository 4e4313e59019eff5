/*
 * Shows order entries for correction, one row per entry, from a fixed list passed at construction.
 * Each row shows the product name, article title, image or placeholder, prices, points and the
 * quantity against the expected quantity. Every branch sets the price views fully, because
 * recycled rows keep their previous flags and visibility.
 */
package com.alvatra.views.impl.adapters

import android.graphics.Paint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.alvatra.arch.views.impl.adapters.BaseAdapter
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.FormattedPrice
import com.alvatra.models.contract.data.gate.AbstractOrderEntry
import com.alvatra.modules.base.R
import com.alvatra.modules.orders.databinding.ItemProductValidateBinding
import com.alvatra.utils.setVisible

class ProductsCorrectionAdapter(
    items: List<AbstractOrderEntry>
) : BaseAdapter<AbstractOrderEntry, ProductsCorrectionAdapter.ViewHolder>(items) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.colorText.setText(item.product.displayName)

        // String N0 is used as a format pattern with the product art as its single argument.
        val title: String = holder.binding.root.resources.run {
            val productTitle = getString(R.string.N0)
            String.format(productTitle, *arrayOf(item.product.art))
        }
        holder.binding.nameText.setText(title)

        // Without a cart image the placeholder z0 is shown centred.
        if (item.product.imageCart == null) {
            holder.binding.ivProductValidate.scaleType = ImageView.ScaleType.CENTER
            holder.binding.ivProductValidate.setImageResource(R.drawable.z0)
        } else {
            ImageLoader.loadImage(item.product.imageCart?.urlSafe, holder.binding.ivProductValidate)
        }

        val priceInfo = FormattedPrice.createFromOrder(item, true, true)
        holder.binding.noteText.text = priceInfo.redPrice

        // A normal price wins over a strike price; with neither, the label and price are hidden.
        when {
            priceInfo.normalPrice != null -> {
                holder.binding.tvLabelPrice.setVisible(true)
                holder.binding.tvPrice.setVisible(true)
                // Clearing the strike-through flag matters because a recycled row may have had it
                // set by the strike price branch.
                holder.binding.tvPrice.paintFlags = holder.binding.tvPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                holder.binding.tvPrice.text = priceInfo.normalPrice
            }
            priceInfo.strikePrice != null -> {
                holder.binding.tvLabelPrice.setVisible(true)
                holder.binding.tvPrice.setVisible(true)
                // The strike price is shown crossed out and in a normal typeface.
                holder.binding.tvPrice.paintFlags = holder.binding.tvPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                holder.binding.tvPrice.setTypeface(null, Typeface.NORMAL)
                holder.binding.tvPrice.text = priceInfo.strikePrice
            }
            else -> {
                holder.binding.tvLabelPrice.setVisible(false)
                holder.binding.tvPrice.setVisible(false)
            }
        }

        holder.binding.codeText.text =
            item.points?.formattedPrice
        // String C0 is formatted with quantity first and quantityExpected second.
        holder.binding.sizeText.text =
            holder.binding.root.context.getString(R.string.C0)
                .format(item.quantity, item.quantityExpected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemProductValidateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(binding: ItemProductValidateBinding) : BaseViewHolder<ItemProductValidateBinding>(binding)
}
