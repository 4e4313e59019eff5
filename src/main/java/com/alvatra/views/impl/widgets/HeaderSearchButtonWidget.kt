/*
 * A FrameLayout that creates a HeaderSearchButtonAdapter inflating the header search button
 * layout, then passes it with itself to bindAdapter, and exposes the adapter so callers can reach
 * it after inflation.
 */
package com.alvatra.views.impl.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.alvatra.modules.base.databinding.ViewSearchWidgetButtonHeaderBinding
import com.alvatra.utils.bindAdapter
import com.alvatra.views.impl.adapters.singles.HeaderSearchButtonAdapter

class HeaderSearchButtonWidget(
        context: Context,
        attrs: AttributeSet
) : FrameLayout(context, attrs) {
    /**
     * Declared before init so it is already built when bindAdapter receives it.
     */
    val adapter = HeaderSearchButtonAdapter(ViewSearchWidgetButtonHeaderBinding::inflate)

    init {
        bindAdapter(adapter, this)
    }
}
