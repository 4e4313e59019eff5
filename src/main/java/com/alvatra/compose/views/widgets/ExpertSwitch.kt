/*
 * Wraps the Material Switch and passes every argument through unchanged, so it behaves exactly
 * like Switch. The only difference is the default colors, whose checked thumb takes the theme's
 * secondaryVariant color. Callers that pass their own colors replace that default entirely. When
 * no interaction source is given, one is remembered per call site.
 */
package com.alvatra.compose.views.widgets

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun ExpertSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: SwitchColors = SwitchDefaults.colors(checkedThumbColor = MaterialTheme.colors.secondaryVariant)
) {
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        colors = colors
    )
}
