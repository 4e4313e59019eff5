/*
 * A FrameLayout that creates one DeliveryPointDefaultTriggerAdapter and passes it, together with
 * itself, to bindAdapter during construction.
 */
package com.alvatra.views.impl.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.alvatra.utils.bindAdapter
import com.alvatra.views.impl.adapters.singles.DeliveryPointDefaultTriggerAdapter

class DeliveryPointMakeDefaultTriggerWidget(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    /**
     * Initialized before the init block runs, because Kotlin runs initializers in declaration
     * order, so bindAdapter receives an already-built adapter.
     */
    val adapter = DeliveryPointDefaultTriggerAdapter()

    init {
        bindAdapter(adapter, this)
    }
}
