package com.alvatra.compose.views.widgets

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValuesImpl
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
        elevation = ButtonDefaults.b(0.dp, 0.dp, 0.dp, 0.dp),
        shape = MaterialTheme.shapes.a,
        border=null,
        colors= ButtonDefaults.d(),
        contentPadding=PaddingValuesImpl(8.dp, 8.dp,8.dp,8.dp),
        content=content
    )
}
