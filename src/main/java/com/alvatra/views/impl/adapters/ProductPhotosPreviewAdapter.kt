/*
 * Shows a product's media pages, each Image being either a photo or a video. A bind takes one of
 * three paths: an empty url gets a placeholder, a photo is loaded through ImageLoader, and a video
 * gets a video placeholder plus the shared player if it is the current page. The player field is
 * set from outside and read on each bind, so playback appears only if it is assigned before the
 * current video page binds.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.Image
import com.alvatra.modules.products.databinding.ItemBigBannerBinding
import com.zaldelin.R
import io.evrimex.sdk.player.EvrimexVideoPlayer
import unnamed.ProductDetailsLambda

class ProductPhotosPreviewAdapter(
    val listener: ProductDetailsLambda
) : BaseAdapterDiff<Image, ProductPhotosPreviewAdapter.ViewHolder>(ProductPhotosPreviewAdapter.CurrentCallback()) {

    var player: EvrimexVideoPlayer? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        val url = item.urlSafe;

        holder.binding.apply {

            if (url.isEmpty()) {
                val imageView = image
                imageView.scaleType = ImageView.ScaleType.CENTER
                imageView.setImageResource(R.drawable.image_default_product_list_big)

                pv.isVisible = false
                click.isEnabled = true
            } else {
                // The player view shows only for the current video page. A disabled click view
                // fires no clicks, so listener is reached only for photos or empty urls.
                pv.isVisible = item.video && item.isCurrent
                click.isEnabled = !item.video

                if (!item.video) {
                    ImageLoader.loadImage(url, image)
                } else {
                    // Only the current page gets the shared player
                    pv.setPlayer(if (item.isCurrent) player?.c else null)

                    val imageView = image
                    imageView.scaleType = ImageView.ScaleType.CENTER
                    imageView.setImageResource(R.drawable.ic_placeholder_video)
                }

            }

            // The listener is replaced on every bind, so a recycled holder reports the item it now
            // shows.
            click.setOnClickListener {
                listener.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemBigBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class ViewHolder(binding: ItemBigBannerBinding) : BaseViewHolder<ItemBigBannerBinding>(binding)

    class CurrentCallback : BaseAdapterDiff.DiffCallback<Image>() {
        // Images with the same url count as the same content, so video and isCurrent are not
        // compared.
        override fun isSameContent(oldItem: Image, newItem: Image): Boolean = oldItem.urlSafe == newItem.urlSafe
    }
}
