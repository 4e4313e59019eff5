/*
 * Draws a full-width horizontal line on a Canvas whose height equals the requested thickness; the
 * default colour is the theme's onSurface at 10% alpha.
 */
package com.alvatra.compose.views.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
@JvmName("HorizontalDivider")
fun HorizontalDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = 1.dp,
    color: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.1f)
) = Canvas(
    modifier
        .fillMaxWidth()
        .height(thickness)
    ) {
    // Centring the stroke on y = thickness / 2 makes a stroke as wide as the canvas is tall fill
    // it exactly; for 1.dp at density 2 the stroke is 2 px wide, centred at y = 1 px.
    drawLine(
        color = color,
        strokeWidth = thickness.toPx(),
        start = Offset(0f, thickness.toPx() / 2),
        end = Offset(size.width, thickness.toPx() / 2)
    )
}
