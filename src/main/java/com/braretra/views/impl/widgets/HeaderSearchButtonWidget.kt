package com.braretra.views.impl.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.braretra.utils.refillViews
import com.braretra.views.impl.adapters.singles.HeaderSearchButtonAdapter

class HeaderSearchButtonWidget(
        context: Context,
        attrs: AttributeSet
) : FrameLayout(context, attrs) {
    /**
     * Declared before init so it is already built when refillViews receives it.
     */
    val adapter = HeaderSearchButtonAdapter()

    init {
        refillViews(adapter, this)
    }
}
