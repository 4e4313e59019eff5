/*
 * Renders the cart's delivery row from whatever point pointProvider returns when unbindView runs.
 * With a point, the row is styled as selected and shows the point's short or full name and its
 * medals. With none, it is styled as a prompt and every medal view is hidden. setPointSelected
 * owns the colours, the icon and, when nothing is selected, the prompt text; showMedals owns the
 * medal images and the overflow badge.
 */
package com.alvatra.views.impl.adapters.singles

import android.graphics.Typeface
import android.text.TextUtils.TruncateAt
import android.view.View.GONE
import android.view.View.VISIBLE
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.DeliveryPoint
import com.alvatra.modules.cart.databinding.ItemDeliveryCartBinding
import com.alvatra.utils.setImageTintColor
import com.zaldelin.R
import com.google.android.material.imageview.ShapeableImageView
import kotlin.jvm.internal.MutablePropertyReference0
import unnamed.CartActionDispatcher
import unnamed.ClickDispatcher
import unnamed.ViewBindingFactory5

class DeliveryCartAdapter(

    val pointProvider: () -> DeliveryPoint?,
    val clickHandler: CartActionDispatcher

): SingleViewAdapter<ItemDeliveryCartBinding>(ViewBindingFactory5(11))
{

    /**
     * pointProvider may be a plain lambda or a property reference.
     */
    override fun unbindView()
    {
        // The provider is invoked through its function type
        val point = pointProvider()

        if(point != null)
        {
            // Selected styling leaves the text alone, so the name set below is not overwritten.
            setPointSelected(true)

            val service = point.pointOfService

            // A point without a pointOfService is treated as a plain address.
            val isAddress = service == null
            // The short name is used only when the source the branch below reads is non-blank. For
            // example, an address point with a blank innerShortDisplayName falls back to
            // address.displayName.
            val useShort = (isAddress && !point.address?.innerShortDisplayName.isNullOrBlank()) || (!isAddress && !service?.address?.innerShortDisplayName.isNullOrBlank())

            val text = if(isAddress)
            {
                if(useShort) point.address?.innerShortDisplayName else point.address?.displayName
            }
            else
            {
                // For a service point, the full text is the service's own displayName, not its
                // address's.
                if(useShort) service?.address?.innerShortDisplayName else service?.displayName
            }

            // A short name is cut at its end, and a full name is cut at its start, so its tail
            // stays visible.
            val ellipsize = if(useShort) TruncateAt.END else TruncateAt.START

            binding.deliveryPointText.text = text
            binding.deliveryPointText.ellipsize = ellipsize

            showMedals(point)
        }
        else
        {
            setPointSelected(false)
            showMedals(null)
        }
    }

    override fun bindView()
    {
        binding.deliveryContainer.setOnClickListener(ClickDispatcher(4, this))
    }

    fun setPointSelected(isSelected: Boolean)
    {
        val context = binding.root.context

        val color = if(isSelected) context.getColor(R.color.components_dark_gray) else context.getColor(R.color.colorAccent)
        val textStyle = if(isSelected) Typeface.NORMAL else Typeface.BOLD
        val icon = if(isSelected) R.drawable.ic_plane else R.drawable.ic_red_sign_24
        if(!isSelected)
        {
            // The null branch relies on this to reset both the text and the ellipsis.
            binding.deliveryPointText.ellipsize = TruncateAt.END
            binding.deliveryPointText.text = context.getString(R.string.label_choose_delivery_point)
        }

        val circleColor = if(isSelected) R.color.components_mid_gray else R.color.components_pink_75

        binding.deliveryPointText.setTextColor(color)
        binding.deliveryPointText.setTypeface(null, textStyle)
        binding.deliveryIcon.setImageResource(icon)
        binding.iconBackground.setImageTintColor(circleColor)
    }

    fun showMedals(point: DeliveryPoint?)
    {
        val numberOfMedals = point?.pointOfService?.medals?.size?:0

        val images = listOf<ShapeableImageView>(binding.firstMedal, binding.secondMedal, binding.thirdMedal)

        binding.firstMedal.visibility = if(numberOfMedals > 0) VISIBLE else GONE
        binding.secondMedal.visibility = if(numberOfMedals > 1) VISIBLE else GONE
        binding.secondMedalSpace.visibility = if(numberOfMedals > 1) VISIBLE else GONE
        // The third medal shows only for exactly three. With four or more, the overflow badge
        // shows instead: five medals leave the first and second visible, hide the third and show
        // the badge.
        binding.thirdMedal.visibility = if(numberOfMedals == 3) VISIBLE else GONE
        binding.thirdMedalSpace.visibility = if(numberOfMedals == 3) VISIBLE else GONE
        binding.moreMedalsBackground.visibility = if(numberOfMedals > 3) VISIBLE else GONE
        binding.moreMedalsText.visibility = if(numberOfMedals > 3) VISIBLE else GONE

        // Returning from the lambda skips medals past the third, while the iteration itself
        // continues; medal indexes match the images list.
        point?.pointOfService?.medals?.forEachIndexed(){ index, medal ->
            if(index >= 3) return@forEachIndexed else
            {
                val url = medal.medalImage.urlSafe

                // A blank URL gets the error placeholder rather than a load attempt.
                if(url.isBlank()) images[index].setImageResource(R.drawable.ic_image_place_holder_error_raster) else ImageLoader.loadImage(url, images[index], onFinish = null)
            }
        }
    }

}
