package com.alvatra.views.impl.adapters

import android.content.Context
import android.view.MotionEvent
import android.widget.FrameLayout

// Intercepts every touch so the wrapped seek bar can't be dragged
class SeekBarWrapper(context: Context) : FrameLayout(context) {

    /**
     * Intercepted touches are left unconsumed here, so they pass back up to the parent views.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return true
    }
}
