/*
 * Wraps the Material OutlinedButton in a fixed style. It is always enabled, flat in every state,
 * uses the small theme shape and a 1dp border in the theme primary color, and has 16dp by 12dp
 * padding. Callers choose only the click handler, the modifier and the content.
 */
package com.alvatra.compose.views.widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp

@Composable
fun ExpertOutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier,
    content: @Composable (RowScope.() -> Unit),
) {
    OutlinedButton(
        onClick = onClick,
        modifier=modifier,
        interactionSource=remember {
            MutableInteractionSource()
        },
        enabled=true,
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp, hoveredElevation = 0.dp, focusedElevation = 0.dp),
        shape = MaterialTheme.shapes.small,
        border=BorderStroke(width=1.dp, brush = SolidColor(MaterialTheme.colors.primary)),
        colors= ButtonDefaults.outlinedButtonColors(
            Color.Transparent,
            MaterialTheme.colors.primary,
            MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled)
            ),
        contentPadding=PaddingValues(16.dp, 12.dp, 16.dp, 12.dp),
        content=content
    )

}
