/*
 * Draws a full-width horizontal line whose height equals the given thickness, by default 1dp in
 * the theme's secondaryVariant colour at 10% opacity.
 */
package com.alvatra.views.composeimpl.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun HorizontalDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = 1.dp,
    color: Color = MaterialTheme.colors.secondaryVariant.copy(alpha = .1f)
) {
    Canvas(modifier.fillMaxWidth().height(thickness)) {
        drawDividerLine(thickness, color, this)
    }
}

private fun drawDividerLine(thickness: Dp, color: Color, drawScope: DrawScope) {
    with(drawScope) {
        // The line sits at y equal to half the stroke width, so the stroke, which is centred on
        // that y, covers exactly 0 to thickness; at 1dp and density 2 that is a 2px stroke at y =
        // 1.
        val strokeWidth = thickness.toPx()
        drawLine(
            color = color,
            start = Offset(0f, strokeWidth / 2),
            end = Offset(size.width, thickness.toPx() / 2),
            strokeWidth = strokeWidth
        )
    }
}
