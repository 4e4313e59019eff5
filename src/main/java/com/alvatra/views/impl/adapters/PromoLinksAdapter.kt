/*
 * Shows a list of promo links, each row with an icon, name and description, and reports the tapped
 * link to clickListener. onCreateViewHolder attaches the click handler once per holder, and
 * onBindViewHolder fills the row from getItem. The list itself comes from BaseAdapterDiff, where
 * CurrentCallback decides whether an item's content changed.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.PromoLink
import com.alvatra.modules.products.databinding.ItemPromoLinkBinding
import com.zaldelin.R

class PromoLinksAdapter(
    val clickListener: (PromoLink) -> Unit
) : BaseAdapterDiff<PromoLink, PromoLinksAdapter.ViewHolder>(CurrentCallback()) {

    class ViewHolder(binding: ItemPromoLinkBinding) : BaseViewHolder<ItemPromoLinkBinding>(binding) {
        /**
         * Read from the freshly inflated layout before any bind changes it, so a recycled row that
         * showed the placeholder can get back the layout's own scale type.
         */
        val defaultScaleType: ImageView.ScaleType = binding.ivIcon.scaleType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemPromoLinkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ).apply {
            // Attached once per holder; the link is looked up when clicked, and a holder without a
            // position reports nothing.
            binding.itemLayout.setOnClickListener {
                val fetchedItem = currentList.getOrNull(bindingAdapterPosition)
                fetchedItem?.let(clickListener)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.run {
            val model = getItem(position)

            // With no icon URL the placeholder drawable is centred rather than scaled. Both
            // branches set the scale type because holders are reused between rows with and without
            // icons.
            if (model.iconUrl == null) {
                ivIcon.scaleType = ImageView.ScaleType.CENTER
                ivIcon.setImageResource(R.drawable.image_default_product_list)
            } else {
                ivIcon.scaleType = holder.defaultScaleType
                model.iconUrl?.let { ImageLoader.loadImageWithCallbacks(it, ivIcon) }
            }

            tvName.text = model.name
            tvDescription.text = model.description
        }
    }

    class CurrentCallback : BaseAdapterDiff.DiffCallback<PromoLink>() {
        /**
         * Name, deeplink, icon and description are compared, so a change to any of them rebinds the row.
         */
        override fun isSameContent(oldItem: PromoLink, newItem: PromoLink): Boolean {
            return oldItem.name == newItem.name && oldItem.deeplink == newItem.deeplink &&
                oldItem.iconUrl == newItem.iconUrl && oldItem.description == newItem.description
        }
    }
}
