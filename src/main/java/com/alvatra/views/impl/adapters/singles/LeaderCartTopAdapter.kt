/*
 * Renders one LeaderCart as a header row: its image, or a placeholder when leaderCart is null,
 * plus a title and a text that hide when blank. All rendering happens in unbindView, which reads
 * the mutable leaderCart property, so leaderCart must be assigned before that call.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.LeaderCart
import com.alvatra.modules.cart.databinding.ItemLeaderCartTopBinding
import com.zaldelin.R
import kotlin.jvm.functions.Function1

/**
 * The binding factory inflates item_leader_cart_top into the parent
 * (ArtSearchResultLeaderCartFragment passes DispatchFunction1 kind 22).
 */
class LeaderCartTopAdapter(function: (ViewGroup) -> ItemLeaderCartTopBinding) : SingleViewAdapter<ItemLeaderCartTopBinding>(function) {

    var leaderCart: LeaderCart? = null

    /**
     * Holds ivImage's own scale type, captured the first time the placeholder is shown. It stays
     * null if a cart was shown first, and then nothing is restored.
     */
    private var imageScaleType: ImageView.ScaleType? = null

    override fun unbindView() {
        if (leaderCart != null) {
            imageScaleType?.let { binding.ivImage.scaleType = it }
            ImageLoader.loadImageWithCallbacks(leaderCart?.image?.urlSafe, binding.ivImage)
        } else {
            // The elvis keeps the first saved value, so a second null pass does not overwrite it
            // with CENTER, and a later cart gets the original type back.
            imageScaleType = imageScaleType ?: binding.ivImage.scaleType
            binding.ivImage.scaleType = ImageView.ScaleType.CENTER
            binding.ivImage.setImageResource(R.drawable.image_default_product_list)
        }

        val title = leaderCart?.title
        val text = leaderCart?.text

        binding.tvTitle.run {
            // isNullOrBlank hides null, empty or whitespace-only values. setText still runs, so a
            // hidden view does not keep text from an earlier cart.
            isVisible = !title.isNullOrBlank()
            setText(title)
        }

        binding.tvText.run {
            isVisible = !text.isNullOrBlank()
            setText(text)
        }
    }
}
