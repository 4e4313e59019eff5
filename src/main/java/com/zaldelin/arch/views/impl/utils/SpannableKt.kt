/*
 * Helpers that wrap text in a SpannableString carrying one span over the whole text. They compose
 * by nesting, such as bold(underline(x)), which adds a second span to the same object.
 */
package com.zaldelin.arch.views.impl.utils

import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.zaldelin.R
import com.braretra.ZaldelinApp

/**
 * Builds a new SpannableString that keeps the spans of both parts.
 */
fun SpannableString.concat(s: SpannableString) = SpannableString(
    TextUtils.concat(this, s))

fun toSpannable(s: CharSequence) = SpannableString(s)

fun bold(s: CharSequence): SpannableString {
    return applySpan(s, StyleSpan(Typeface.BOLD))
}

fun withCount(name: CharSequence, count: Int, countColor: Int = R.color.gray_d0): SpannableString {
    // Non-breaking spaces keep " / count" on the same line as the name.
    return toSpannable(name).concat(foregroundColorRes(countColor, "\u00a0/\u00a0$count"))
}

fun clickable(s: CharSequence, isRed: Boolean = true, onClick: () -> Unit) =
    applySpan(s, OnClickSpan(isRed, onClick))

fun relativeSize(size: Float, s: CharSequence) =
    applySpan(s, RelativeSizeSpan(size))

fun foregroundColor(color: Int, s: CharSequence): SpannableString {
    return applySpan(s, ForegroundColorSpan(color))
}

fun foregroundColorRes(@ColorRes color: Int, s: CharSequence): SpannableString {
    //noinspection ConstantConditions
    return foregroundColor(ContextCompat.getColor(ZaldelinApp.getContext()!!.applicationContext, color), s)
}

fun strikethrough(s: CharSequence): SpannableString {
    return applySpan(s, StrikethroughSpan())
}

fun underline(s: CharSequence): SpannableString {
    return applySpan(s, UnderlineSpan())
}

private fun applySpan(s: CharSequence, span: Any): SpannableString {
    // An existing SpannableString is mutated in place, so the caller's instance gains the span.
    // Any other CharSequence is copied into a new one.
    return (when (s) {
        is SpannableString -> s
        is String -> SpannableString(s)
        else -> SpannableString(s)
    }).apply {
        // Because the span is exclusive at both ends, text later inserted at either edge is not
        // styled.
        setSpan(span, 0, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Simply runs the block inline and returns its result.
 */
inline fun resolveLazy(func: () -> SpannableString): SpannableString {
    return func()
}
