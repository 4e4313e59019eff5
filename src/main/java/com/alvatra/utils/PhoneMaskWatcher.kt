/*
 * Reformats a phone field on each edit by reducing its text to digits, then emitting either a bare
 * prefix when a deletion reaches into it, the prefix plus raw digits when there is no mask, or the
 * digits laid into the mask's slots. It never edits the Editable itself: onChange gets the text
 * and a cursor position. The isDeleting flag set in beforeTextChanged is read by afterTextChanged,
 * and isUpdating stops the nested call when onChange writes the text back.
 */
package com.alvatra.utils

import android.text.Editable
import android.text.TextWatcher

class PhoneMaskWatcher(
    private val mask: String?,
    private val prefix: String?,
    private val onChange: (String, Int) -> Unit
) : TextWatcher {

    private var isUpdating = false
    private var isDeleting = false

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        isDeleting = count > after
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (mask != null && s.length > mask.length) return
    }

    override fun afterTextChanged(s: Editable) {
        if (isUpdating) return

        val input = s.toString()
        val numbers = input.replace("\\D".toRegex(), "")
        val normalizedPrefix = prefix?.replace("\\D".toRegex(), "")

        // Example: prefix "+7" normalizes to "7"; backspacing "+7 9" leaves digits "7", fewer than
        // 2, so the text resets to "+7 " with the cursor at 3.
        if (prefix != null && normalizedPrefix != null && isDeleting && numbers.length < normalizedPrefix.length + 1) {
            val text = "$prefix "
            isUpdating = true
            onChange(text, prefix.length + 1)
            isUpdating = false
            return
        }

        val formatted = StringBuilder()
        var index = 0
        var cursorPos = 1

        isUpdating = true

        if (numbers.isEmpty()) {
            onChange("+", 1)
            isUpdating = false
            return
        }

        if (mask == null) {
            if (prefix != null) {
                formatted.append(prefix).append(" ")

                // Removes the first occurrence of the prefix digits wherever it falls: digits
                // "79991234567" give "+7 9991234567".
                val prefixIndex = numbers.indexOf(normalizedPrefix!!)

                val phoneNumber = if (prefixIndex >= 0) {
                    numbers.replaceRange(prefixIndex, prefixIndex + normalizedPrefix.length, "")
                } else {
                    numbers
                }

                formatted.append(phoneNumber)
                onChange(formatted.toString(), formatted.length)
            }
            isUpdating = false
            return
        }

        // Stops once the digits run out, so literals after the last filled slot are not shown, and
        // surplus digits are dropped. For example, mask "+ˍ (ˍˍˍ)" with digits "7999" gives "+7
        // (999" with the cursor at 7.
        for (char in mask) {
            if (index >= numbers.length) break
            // '\u02CD' marks a digit slot in the mask
            if (char == '\u02CD') {
                formatted.append(numbers[index])
                index++
                cursorPos = formatted.length
            } else {
                formatted.append(char)
            }
        }

        onChange(formatted.toString(), cursorPos)
        isUpdating = false
    }
}
