/*
 * Sizes a layout to the smallest width and height its constraints allow and places no children, so
 * all drawing is left to modifiers; the companion keeps one shared instance.
 */
package com.alvatra.compose.views.widgets

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

internal class AsyncImageMeasurePolicy : MeasurePolicy{
    companion object {
        val instance = AsyncImageMeasurePolicy()
    }

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Measurables are ignored, so only the minimum constraints decide the size.
        return layout(constraints.minWidth, constraints.minHeight, emptyMap()) {}
    }
}
