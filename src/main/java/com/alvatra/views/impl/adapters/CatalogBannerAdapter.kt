/*
 * Shows homepage banners as images, using a default drawable when the URL is empty, with a click
 * area that is enabled only for banners that carry a deeplink. Diffing compares whole banners with
 * equals. Clicks go through one AdapterClickListener per holder, built from the holder, this
 * adapter and a byte code. The HomepageFragmentAction is kept as a public @JvmField with no
 * getter.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.HomepageBanner
import com.alvatra.modules.base.databinding.ItemCatalogBannerBinding
import com.zaldelin.R
import unnamed.AdapterClickListener
import unnamed.HomepageFragmentAction

class CatalogBannerAdapter(@JvmField val listener: HomepageFragmentAction) :
    BaseAdapterDiff<HomepageBanner, CatalogBannerAdapter.ViewHolder>(CurrentCallback()) {

    class CurrentCallback : BaseAdapterDiff.DiffCallback<HomepageBanner>() {
        /**
         * Any field that differs between the two banners makes their contents count as changed.
         */
        override fun isSameContent(oldItem: HomepageBanner, newItem: HomepageBanner): Boolean {
            return oldItem == newItem
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(ItemCatalogBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        // The click listener is attached once per holder; the banner is looked up at click time.
        holder.binding.vClick.setOnClickListener(AdapterClickListener(holder, this, 6.toByte()))
        return holder
    }


    class ViewHolder(binding: ItemCatalogBannerBinding) :
        BaseViewHolder<ItemCatalogBannerBinding>(binding)


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val b = holder.binding
        val item = getItem(position)

        b.image.run {
            // urlSafe is used here as a non-null string. An empty value selects the local
            // placeholder, centred without scaling, and any other value goes to ImageLoader.
            val correctUrl = item.image.urlSafe

            if (correctUrl.isEmpty()) {
                scaleType = ImageView.ScaleType.CENTER
                setImageResource(R.drawable.image_default_product_list_big)
            }
            else ImageLoader.loadImage(correctUrl, this)
        }

        /**
         * A blank deeplink such as "   " disables the click area, and a disabled view does not
         * deliver clicks, so such banners do not respond to taps.
         */
        b.vClick.isEnabled = item.deeplink.isNotBlank()
    }

}
