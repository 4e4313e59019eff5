/*
 * A TextInputEditText that tells one optional listener when the back key is released while the
 * field has input focus, then leaves the key to the normal handling.
 */
package com.alvatra.views.impl.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import com.google.android.material.textfield.TextInputEditText

class InputEditTextBackPressed(
        context: Context,
        attrs: AttributeSet
) : TextInputEditText(context, attrs) {

    private var backListener: BackListener? = null

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // Only ACTION_UP triggers the listener, so one press calls it once; with no listener set
        // nothing extra happens, and super's result is returned, so the listener never consumes
        // the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP)
            backListener?.onBackPressed()
        return super.onKeyPreIme(keyCode, event)
    }

    /**
     * A later call replaces the earlier listener; only one is kept.
     */
    fun setBackListener(listener: BackListener) {
        backListener = listener
    }

    interface BackListener {
        fun onBackPressed()
    }
}
