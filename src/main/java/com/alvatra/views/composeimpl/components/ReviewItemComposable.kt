/*
 * Renders one review as a full-width Compose item: an optional header row with a bold title and a
 * muted subtitle, then the review body, then a divider. The caller's modifier applies to the inner
 * column, not the surface.
 */
package com.alvatra.views.composeimpl.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ReviewItemComposable(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    review: String
) {
    Surface {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This row keeps its 16dp top padding even when both title and subtitle are null, so
            // an empty header still adds that space.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // With weight 2f the title fills the row's leftover width, pushing the subtitle to
                // the right edge; without a title, SpaceBetween places the lone subtitle at the
                // start.
                if (title != null) {
                    Text(
                        text = title,
                        modifier = Modifier.weight(2f),
                        fontWeight = FontWeight.Bold
                    )
                }
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        modifier = Modifier.padding(start = 8.dp),
                        color = MaterialTheme.colorScheme.outline
                    )
                }
            }
            // Only the review body can be selected and copied; the header text cannot.
            SelectionContainer {
                Text(
                    text = review,
                    modifier = Modifier
                        .padding(16.dp),
                    fontSize = 17.sp,
                )
            }
            // Drawn last, so the divider sits below the body.
            HorizontalDivider()
        }
    }
}
