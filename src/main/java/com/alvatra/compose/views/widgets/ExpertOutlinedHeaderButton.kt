/*
 * Header version of the outlined button. It has a pill shape with 20dp corners, a 1dp border in
 * secondaryVariant at half alpha, primaryVariant content and 12dp horizontal padding only. It
 * takes no modifier and always passes a plain Modifier, so callers cannot size, pad or place it
 * directly.
 */
package com.alvatra.compose.views.widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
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
fun ExpertOutlinedHeaderButton(
    onClick: () -> Unit,
     content: @Composable (RowScope.() -> Unit),
) {
    OutlinedButton(
        onClick = onClick,
        modifier=Modifier,
        interactionSource=remember {
            MutableInteractionSource()
        },
        enabled=true,
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp, hoveredElevation = 0.dp, focusedElevation = 0.dp),
        shape = RoundedCornerShape(20.dp),
        border=BorderStroke(width=1.dp, brush = SolidColor( MaterialTheme.colors.secondaryVariant.copy(alpha = 0.5f))),
        colors= ButtonDefaults.outlinedButtonColors(
            Color.Transparent,
            MaterialTheme.colors.primaryVariant,
            MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled)
            ),
        contentPadding= PaddingValues(horizontal = 12.dp),
        content={
            content()
        }
    )

}
