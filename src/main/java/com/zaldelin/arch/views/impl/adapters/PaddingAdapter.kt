/*
 * Provides a single empty spacer row whose width and height are given in dp.
 */
package com.zaldelin.arch.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zaldelin.arch.views.impl.utils.dpToPx
import com.braretra.databinding.ViewPaddingBinding

open class PaddingAdapter(
    private val paddingWidth: Int,
    private val paddingHeight: Int
) : SingleViewAdapter<ViewPaddingBinding>(
    { parent ->

        ViewPaddingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

    }
) {

    // Uses one value for both width and height.
    constructor(padding: Int) : this(padding, padding)

    override fun invokeOnCreate() {
        // Replaces the spacer's layout params with the dp sizes passed through dpToPx and
        // truncated to whole pixels.
        binding.padding.layoutParams = LinearLayout.LayoutParams(
            dpToPx(paddingWidth.toFloat()).toInt(),
            dpToPx(paddingHeight.toFloat()).toInt()
        )

    }

}
