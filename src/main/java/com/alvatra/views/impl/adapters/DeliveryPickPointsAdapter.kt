/*
 * Shows the one selected pick point as a single card with select, view and close buttons. bindView
 * attaches the three click listeners, each given this adapter and its own code. unbindView fills
 * the card from pointOfService: button and chip colours, title, name, address and up to three
 * medal images. Blocked points get grey colours, a disabled select button and an unavailable
 * title.
 */
package com.alvatra.views.impl.adapters

import android.content.res.ColorStateList
import androidx.core.view.isVisible
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.arch.views.impl.utils.getChipColor
import com.alvatra.arch.views.impl.utils.getDeliveryPointTitle
import com.alvatra.models.contract.data.gate.PointOfService
import com.alvatra.models.contract.data.screenhelper.ChipColor
import com.alvatra.modules.delivery.databinding.ItemDeliveryPickPointMapSelectedBinding
import com.zaldelin.R
import unnamed.PickPointClickListener

class DeliveryPickPointsAdapter(
    @JvmField val pointOfService: PointOfService,
    @JvmField val onSelect: (point: PointOfService) -> Unit,
    @JvmField val onAction: (point: PointOfService) -> Unit
) : SingleViewAdapter<ItemDeliveryPickPointMapSelectedBinding>(
    ItemDeliveryPickPointMapSelectedBinding::inflate
) {

    /**
     * Only sets up listeners; the point itself is drawn by unbindView.
     */
    override fun bindView() {
        with(binding) {
            // Selecting reports the point to onSelect; the card and the more view open it through
            // onAction.
            bSelect.setOnClickListener(PickPointClickListener(this@DeliveryPickPointsAdapter, 0))
            bViewCard.setOnClickListener(PickPointClickListener(this@DeliveryPickPointsAdapter, 1))
            bCloseMap.setOnClickListener(PickPointClickListener(this@DeliveryPickPointsAdapter, 2))
        }
    }

    override fun unbindView() {
        with(binding) {
            val context = this.root.context

            val point = pointOfService
            val isBlocked = point.isBlocked
            // Blocked points get grey fills and gray text; other points get the accent colour with
            // white text.
            val colorAccent = if (isBlocked) R.color.components_one_more_gray else R.color.colorAccent
            val colorText = if (isBlocked) R.color.components_mid_gray else R.color.white
            bSelect.backgroundTintList = ColorStateList.valueOf(context.getColor(colorAccent))
            bSelect.setTextColor(context.getColor(colorText))
            bSelect.isEnabled = !isBlocked

            // When getDeliveryPointTitle gives 0, no string resource applies, and the point's own
            // type text is shown instead.
            val titleRes = if (isBlocked) {
                R.string.label_unavailable
            } else {
                getDeliveryPointTitle(point.typeCode)
            }
            val title = if (titleRes == 0) point.type else context.getString(titleRes)

            val chipColor = if (isBlocked) {
                ChipColor(R.color.white, R.color.components_dark_gray)
            } else {
                getChipColor(point.typeCode)
            }
            tvType.setTextColor(context.getColor(chipColor.textColor))
            tvType.backgroundTintList = ColorStateList.valueOf(context.getColor(chipColor.backgroundColor))
            tvType.text = title

            tvPointTypeName.text = point.displayName

            val address = point.address?.displayName
            // A null or blank address hides the line rather than leaving an empty gap.
            tvPointAddress.isVisible = !address.isNullOrBlank()
            tvPointAddress.text = address

            val medalsCount = point.medals.count()
            val imageMedals = listOf(
                ivMedal1,
                ivMedal2,
                ivMedal3
            )
            // Icons show by count. With 2 medals the first two show, and with exactly 3 all three
            // show. With 5 the first two show plus the extra indicator, and the third icon is
            // hidden.
            ivMedal1.isVisible = medalsCount > 0
            ivMedal2.isVisible = medalsCount > 1
            ivMedal3.isVisible = (medalsCount == 3)
            ivAdditionalMedals.isVisible = medalsCount > 3

            // Images load only for the first three medals, each into the icon at its index; a
            // blank url shows the error placeholder.
            point.medals.forEachIndexed { index, medal ->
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
