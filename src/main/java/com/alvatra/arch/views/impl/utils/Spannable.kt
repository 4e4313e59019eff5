/*
 * Extensions that wrap text in a SpannableString and apply one character style over its whole
 * length: bold, underline, strikethrough, click handling or a foreground color. When the receiver
 * already is a SpannableString it is reused, so the span is added to that same object, while a
 * String is wrapped first. Concatenation goes through TextUtils.concat, which keeps the spans of
 * both pieces, and the result is copied into a new SpannableString.
 */
package com.alvatra.arch.views.impl.utils

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.annotation.ColorRes
import com.alvatra.BaseApp

fun CharSequence.toSpannable(): SpannableString {
    return SpannableString(this)
}

fun CharSequence.bold(): SpannableString {
    // A String is wrapped in a new SpannableString, while a SpannableString is changed in place.
    // Any other CharSequence type is copied into a new SpannableString.
    val spannable = ((this as? String)?.toSpannable() ?: this as? SpannableString)
        ?: SpannableString(this)
    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge from taking the style.
    spannable.setSpan(StyleSpan(Typeface.BOLD), 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannable
}

fun SpannableString.underline(): SpannableString {
    val spannable = ((this as? String)?.toSpannable() ?: this as? SpannableString)
        ?: SpannableString("")

    spannable.setSpan(UnderlineSpan(), 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannable
}

fun CharSequence.applySpan(style: CharacterStyle): SpannableString {
    val spannable = ((this as? String)?.toSpannable() ?: this as? SpannableString)
        ?: SpannableString(this)

    spannable.setSpan(style, 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannable
}

/**
 * OnClickSpan fires only when the hosting TextView uses a movement method such as
 * LinkMovementMethod.
 */
fun CharSequence.clickable(useAccentColor: Boolean, action: () -> Unit): SpannableString {
    return applySpan(OnClickSpan(action, useAccentColor))
}

fun String.strikethrough(): SpannableString {
    return applySpan(StrikethroughSpan())
}

fun SpannableString.concatSpannable(that: SpannableString) =
    TextUtils.concat(this, that).toSpannable()

fun SpannableString.concatText(that: String) =
    TextUtils.concat(this, that).toSpannable()

/**
 * Puts the receiver after the denominator with a colored non-breaking " / ", e.g.
 * 3.coloredFraction(c, "10") gives "10 / 3" with " / 3" tinted, and the slash cannot be wrapped
 * onto a new line.
 */
fun Int.coloredFraction(@ColorRes color: Int, denominator: String) =
    SpannableString(denominator).concatSpannable(
        colored(color, "\u00A0/\u00A0$this")
    )

fun colored(@ColorRes color: Int, text: String): SpannableString {
    return text.applySpan(ForegroundColorSpan(BaseApp.instance.applicationContext.getColor(color)))
}
