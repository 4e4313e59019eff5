package com.alvatra.views.impl.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.alvatra.utils.bindAdapter
import com.alvatra.views.impl.adapters.singles.HeaderSearchAdapter

class HeaderSearchWidget(
        context: Context,
        attrs: AttributeSet
) : FrameLayout(context, attrs) {
    /**
     * Initialised before init runs, so bindAdapter gets a built adapter.
     */
    val adapter = HeaderSearchAdapter()

    init {
        bindAdapter(adapter, this)
    }
}
