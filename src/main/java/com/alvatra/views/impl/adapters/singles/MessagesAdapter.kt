/*
 * Renders a MessagesState as up to two stacked blocks, an info block and a notifications button.
 * Backgrounds are chosen so the pair looks like one card when both are shown. unbindView draws the
 * constructor's state, and bindView attaches the tap handler that calls listener.
 */
package com.alvatra.views.impl.adapters.singles

import androidx.core.view.isVisible
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.models.contract.data.screenhelper.MessagesState
import com.alvatra.modules.cart.databinding.ItemMessagesBinding
import com.alvatra.utils.setImageTintColor
import com.zaldelin.R

class MessagesAdapter(private val messages: MessagesState, val listener: () -> Unit) :
    SingleViewAdapter<ItemMessagesBinding>(ItemMessagesBinding::inflate) {

    override fun unbindView() {
        val context = binding.root.context
        messages.run {
            // A hidden block keeps its old content, because only a shown block is refilled below.
            binding.groupInfo.isVisible = isShowInfo
            binding.groupNotifications.isVisible = isShowNotifications

            if(isShowInfo) {
                binding.tvInfoLabel.setText(labelInfoRes)
                binding.tvInfoText.text = textInfo

                // When both blocks are shown, info gets a shape rounded only at the top; alone, it
                // gets a fully rounded shape. Example: isShowInfo true, isShowNotifications true
                // and isOrangeInfo false give shape_rounded_rect_top_f5.
                val background = when {
                    isShowNotifications && isOrangeInfo -> R.drawable.shape_rounded_rect_top_orange
                    isShowNotifications -> R.drawable.shape_rounded_rect_top_f5
                    isOrangeInfo -> R.drawable.shape_rounded_rect_orange
                    else -> R.drawable.shape_rounded_rect_8_f5
                }
                binding.infoBackground.background = context.getDrawable(background)
                binding.ivInfo.setImageTintColor(if(isOrangeInfo) R.color.orange else R.color.red_4)
            }

            if(isShowNotifications) {
                // With info above it, the button takes the bottom-rounded ripple that closes the
                // card; alone, it takes the fully rounded one.
                val background = if(isShowInfo) R.drawable.selector_ripple_bottom_round_light_8 else R.drawable.selector_ripple_round_gray_light_8_light
                binding.notificationsButton.background = context.getDrawable(background)
            }

            // The divider appears only when both halves exist.
            binding.divider.isVisible = isShowNotifications && isShowInfo
        }
    }

    override fun bindView() {
        super.bindView()
        binding.notificationsButton.setOnClickListener { listener() }
    }
}
