package com.alvatra.compose.views.widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShapeKt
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

/**
 * Takes no modifier, so callers cannot size, pad or position this button.
 */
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
        elevation = ButtonDefaults.b(0.dp, 0.dp, 0.dp, 0.dp),
        shape = RoundedCornerShapeKt.a(20.0f),
        border=BorderStroke(width=1.dp, brush = SolidColor( Color.b(0.5f, MaterialTheme.colors.j()))),
        colors= ButtonDefaults.c(
            Color.g,
            MaterialTheme.colors.h(),
            Color.b(
                ContentAlpha.a(0.38f, 0.38f),
                MaterialTheme.colors.f()
            )),
        contentPadding= PaddingKt.a(2),
        content={
            content()
        }
    )

}
