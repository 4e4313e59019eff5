/*
 * Draws a grid of colour swatches: each map entry becomes one column headed by its key, written
 * rotated upward, and each pair in its list becomes one 24dp square of that colour, so palettes
 * sit side by side for comparison. A leading column holds the row labels. colorsToPairs turns a
 * Material Colors set into the list one column expects, with transparent blank rows between
 * groups. The rotated headers use swapSizeModifier, which reports a child's size with width and
 * height exchanged and offsets the child so the -90 degree rotation lands inside that box.
 */
package com.alvatra.views.composeimpl.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Colors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

/**
 * Labels come only from the last entry's list, so rows line up when every list has the same order
 * and length. The map needs at least one entry, because last() throws on an empty map.
 */
@Composable
fun ColorsTable(
    map: Map<String, List<Pair<String, Color>>>,
) {


    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {



        // Scrolls both horizontally and vertically, so columns past the screen width can be reached.
        Row(
            modifier = Modifier
                .horizontalScroll(rememberScrollState())
                .verticalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // After the swap this 100 by 48 header is reported as 48 wide and 100 tall, the
                // same height as every key header, so the spacer and the label rows start level
                // with the swatches.
                Box(
                    modifier = Modifier
                        .swapSizeModifier()
                        .rotate(-90f),
                    contentAlignment = Alignment.TopStart
                ) {
                    Row(
                        modifier = Modifier
                            .width(100.dp)
                            .height(48.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "",
                            textAlign = TextAlign.Center
                        )
                    }
                }

                Spacer(Modifier.size(12.dp))

                // Row labels are taken from the list of the last entry
                val mostLongList = map.entries.last().value
                mostLongList.forEach {
                    // Each label is 24dp tall, the same as a swatch, which keeps label n opposite
                    // swatch n in every column.
                    androidx.compose.material.Text(it.first, modifier = Modifier.height(24.dp).width(200.dp).padding(2.dp))
                }
            }


            map.forEach { item ->
                val list = item.value
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Box(
                        modifier = Modifier
                            .swapSizeModifier()
                            .rotate(-90f),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // After the swap this 100 by 24 header is reported as 24 wide, matching
                        // the swatch width, so it does not widen the column.
                        Row(
                            modifier = Modifier
                                .width(100.dp)
                                .height(24.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = item.key,
                                textAlign = TextAlign.Center
                            )
                        }
                    }

                    Spacer(Modifier.size(12.dp))

                    list.forEach {
                        // Padding comes before background, so the colour fills only the inner 20dp
                        // and leaves a 2dp gap around each square; a Color.Transparent entry shows
                        // as a blank row.
                        Spacer(Modifier
                            .size(24.dp)
                            .padding(2.dp)
                            .background(it.second)
                        )
                    }
                }

            }
        }
    }

}


fun colorsToPairs(colors: Colors): List<Pair<String,Color>> {

    // A blank name paired with Color.Transparent splits the list into groups; in ColorsTable it
    // shows as an empty label beside an empty swatch.
    return listOf(
        "primary" to colors.primary,
        "primaryVariant" to colors.primaryVariant,
        "onPrimary" to colors.onPrimary,
        ""  to Color.Transparent,
        "secondary" to colors.secondary,
        "secondaryVariant" to colors.secondaryVariant,
        "onSecondary"  to colors.onSecondary,
        ""  to Color.Transparent,
        "background" to colors.background,
        "onBackground" to colors.onBackground,
        ""  to Color.Transparent,
        "surface" to colors.surface,
        "onSurface" to colors.onSurface,
        ""  to Color.Transparent,
        "error" to colors.error,
        "onError" to colors.onError,
    )

}

fun Modifier.swapSizeModifier(): Modifier = this.layout { measurable, constraints ->
    measureSwapped(measurable, constraints)
}

private fun MeasureScope.measureSwapped(
    measurable: Measurable,
    constraints: Constraints
): MeasureResult {
    // The child is measured against the constraints unchanged; only the size reported upward is
    // swapped.
    val placeable = measurable.measure(constraints)

    // The reported size is the child's measured size, with width and height exchanged.
    return layout(placeable.height, placeable.width) {
        // After the offset, a 100 by 24 child has its centre at (12, 50), which is the centre of
        // the reported 24 by 100 box, so a quarter turn about that centre keeps it inside the box.
        placeCentered(placeable)
    }
}

// Shifts the child by half the difference between its width and height on both axes
private fun Placeable.PlacementScope.placeCentered(placeable: Placeable) {
    // For a child measured at 100 by 24: x = -50 + 12 = -38 and y = -12 + 50 = 38. This moves its
    // centre by (-38, 38).
    placeable.place(
        -placeable.width / 2 + placeable.height / 2,
        -placeable.height / 2 + placeable.width / 2
    )
}
