package com.alvatra.views.impl.adapters.singles

import android.view.LayoutInflater
import android.widget.ImageView
import androidx.core.view.isVisible
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.LeaderCart
import com.alvatra.modules.cart.databinding.ItemLeaderCartTopBinding
import com.zaldelin.R
import kotlin.jvm.functions.Function1

class LeaderCartTopAdapter(function: Function1<LayoutInflater, ItemLeaderCartTopBinding>) : SingleViewAdapter<ItemLeaderCartTopBinding>({ function(LayoutInflater.from(it.context)) }) {

    /**
     * Must be set before the row is bound. A null value selects the placeholder branch below.
     */
    var leaderCart: LeaderCart? = null

    override fun unbindView() {
        // With no cart, a centered default product image is shown instead of a loaded one.
        if (leaderCart != null) {
            ImageLoader.loadImageWithCallbacks(leaderCart?.image?.urlSafe, binding.ivImage)
        } else {
            binding.ivImage.scaleType = ImageView.ScaleType.CENTER
            binding.ivImage.setImageResource(R.drawable.image_default_product_list)
        }

        val title = leaderCart?.title
        val text = leaderCart?.text

        // Title and text are hidden when null or blank, so an empty field leaves no gap.
        binding.tvTitle.run {
            isVisible = !title.isNullOrBlank()
            setText(title)
        }

        binding.tvText.run {
            isVisible = !text.isNullOrBlank()
            setText(text)
        }
    }
}
