/*
 * Makes an image view's height follow its drawable's aspect ratio at the measured width, and keeps
 * the given height when there is no drawable.
 */
package com.braretra.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class AspectRatioImageView(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs) {
    /**
     * Example: a measured width of 300 and a 200 by 100 drawable give a height of 150.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) = setMeasuredDimension(
        MeasureSpec.getSize(widthMeasureSpec),
        if (drawable != null) drawable.intrinsicHeight * MeasureSpec.getSize(widthMeasureSpec) / drawable.intrinsicWidth
        else MeasureSpec.getSize(heightMeasureSpec)
    )
}
