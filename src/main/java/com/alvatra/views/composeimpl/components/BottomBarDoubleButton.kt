/*
 * Stacks two full-width buttons in a Surface: a filled ExpertButton on top that shows textTop and
 * calls onClickTop, and an ExpertOutlinedButton below it that shows textBottom and calls
 * onClickBottom.
 */
package com.alvatra.views.composeimpl.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alvatra.views.composeimpl.widgets.ExpertButton
import com.alvatra.views.composeimpl.widgets.ExpertOutlinedButton

@Composable
fun BottomBarDoubleButton(
    modifier: Modifier = Modifier,
    textTop: String,
    textBottom: String,
    onClickTop: () -> Unit,
    onClickBottom: () -> Unit
) {
    Surface {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The same caller modifier goes on each button rather than on the Column, so whatever
            // it carries is applied twice, once per button.
            ExpertButton(
                modifier = modifier
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .fillMaxWidth(),
                onClick = onClickTop,
            ) {

                Text(text = textTop)

            }
            // This button has no top padding because the top button's 12dp bottom padding already
            // sets the gap between them.
            ExpertOutlinedButton(
                modifier = modifier
                    .padding(start = 16.dp, end = 16.dp, bottom = 12.dp)
                    .fillMaxWidth(),
                onClick = onClickBottom,
            ) {

                Text(text = textBottom)

            }
        }
    }
}
