/*
 * Wraps one Material button in a Surface, so the caller's modifier sizes and places the surface
 * while the button keeps its default styling.
 */
package com.alvatra.compose.views.components

import androidx.compose.material.Button
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun BottomBarButton(modifier: Modifier = Modifier, onClick: () -> Unit, text: String){
    Surface(modifier = modifier) {
        Button(onClick = onClick) {
            Text(text = text)
        }
    }
}
