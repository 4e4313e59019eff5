/*
 * A FrameLayout that builds a DeliveryPointDefaultTriggerAdapter as a field, so it exists before
 * init passes it with this frame to refillViews, and exposes it to callers.
 */
package com.braretra.views.impl.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.braretra.utils.refillViews
import com.braretra.views.impl.adapters.singles.DeliveryPointDefaultTriggerAdapter

class DeliveryPointMakeDefaultTriggerWidget(
        context: Context,
        attrs: AttributeSet
) : FrameLayout(context, attrs) {
    val adapter = DeliveryPointDefaultTriggerAdapter()

    init {
        refillViews(adapter, this)
    }
}
