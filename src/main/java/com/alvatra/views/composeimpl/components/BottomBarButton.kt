/*
 * Shows one full-width ExpertButton inside a Surface, labelled with buttonText, and passes clicks
 * straight to onClick.
 */
package com.alvatra.views.composeimpl.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alvatra.views.composeimpl.widgets.ExpertButton

@Composable
fun BottomBarButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    buttonText: String,
) {
    Surface {
        // The caller's modifier comes first, then padding, then fillMaxWidth, so the button fills
        // the width left after the 16dp side insets.
        ExpertButton(
            modifier = modifier
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .fillMaxWidth(),
            onClick =  onClick,
        ) {
            Text(text = buttonText)
        }
    }
}
