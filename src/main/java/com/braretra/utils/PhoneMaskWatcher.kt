/*
 * Reformats phone input after each change. Non-digits are stripped, and the digits either fill the
 * 'ˍ' placeholders of mask or follow phoneCode when there is no mask. The text and cursor position
 * then go to setText, and updating makes any afterTextChanged raised during that call return
 * early.
 */
package com.braretra.utils

import android.text.Editable
import android.text.TextWatcher

class PhoneMaskWatcher(private var mask: String? = null, private val phoneCode: String? = null, private val setText: (String, Int) -> Unit): TextWatcher {
    private var updating = false
    private var deleting = false
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        mask?.let{}
    }

    /**
     * Records whether the edit removes characters, which decides whether the country code is
     * restored.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { deleting = count > after }

    override fun afterTextChanged(s: Editable) {
        if (updating) return
        val txt = s.toString()
        var str = "\\D".toRegex().replace(txt, "")
        phoneCode?.let {
            val code = "\\D".toRegex().replace(it, "")
            // Deleting into the code resets the text to phoneCode plus a space; for "+1" this
            // gives "+1 " with the cursor at 3.
            if (deleting && str.length < code.length + 1) {
                updating = true
                phoneCode?.let { code -> setText(code + " ", code.length + 1) }
                updating = false
                return
            }
        }
        val items = ArrayList<Char>()
        var replace: Int
        var i1 = 0
        var dt = 1
        updating = true
        if (str == "") {
            setText("+", 1)
            updating = false
            return
        }
        // Without a mask, the code's digits are removed from the front once, so "+1 5551234" stays
        // as it is with the cursor at the end. Nothing is set when phoneCode is null.
        if (mask == null) {
            phoneCode?.let {
                items.addAll(it.toCharArray().toList())
                items.add(' ')
                val code = "\\D".toRegex().replace(it, "")
                str = str.removePrefix(code)
                items.addAll(str.toCharArray().toList())
                setText(items.toCharArray().concatToString(), items.size)
            }
            updating = false
            return
        }
        // The cursor goes after the last filled digit: mask "+ˍ (ˍˍˍ)" with digits "12" gives "+1
        // (2ˍˍ)" and cursor 5, and surplus digits are dropped.
        for (i in mask!!.indices) {
            // Placeholders take the next digit; once digits run out they stay in the text
            if (i1 < str.length && mask!![i] == 'ˍ') {
                dt = items.size + 1
                replace = str[i1++].code
                items.add(replace.toChar())
            } else {
                items.add(mask!![i])
            }
        }
        setText(items.toCharArray().concatToString(), dt)
        updating = false
    }
}
