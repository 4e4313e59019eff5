/*
 * Wraps the Material Button with a fixed look. It is always enabled, has no border, uses the small
 * theme shape and default button colors, and has zero elevation in every state unless the caller
 * passes its own. Padding defaults to 16dp left and right and 12dp top and bottom.
 */
package com.alvatra.compose.views.widgets

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ExpertButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    elevation: ButtonElevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp, hoveredElevation = 0.dp, focusedElevation = 0.dp),
    contentPadding: PaddingValues = PaddingValues(16.dp, 12.dp, 16.dp, 12.dp),
    content: @Composable (RowScope.() -> Unit),
) {
    // The interaction source is remembered here, so press state survives recomposition, but the
    // caller cannot observe it.
    Button(
        onClick = onClick,
        modifier=modifier,
        interactionSource=remember {
            MutableInteractionSource()
        },
        enabled=true,
        elevation =elevation,
        shape = MaterialTheme.shapes.small,
        border=null,
        colors= ButtonDefaults.buttonColors(),
        contentPadding=contentPadding,
        content =content
    )

}
