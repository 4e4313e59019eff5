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
            val input = dest.toString()
            val majors = input.substringAfter(".", input)
            // While dest already has two decimals, every insertion is dropped. A deletion has an
            // empty source, so it still goes through.
            if (majors.length == 2) {
                return ""
            }
        }
        // null keeps the source unchanged.
        return null
    }
}
