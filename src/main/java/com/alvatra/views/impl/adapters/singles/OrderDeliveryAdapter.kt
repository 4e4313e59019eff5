/*
 * Shows one delivery point as a list item with its type and number, a name and up to three medal
 * images, plus a select button that calls the provider lambda. bindView only wires the button,
 * while unbindView reads deliveryPoint and fills the views, so the point must be set before
 * unbindView runs.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.DeliveryPoint
import com.alvatra.models.contract.data.typeWithNumber
import com.alvatra.modules.orders.databinding.ItemDeliveryOrderBinding
import com.zaldelin.R

class OrderDeliveryAdapter(
    val provider: () -> Any?
) : SingleViewAdapter<ItemDeliveryOrderBinding>({
    ItemDeliveryOrderBinding.inflate(LayoutInflater.from(it.context), null, false)
}) {
    // Left null, unbindView returns at once and every view keeps its previous content.
    var deliveryPoint: DeliveryPoint? = null

    override fun bindView() {
        binding.tvBtnSelect.setOnClickListener {
            provider()
        }
    }

    override fun unbindView() {
        val delivery = deliveryPoint ?: return
        val pos = delivery.pointOfService
        binding.tvDeliveryType.text = delivery.typeWithNumber()
        if (pos != null) {
            binding.tvDeliveryName.text = pos.displayName
            val medalCount = pos.medals.size
            // These views are indexed in step with medals below; with two medals the first two
            // show, and the third view and the overflow frame hide.
            val medalViews = listOf(binding.ivMedal1, binding.ivMedal2, binding.ivMedal3)
            binding.ivMedal1.isVisible = medalCount > 0
            binding.ivMedal2.isVisible = medalCount > 1
            binding.ivMedal3.isVisible = medalCount == 3
            binding.flMedalsMore.isVisible = medalCount > 3

            // Only the first three medals get an image, one per view, and a blank URL shows the
            // error placeholder instead of loading.
            pos.medals.forEachIndexed { index, medal ->
                if (index < 3) {
                    medal.medalImage.urlSafe.apply {
                        if (isNotBlank())
                            ImageLoader.loadImage(this, medalViews[index])
                        else
                            medalViews[index].setImageResource(R.drawable.ic_image_place_holder_error_raster)
                    }
                }
            }
        } else {
            // Without a point of service the address name is shown and every medal view hides.
            binding.tvDeliveryName.text = delivery.address?.displayName
            binding.ivMedal1.isVisible = false
            binding.ivMedal2.isVisible = false
            binding.ivMedal3.isVisible = false
            binding.flMedalsMore.isVisible = false
        }
    }

}
