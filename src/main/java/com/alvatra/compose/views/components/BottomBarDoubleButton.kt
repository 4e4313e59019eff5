/*
 * Places two Material buttons side by side inside one Surface; each button pairs its own label
 * with its own click handler, and the caller's modifier applies to the surface only.
 */
package com.alvatra.compose.views.components

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Button
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun BottomBarDoubleButton(
    modifier: Modifier = Modifier,
    firstText: String,
    secondText: String,
    onClick: () -> Unit,
    onSecondClick: () -> Unit
) {
    Surface(modifier = modifier) {
        // The Row keeps call order, so firstText and onClick sit at the start and secondText with
        // onSecondClick follows.
        Row {
            Button(onClick = onClick) {
                Text(text = firstText)
            }
            Button(onClick = onSecondClick) {
                Text(text = secondText)
            }
        }
    }
}
