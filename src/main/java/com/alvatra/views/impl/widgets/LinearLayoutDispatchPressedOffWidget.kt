package com.alvatra.views.impl.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Pressing the row changes only this layout's own pressed state.
 */
class LinearLayoutDispatchPressedOffWidget(
        context: Context,
        attrs: AttributeSet
) : LinearLayout(context, attrs) {

    // The pressed state is not passed on to child views
    override fun dispatchSetPressed(pressed: Boolean) {
    }
}
