/*
 * Wraps the Material TextButton so it is always enabled and flat, with no border, the small theme
 * shape, text-button colors and 8dp padding on every side.
 */
package com.alvatra.compose.views.widgets

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ExpertTextButton(
    onClick: () -> Unit,
    modifier: Modifier,
    interactionSource:MutableInteractionSource?= remember {
        MutableInteractionSource()
    },
    content: @Composable (RowScope.() -> Unit),
) {
    TextButton(
        onClick = onClick,
        modifier=modifier,
        interactionSource=interactionSource,
        enabled=true,
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp, hoveredElevation = 0.dp, focusedElevation = 0.dp),
        shape = MaterialTheme.shapes.small,
        border=null,
        colors= ButtonDefaults.textButtonColors(),
        contentPadding=PaddingValues(8.dp, 8.dp,8.dp,8.dp),
        content=content
    )
}
