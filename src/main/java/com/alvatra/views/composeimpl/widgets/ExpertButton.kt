/*
 * Wraps Material Button and forwards every argument unchanged, so the only thing it adds is its
 * defaults. Elevation comes from buttonNoElevation() and padding from the package-level
 * contentPadding(), both evaluated during composition.
 */
package com.alvatra.views.composeimpl.widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import com.alvatra.views.composeimpl.buttonNoElevation

/**
 * The default interactionSource is remembered at this call site, so it survives recomposition. A
 * caller who passes its own shares that source's interactions with whatever else collects from it.
 */
@Composable
fun ExpertButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
        elevation: ButtonElevation? = buttonNoElevation(),
        shape: Shape = MaterialTheme.shapes.small,
        border: BorderStroke? = null,

        colors: ButtonColors = ButtonDefaults.buttonColors(),
        contentPadding: PaddingValues = com.alvatra.views.composeimpl.contentPadding(),

        content: @Composable RowScope.() -> Unit
) = Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        elevation = elevation,
        shape = shape,
        border = border,
        colors = colors,
        contentPadding = contentPadding,
        content = content
)
