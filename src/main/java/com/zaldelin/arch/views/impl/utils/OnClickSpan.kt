/*
 * A ClickableSpan that runs the given lambda on click. It paints its text with the accent color
 * only when isRed is set. Because super is not called, no default link color or underline is
 * applied.
 */
package com.zaldelin.arch.views.impl.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.zaldelin.R
import com.braretra.ZaldelinApp

internal class OnClickSpan(private val isRed: Boolean, private val onClick: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) = onClick.invoke()

    override fun updateDrawState(ds: TextPaint) {
        //noinspection ConstantConditions
        if (isRed) ds.color = ContextCompat.getColor(ZaldelinApp.getContext()!!.applicationContext, R.color.colorAccent)
    }
}
