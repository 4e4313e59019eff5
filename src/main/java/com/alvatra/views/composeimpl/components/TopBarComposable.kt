/*
 * Draws a top bar with a back arrow, a one-line bold title and optional trailing actions, all in
 * one row on a surface. The caller's modifier sizes only the surface, while the row always fills
 * the surface's full width.
 */
package com.alvatra.views.composeimpl.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun TopBarComposable(
    modifier: Modifier = Modifier,
    text: String,
    onBack: () -> Unit,
    actions: @Composable () -> Unit = {}
) {
    // The bar is at least 56 dp tall, but it can grow taller if its content needs more room.
    Surface(
        modifier = modifier
            .heightIn(min = 56.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Tapping the arrow just calls onBack, and the bar keeps no state of its own.
            IconButton(
                onClick = onBack,
                content = { Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null) }
            )

            Text(
                modifier = Modifier.padding(horizontal = 8.dp),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                text = text, maxLines = 1
            )

            // The weighted spacer takes all the leftover width, which pushes the actions to the
            // end of the row.
            Spacer(modifier = Modifier.weight(1F))
            actions()
        }
    }
}
