/*
 * Builds an outlined look on plain Material Button purely through default arguments: a 1 dp border
 * in the theme's primary color, a transparent background, primary content color, and onSurface at
 * ContentAlpha.disabled for disabled content. Every argument is forwarded unchanged, with
 * elevation and padding defaulting as in ExpertButton.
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
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import com.alvatra.views.composeimpl.buttonNoElevation

/**
 * The defaults read MaterialTheme at composition time, so they follow whichever theme encloses the
 * call. Passing border = null leaves the button without an outline. Passing other colors replaces
 * the transparent background and primary tint together, because they are one ButtonColors value.
 */
@Composable
fun ExpertOutlinedButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
        elevation: ButtonElevation? = buttonNoElevation(),
        shape: Shape = MaterialTheme.shapes.small,
        border: BorderStroke? = BorderStroke(1.dp, SolidColor(MaterialTheme.colors.primary)),

        colors: ButtonColors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = Color.Transparent,
                contentColor = MaterialTheme.colors.primary,
                disabledContentColor = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled)
        ),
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
