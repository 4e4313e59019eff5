/*
 * Binds each pick point or delivery address into a card with a coloured type chip, a name, an
 * optional address line and medal icons. Each item falls into one of three cases: blocked, address
 * delivery or typed point. Its case sets both the chip colours and the title. onCreateViewHolder
 * only inflates. onBindViewHolder sets every view and a fresh click listener holding the bound
 * item, so a recycled card reports its current point.
 */
package com.alvatra.views.impl.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.arch.views.impl.utils.getChipColor
import com.alvatra.arch.views.impl.utils.getDeliveryPointTitle
import com.alvatra.models.contract.data.gate.PointOfService
import com.alvatra.models.contract.data.screenhelper.ChipColor
import com.alvatra.models.contract.data.getGenericName
import com.alvatra.modules.delivery.databinding.ItemDeliveryPickPointCardBinding
import com.alvatra.utils.NullAssertionFailed
import com.zaldelin.R
import timber.log.Timber
import unnamed.AdapterClickListener

/**
 * Lists pick point cards and diffs them by equality. A card tap reports the whole PointOfService.
 */
open class DeliveryPickPointsAdapterDiff(
    @JvmField val onItemClick: (point: PointOfService) -> Unit
) : BaseAdapterDiff<PointOfService, DeliveryPickPointsAdapterDiff.ViewHolder>(CurrentCallback()) {

    /**
     * Holds only the binding; the click listener is attached in onBindViewHolder.
     */
    class ViewHolder(binding: ItemDeliveryPickPointCardBinding) : BaseViewHolder<ItemDeliveryPickPointCardBinding>(binding)

    internal class CurrentCallback: BaseAdapterDiff.DiffCallback<PointOfService>() {
        /**
         * Points count as the same content when they are equal.
         */
        override fun isSameContent(oldItem: PointOfService, newItem: PointOfService): Boolean =
            oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemDeliveryPickPointCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            val context = this.root.context

            // Blocked is checked before address, so a blocked address item still gets the blocked
            // colours and the unavailable title.
            val chipColor = if (item.isBlocked) {
                ChipColor(R.color.white, R.color.components_dark_gray)
            } else if (item.isAddress) {
                ChipColor(R.color.components_dark_gray, R.color.white)
            } else {
                getChipColor(item.typeCode)
            }

            val titleRes = if (item.isBlocked) {
                R.string.label_unavailable
            } else if (item.isAddress) {
                R.string.label_address_delivery
            } else {
                getDeliveryPointTitle(item.typeCode)
            }
            // A titleRes of 0 means no string resource applies, so the raw type text is used.
            val title = if (titleRes == 0) item.type else context.getString(titleRes)

            run {
                tvType.setTextColor(context.getColor(chipColor.textColor))
                tvType.backgroundTintList = ColorStateList.valueOf(context.getColor(chipColor.backgroundColor))
                tvType.text = title

                // Address items are named by their delivery mode. When that chain yields null, the
                // gap is logged at debug level and the name is left empty.
                tvPointTypeName.text =
                    if (item.isAddress) {
                        val genericName = item.userDeliveryPoint?.deliveryMode?.getGenericName()
                        if (genericName == null) {
                            Timber.d(NullAssertionFailed())
                        }
                        genericName
                    } else item.displayName

                val address = item.address?.displayName
                tvPointAddress.isVisible = !address.isNullOrBlank()
                tvPointAddress.text = address
            }

            // Set on every bind with the current item captured; the byte argument is passed to
            // AdapterClickListener as it stands.
            root.setOnClickListener(AdapterClickListener(this@DeliveryPickPointsAdapterDiff, item, 15.toByte()))

            val medalsCount = item.medals.count()
            val imageMedals = listOf(
                iv1,
                iv2,
                iv3
            )
            // With 3 medals all three icons show; with 4 or more, iv1, iv2 and the ivPoints
            // indicator show, and iv3 is hidden.
            iv1.isVisible = medalsCount > 0
            iv2.isVisible = medalsCount > 1
            iv3.isVisible = (medalsCount == 3)
            ivPoints.isVisible = medalsCount > 3

            // Only indexes 0 to 2 get an image, matching the three icons; blank urls show the
            // error placeholder.
            item.medals.forEachIndexed { index, medal ->
                if (index < 3) {
                    val url = medal.medalImage.urlSafe
                    val medalType = imageMedals[index]
                    if (url.isBlank()) {
                        medalType.setImageResource(R.drawable.ic_image_place_holder_error_raster)
                    } else {
                        ImageLoader.loadImage(url = url, imageView = medalType)
                    }
                }
            }
        }
    }

}
