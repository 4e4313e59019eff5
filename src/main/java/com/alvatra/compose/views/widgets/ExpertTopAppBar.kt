/*
 * Draws a flat top bar. ExpertTopAppBar supplies theme colors, zero window insets and 8dp padding,
 * then merges its three slots into one lambda. It passes that lambda to ExpertTopAppBarSurface,
 * which draws a rectangular Surface with no border or elevation and lays the slots out in a Row.
 * The Row places actions first, then content, then title, so the title sits at the trailing end.
 */
package com.alvatra.compose.views.widgets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

val DefaultSizeModifier = Modifier.size(12.dp)
/**
 * Setting both horizontal and vertical gives 8dp on all four sides.
 */
val defaultPaddingValues = PaddingValues(horizontal = 8.dp, vertical = 8.dp)


@Composable
@JvmName("ExpertTopAppBarSurface")
fun ExpertTopAppBarSurface(
    backgroundColor: Color,
    contentColor: Color,
    contentPadding: PaddingValues,
    windowInsets: WindowInsets,
    modifier: Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    Surface(
        modifier,
        shape = RectangleShape,
        color = backgroundColor,
        contentColor = contentColor,
        border = null,
        elevation = 0.dp,
    ) {
        // Insets are applied before the padding, so the padding is added inside them; for example,
        // a 24dp top inset plus 8dp puts content 32dp from the top.
        Row(
            Modifier.windowInsetsPadding(windowInsets).padding(contentPadding),
            content = content,
        )
    }
}

/**
 * The default insets are all zero, so the bar avoids system bars only when the caller passes real
 * insets.
 */
@Composable
@JvmName("ExpertTopAppBar")
fun ExpertTopAppBar(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
    windowInsets: WindowInsets = WindowInsets(0, 0, 0, 0),
    actions: @Composable () -> Unit,
    title: @Composable RowScope.() -> Unit = {},
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = MaterialTheme.colors.onSurface,
) {
    // The content lambda calls actions, content and title in that order, and the Row lays them out
    // in that sequence.
    ExpertTopAppBarSurface(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        contentPadding = defaultPaddingValues,
        windowInsets = windowInsets,
        modifier = modifier,
        content = {
            actions()
            content()
            title()
        }
    )
}
