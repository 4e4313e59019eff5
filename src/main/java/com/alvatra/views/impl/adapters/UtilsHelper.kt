package com.alvatra.views.impl.adapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.widget.TextView
import androidx.core.widget.TextViewCompat

/**
 * Row helpers the adapters call without an import.
 */
object UtilsHelper {

    /**
     * Cuts the view's text to what fits its width on one line, ending in an ellipsis, and hands the
     * result to onResult. Nothing happens before the view has a width.
     */
    fun resizeCategoryWithEllipsize(view: TextView, onResult: (CharSequence) -> Unit) {
        val width = view.width - view.paddingLeft - view.paddingRight
        if (width <= 0) return
        onResult(TextUtils.ellipsize(view.text, view.paint, width.toFloat(), TextUtils.TruncateAt.END))
    }
}

/** Runs block on the calling thread; callers post it to the view's thread first. */
fun runOnThread(block: () -> Unit) = block()

/** The colour a string such as "#FF0000" names, or null when it is null or not a colour. */
fun String?.colorOrNull(): Int? = try {
    this?.let { Color.parseColor(it) }
} catch (e: IllegalArgumentException) {
    null
} catch (e: IndexOutOfBoundsException) {
    null
}

/** Tints every compound drawable of the view with color. */
fun TextView.drawableTint(color: Int) =
    TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(color))

/** Replaces a plain colour background with the same colour in a pill shape as tall as the view. */
fun TextView.setRoundedDrawableBackground() {
    val color = (background as? ColorDrawable)?.color ?: Color.TRANSPARENT
    background = GradientDrawable().apply {
        cornerRadius = height / 2f
        setColor(color)
    }
}
