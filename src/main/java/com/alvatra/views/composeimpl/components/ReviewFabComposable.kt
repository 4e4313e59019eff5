/*
 * Shows a floating button that, when tapped, expands upward to reveal two labelled action buttons.
 * A single remembered flag drives both the appear and disappear animation of the action column and
 * the rotation of the toggle icon. The two actions only forward to the caller's callbacks and
 * leave the flag unchanged, so the menu stays open until the toggle is tapped again.
 */
package com.alvatra.views.composeimpl.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alvatra.modules.base.R

@Composable
fun ReviewFabComposable(
    modifier: Modifier = Modifier, onClickAdd: () -> Unit, onClickAsk: () -> Unit
) {
    // Starts collapsed and is flipped only by the toggle surface. Because it is kept with
    // remember, it lasts across recompositions but not past the composable leaving the
    // composition.
    var isExpanded by remember {
        mutableStateOf(false)
    }
    // The toggle icon turns by 135 degrees while the actions are shown
    val rotation by animateFloatAsState(targetValue = if (isExpanded) 135f else 0f, label = "rotation",)
    // Used only by the toggle; the action buttons build their own 8.dp shape.
    val fabShape = RoundedCornerShape(8.dp)
    val fabElevation = 2.dp

    // The action column is the first child, so it sits above the toggle, with 16.dp between them
    // when both are shown.
    Column(
        modifier = modifier.wrapContentWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Fading plus a vertical expand or shrink makes the actions grow out from and collapse
        // into the space above the toggle.
        AnimatedVisibility(
            visible = isExpanded,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically(),
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A fixed 48.dp height keeps both actions the same height regardless of label
                // length.
                Button(
                    onClick = { onClickAdd() },
                    shape = RoundedCornerShape(8.dp),
                    modifier = Modifier.height(48.dp)
                ) {
                    // The 8.dp end padding is the only gap between the label and its icon.
                    Text(
                        stringResource(R.string.review_fab_add),
                        modifier = Modifier.padding(end = 8.dp)
                    )
                    // No content description is set, so the label text is what identifies the
                    // action.
                    Icon(
                        painter = painterResource(R.drawable.ic_review_fab_add),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                    )
                }
                Button(
                    onClick = { onClickAsk() },
                    shape = RoundedCornerShape(8.dp),
                    modifier = Modifier.height(48.dp)
                ) {
                    Text(
                        stringResource(R.string.review_fab_ask),
                        modifier = Modifier.padding(end = 8.dp)
                    )
                    Icon(
                        painter = painterResource(R.drawable.ic_review_fab_ask),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                    )
                }
            }
        }

        // With min intrinsics the Box takes its size from the padded icon alone, because the
        // Surface only fills the parent. For example, a 24.dp drawable plus 16.dp padding per side
        // gives a 56.dp square.
        Box(modifier = Modifier.width(IntrinsicSize.Min).height(IntrinsicSize.Min), contentAlignment = Alignment.Center) {
            // The Surface has empty content and serves as the clickable, shadowed background.
            Surface(
                onClick = { isExpanded = !isExpanded },
                shape = fabShape,
                color = MaterialTheme.colorScheme.primary,
                shadowElevation = fabElevation,
                modifier = Modifier.matchParentSize()
            ) {
            }
            // The icon has no click handling, so taps pass through to the Surface. Rotation is
            // applied after padding, so it turns about the square's centre.
            Icon(
                painter = painterResource(R.drawable.ic_review_fab_toggle),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onPrimary,
                modifier = Modifier.padding(16.dp)
                    .rotate(rotation)
            )
        }
    }
}
