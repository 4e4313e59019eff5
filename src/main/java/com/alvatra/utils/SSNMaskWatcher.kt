package com.alvatra.utils

import android.text.Editable
import android.text.TextWatcher

class SSNMaskWatcher(
    private val mask: String,
    private val onChange: (String, Int) -> Unit
) : TextWatcher {

    private var isUpdating = false

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.length > mask.length) return
    }

    override fun afterTextChanged(s: Editable) {
        if (isUpdating) return

        val input = s.toString()
        val numbers = input.replace("\\D".toRegex(), "")

        val formatted = StringBuilder()
        var index = 0
        var cursorPos = 0

        isUpdating = true

        // Digits fill the '\u02CD' slots; once they run out, the rest of the mask is kept as is
        for (char in mask) {
            if (index < numbers.length && char == '\u02CD') {
                // The cursor goes just after the last placed digit, or 0 with no digits. For
                // example, mask "ˍˍˍ-ˍˍ-ˍˍˍˍ" with digits "1234" gives "123-4ˍ-ˍˍˍˍ" and cursor 5.
                cursorPos = formatted.length + 1
                formatted.append(numbers[index])
                index++
            } else {
                formatted.append(char)
            }
        }

        onChange(formatted.toString(), cursorPos)
        isUpdating = false
    }
}
