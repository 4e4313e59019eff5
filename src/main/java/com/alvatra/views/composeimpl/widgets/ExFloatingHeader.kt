/*
 * Draws a header whose visible height follows a Material 3 top app bar scroll state. The header is
 * 64 dp when fully expanded and shrinks as the state's height offset goes negative. Vertical drags
 * on the surface write that offset directly. A custom layout then sizes the container to the
 * remaining height and keeps its children anchored to the bottom.
 */
package com.alvatra.views.composeimpl.widgets

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

@ExperimentalMaterial3Api
@Composable
fun ExFloatingHeader(
    scrollBehavior: TopAppBarScrollBehavior,
    content: @Composable () -> Unit
) {

    val density = LocalDensity.current
    val expandedHeight = 64.dp
    // The limit is negative because heightOffset runs from 0 when expanded down to this value when
    // collapsed; at density 2 it is -128 px.
    val heightOffsetLimit = with(density) { -expandedHeight.toPx() }
    // The shared state is written inside SideEffect so it changes only after a successful
    // composition. It is written only when the value differs, so recompositions do not repeat the
    // write.
    SideEffect {
        if (scrollBehavior.state.heightOffsetLimit != heightOffsetLimit) {
            scrollBehavior.state.heightOffsetLimit = heightOffsetLimit
        }
    }

    // Drag deltas in pixels go straight into heightOffset, so dragging up (a negative delta)
    // collapses the header and dragging down expands it.
    val modifier = Modifier.draggable(rememberDraggableState { delta ->
        scrollBehavior.state.heightOffset += delta
    }, orientation = Orientation.Vertical)
    Surface(
        modifier = modifier
    ) {
        // At density 2 with heightOffset -50, this gives 128 - 50 = 78 px of visible height.
        val containerHeight =
            with(LocalDensity.current) { expandedHeight.toPx() } + scrollBehavior.state.heightOffset
        // The policy is keyed on containerHeight, so a new policy capturing the fresh height is
        // built whenever the offset changes.
        val measurePolicy = remember(containerHeight) {
            object : MeasurePolicy {
                override fun MeasureScope.measure(
                    measurables: List<Measurable>,
                    constraints: Constraints
                ): MeasureResult {
                    // roundToInt throws on NaN, so a NaN height falls back to 0.
                    val fixedHeight = if (containerHeight.isNaN()) 0 else containerHeight.roundToInt()
                    // Children are measured with the incoming constraints, not fixedHeight, so
                    // they keep their full height while the container shrinks.
                    val placeables = measurables.map { measurable -> measurable.measure(constraints) }
                    val width = constraints.maxWidth
                    // Children stay aligned to the bottom edge of the shrinking visible area
                    return layout(width, fixedHeight) {
                        // With a 128 px child and fixedHeight 78, y is -50, so the child's top
                        // sits 50 px above the container.
                        placeables.forEach { placeable ->
                            placeable.place(x = 0, y = -placeable.height + fixedHeight)
                        }
                    }
                }
            }
        }
        Layout(content, modifier, measurePolicy)
    }
}
