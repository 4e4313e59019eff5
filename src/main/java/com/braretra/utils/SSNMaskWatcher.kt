/*
 * Fills the 'ˍ' placeholders of mask with the typed digits in order, then passes the text and
 * cursor to setText. updating skips any change notice raised during that call, and a null mask
 * leaves the text unchanged.
 */
package com.braretra.utils

import android.text.Editable
import android.text.TextWatcher

class SSNMaskWatcher(private var mask: String?, private val setText: (String, Int) -> Unit): TextWatcher {
    private var updating = false
    private var deleting = false
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        mask?.let{}
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { deleting = count > after }

    override fun afterTextChanged(s: Editable) {
        if (updating) return
        val txt = s.toString()
        var str = "\\D".toRegex().replace(txt, "")
        val items = ArrayList<Char>()
        var replace: Int
        var i1 = 0
        var dt = 0
        updating = true
        if (mask == null) {
            updating = false
            return
        }
        // Example: mask "ˍˍˍ-ˍˍ-ˍˍˍˍ" with digits "1234" gives "123-4ˍ-ˍˍˍˍ" and cursor 5, while
        // no digits leave the cursor at 0.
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
