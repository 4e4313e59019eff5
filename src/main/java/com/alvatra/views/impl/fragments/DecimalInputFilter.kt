package com.alvatra.views.impl.fragments

import android.text.InputFilter
import android.text.Spanned

class DecimalInputFilter : InputFilter {

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        if (source != null && source.contains(".")) {
            val input = source.toString()
            // Pasting "12.345" yields "12.34".
            val afterDot = input.substringAfter(".", input)
            if (afterDot.length > 2) {
                val before = source.toString().substringBefore(".")
                val after = afterDot.substring(0..1)
                return StringBuilder(before)
                    .append('.')
                    .append(after)
                    .toString()
            }
        }
        if (dest != null && dest.contains(".")) {
            val input = dest.replaceRange(dstart, dend, source?.subSequence(start, end) ?: "").toString()
            val decimals = input.substringAfter(".", input)
            // An insertion is dropped only when the result would have more than two decimals. A
            // deletion has an empty source, so it still goes through.
            if (start < end && decimals.length > 2) {
                return ""
            }
        }
        // null keeps the source unchanged.
        return null
    }
}
