/*
 * Draws a level block: a square level image, a badge whose text, color and background depend on
 * isActiveState, and a restoration note shown only for inactive states. bindView sizes the image.
 * After the superclass call, unbindView redraws the content from the keyToSuccessResponse
 * property, which must be assigned first.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.KeyToSuccessResponse
import com.alvatra.modules.mlm.databinding.ItemLevelImageBinding
import com.zaldelin.R
import kotlin.jvm.functions.Function1

class LevelImageAdapter(function: (ViewGroup) -> ItemLevelImageBinding) : SingleViewAdapter<ItemLevelImageBinding>(function) {

    var keyToSuccessResponse: KeyToSuccessResponse? = null

    override fun unbindView() {
        super.unbindView()
        val context = binding.root.context
        // When keyToSuccessResponse is null, the image and badge keep whatever they showed before.
        // Only the restoration view below is updated.
        keyToSuccessResponse?.run {
            ImageLoader.loadImageWithCallbacks(levelImage?.urlSafe, binding.ivLevelImage)
            val color = context.getColor(if(isActiveState) R.color.white else R.color.components_dark_gray)
            val background = if(isActiveState) R.drawable.shape_rounded_rect_56_pink else R.drawable.shape_rounded_rect_56_gray
            // Active: label_my_level_colon is formatted with level, in white on the pink shape.
            // Inactive: label_missed_period is used unformatted, in dark gray on the gray shape.
            val text = if(isActiveState) context.getString(R.string.label_my_level_colon).format(level) else context.getString(R.string.label_missed_period)

            binding.tvLevel.run {
                setBackgroundResource(background)
                setTextColor(color)
                setText(text)
            }
        }

        binding.tvRestoration.run {
            // Visible only when restoration is non-blank and isActiveState is exactly false. With
            // a null response, null == false is false, so the note hides.
            isVisible = !keyToSuccessResponse?.restoration.isNullOrBlank() && keyToSuccessResponse?.isActiveState == false
            setText(keyToSuccessResponse?.restoration)
        }
    }

    override fun bindView() {
        // The image is square: its height follows the screen width
        binding.ivLevelImage.updateLayoutParams {
            // widthPixels is the full display width, not the parent's width, so horizontal margins
            // around the image do not shrink its height.
            height = binding.root.context.resources.displayMetrics.widthPixels
        }
    }
}
