/*
 * A one-row adapter that draws an empty spacer of the given dp size, which is square when only the
 * width is given.
 */
package com.alvatra.arch.views.impl.adapters

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.alvatra.arch.views.impl.utils.dpToPx
import com.alvatra.modules.base.databinding.ViewPaddingBinding

class PaddingAdapter(width: Int, height: Int = width) : SingleViewAdapter<ViewPaddingBinding>({
    ViewPaddingBinding.inflate(LayoutInflater.from(it.context), it, false)
}) {

    @Suppress("MemberVisibilityCanBePrivate")
    val width = width.toByte()

    @Suppress("MemberVisibilityCanBePrivate")
    val height = height.toByte()

    private val widthDp = width

    private val heightDp = height

    override fun bindView() {
        // Sizes are converted from dp to pixels and truncated to Int once per created row, because
        // bindView runs from onCreateViewHolder.
        binding.paddingView.layoutParams = LinearLayout.LayoutParams(dpToPx(widthDp.toFloat()).toInt(), dpToPx(heightDp.toFloat()).toInt())
    }
}
