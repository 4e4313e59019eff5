package com.braretra.views.impl.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.braretra.utils.refillViews
import com.braretra.views.impl.adapters.singles.HeaderSearchAdapter

class HeaderSearchWidget(
        context: Context,
        attrs: AttributeSet
) : FrameLayout(context, attrs) {
    /**
     * Initialised before init runs, so refillViews gets a built adapter.
     */
    val adapter = HeaderSearchAdapter()

    init {
        refillViews(adapter, this)
    }
}
