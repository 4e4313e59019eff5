/*
 * Clickable text span that runs a supplied callback on tap and can tint its text with the accent
 * color.
 */
package com.alvatra.arch.views.impl.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.alvatra.BaseApp
import com.zaldelin.R

class OnClickSpan(private val action: () -> Unit, private val useAccentColor: Boolean) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        action()
    }

    /**
     * Not calling super skips ClickableSpan's default link color and underline; the text is
     * recolored only when useAccentColor is set.
     */
    override fun updateDrawState(ds: TextPaint) {
        if (useAccentColor)
            ds.color = BaseApp.instance.applicationContext.getColor(R.color.colorAccent)
    }
}
