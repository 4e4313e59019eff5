/*
 * Wraps the Material Card without a border, using the theme background color in light themes and
 * the surface color in dark ones.
 */
package com.alvatra.compose.views.widgets

import androidx.compose.ui.graphics.Shape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun  ExpertCard(
    modifier: Modifier,
    shape: Shape = MaterialTheme.shapes.medium,
    elevation: Dp = 3.dp,
    content: @Composable (() -> Unit),
){
    // The chosen color also sets the content color through contentColorFor, which gives the
    // matching on-color for a theme color such as background or surface.
    val backgroundColor =if(MaterialTheme.colors.isLight){
        MaterialTheme.colors.background
    }else{
        MaterialTheme.colors.surface
    }
    Card(
        modifier,
        shape,
        backgroundColor,
        contentColor = contentColorFor(backgroundColor),
        border = null,
        elevation = elevation,
        content = content
    )
}
