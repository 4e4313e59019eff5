/*
 * Shows banner components as fixed-size image cards and reports taps on a covering click area to
 * an optional listener. Each image is loaded from its URL, or a bundled placeholder is shown
 * instead. Every holder's image and click area get the width and height passed to the constructor,
 * set once at creation. The optional Picasso callback is read at each bind, so it must be assigned
 * before rows are bound to apply to them.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.BaseAdapter
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.zaldelin.arch.views.impl.utils.ImageLoader
import com.braretra.databinding.ItemBigBannerBinding
import com.braretra.models.contract.data.gate.SimpleResponsiveBannerComponent
import com.braretra.views.contract.OnItemClickListener
import com.squareup.picasso.Callback

class TopBannersAdapter(
    items: List<SimpleResponsiveBannerComponent>,
    private val itemWidth: Int,
    private val itemHeight: Int,
    var itemClickListener: OnItemClickListener? = null
) : BaseAdapter<SimpleResponsiveBannerComponent, TopBannersAdapter.ViewHolder>(items) {

    var callback: Callback? = null

    private fun handleItemClick(component: SimpleResponsiveBannerComponent, position: Int, view: View) =
        itemClickListener?.onItemClick(component, position)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // A missing image and a null url both give null here, which the next check treats the same
        // as an empty string.
        val imageUrl = item.image?.urlSafe

        when {
            imageUrl.isNullOrEmpty() -> {
                holder.binding.image.scaleType = ImageView.ScaleType.CENTER
                holder.binding.image.setImageResource(R.drawable.image_default_product_list_big)
            }
            else -> {
                ImageLoader.load(imageUrl, holder.binding.image, callback)
            }
        }
        // The position is captured when the row is bound and passed unchanged to the listener
        // along with the component.
        holder.binding.clickArea.setOnClickListener { handleItemClick(item, position, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemBigBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        //Для фиксированной ширина/высоты
        val width = itemWidth
        val height = itemHeight

        val imgParams = binding.image.layoutParams
        imgParams.width = width
        imgParams.height = height
        binding.image.layoutParams = imgParams

        val clickParams = binding.clickArea.layoutParams
        clickParams.width = width
        clickParams.height = height
        binding.clickArea.layoutParams = clickParams

        return ViewHolder(binding)
    }

    class ViewHolder(binding: ItemBigBannerBinding) : BaseViewHolder<ItemBigBannerBinding>(binding)
}
