package com.alvatra.compose.views.widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValuesImpl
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

/**
 * Always enabled, with fixed zero-dp elevation values and padding of 16 dp start and end, 12 dp
 * top and bottom. Only the modifier and content vary.
 */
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
        elevation = ButtonDefaults.b(0.dp, 0.dp, 0.dp, 0.dp),
        shape = MaterialTheme.shapes.a,
        border=BorderStroke(width=1.dp, brush = SolidColor(MaterialTheme.colors.g())),
        colors= ButtonDefaults.c(
            Color.g,
            MaterialTheme.colors.g(),
            Color.b(
                ContentAlpha.a(0.38f, 0.38f),
                MaterialTheme.colors.f()
            )),
        contentPadding=PaddingValuesImpl(16.dp, 12.dp, 16.dp, 12.dp),
        content=content
    )

}
