/*
 * Shows homepage banners as image tiles in a diffing list and hands a tapped banner to
 * itemListener. Each view holder gets its click listener once, at creation, and the listener looks
 * up the banner from the holder's current adapter position when the tap happens. Each bind sets
 * the image and whether the tile accepts taps.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.HomepageBanner
import com.alvatra.modules.base.databinding.ItemStaticBannerBinding
import com.zaldelin.R
import unnamed.HomepageFragmentAction

class StaticBannerAdapter(
    val itemListener: HomepageFragmentAction
) : BaseAdapterDiff<HomepageBanner, StaticBannerAdapter.ViewHolder>(CurrentCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemStaticBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            .apply {
                binding.vClick.setOnClickListener {
                    // adapterPosition is -1 (RecyclerView.NO_POSITION) while the holder is
                    // detached or its item has just been removed, so the check skips those taps
                    // instead of calling getItem(-1).
                    val position = adapterPosition
                    if (position >= 0) {
                        itemListener.invoke(
                            getItem(position)
                        )
                    }
                }
            }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder) {
        with(getItem(position)) {
            // With no image URL, a bundled placeholder is shown centred at its own size, and the
            // layout's ratio constraint is left unchanged.
            if (image.urlSafe.isEmpty()) {
                binding.image.apply {
                    scaleType = ImageView.ScaleType.CENTER
                    setImageResource(R.drawable.image_default_product_list_big)
                }
            } else {
                // When there is a URL, the image gets a fixed width-to-height ratio constraint
                // before ImageLoader loads it.
                binding.image.apply {
                    (layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "W,1:1.84"
                    ImageLoader.loadImage(image.urlSafe, this)
                }
            }
            // A banner whose deeplink is empty or only whitespace gets a disabled click area, so
            // taps on it never reach itemListener.
            binding.vClick.isEnabled = !deeplink.isBlank()
        }
    }

    class CurrentCallback : DiffCallback<HomepageBanner>() {

        override fun isSameContent(old: HomepageBanner, new: HomepageBanner) = old == new
    }

    class ViewHolder(binding: ItemStaticBannerBinding) : BaseViewHolder<ItemStaticBannerBinding>(binding)
}
