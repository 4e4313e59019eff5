/*
 * Renders a grid of colour swatches: the first column lists names, and each further column is one
 * map entry with a header turned to read bottom to top and one 24 dp swatch per pair. Rows line up
 * only by matching fixed heights: both column headers end up 100 dp tall, each is followed by the
 * same 12 dp spacer, and name cells and swatches are both 24 dp tall. Names come from the last
 * entry alone, so the other lists are drawn in their own order and length without being matched to
 * those names.
 */
package com.alvatra.compose.views.components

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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun ColorsTable(columnCategories: LinkedHashMap<String, MutableList<Pair<String, Color>>>):Unit{

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally){
        // One Row carries both scroll modifiers, so a table wider or taller than the screen can be
        // panned either way as a whole.
        Row(modifier = Modifier.horizontalScroll(rememberScrollState()).verticalScroll(rememberScrollState()),horizontalArrangement = Arrangement.SpaceBetween,verticalAlignment = Alignment.Top){

            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){
                // Header cell laid out with swapped width and height so it fits once rotated
                Box(modifier = Modifier
                    .layout { measurable, constraints ->
                        val placeable = measurable.measure(constraints)
                        layout(placeable.height, placeable.width){
                            // The layer rotates about the child's centre, and this offset moves
                            // that centre to the middle of the swapped box: for a 100 by 24 child,
                            // x = -(50 - 12) = -38 and y = -(12 - 50) = 38, which puts the centre
                            // at (12, 50) inside a 24 by 100 box.
                            placeable.placeRelativeWithLayer(
                                x = -(placeable.width / 2 - placeable.height / 2),
                                y = -(placeable.height / 2 - placeable.width / 2)
                            ) {
                                rotationZ = -90f
                            }
                        }
                    }
                    .rotate(0f)
                    , contentAlignment = Alignment.TopStart){
                    // At 100 by 48 this cell takes up 48 by 100 once rotated, so it is as tall as
                    // each category header but twice as wide.
                    Row(modifier = Modifier.width(100.dp).height(48.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically){
                        Text(text="", textAlign = TextAlign.Start)
                    }
                }
                Spacer(modifier = Modifier.size(12.dp))

                // The map must hold at least one entry, since last() throws NoSuchElementException
                // on an empty map; the 24 dp height matches the swatch size so each name stays
                // level with its colours.
                columnCategories.entries.last().value.forEach { it ->
                    Text(text=it.first, modifier = Modifier
                        .height(24.dp)
                        .width(200.dp)
                        .padding(2.dp))
                }
            }

            // LinkedHashMap iteration follows insertion order, so the columns appear left to right
            // in the order the categories were added.
            columnCategories.forEach { it ->
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){
                    Box(modifier = Modifier
                        .layout { measurable, constraints ->
                            val placeable = measurable.measure(constraints)
                            layout(placeable.height, placeable.width){
                                placeable.placeRelativeWithLayer(
                                    x = -(placeable.width / 2 - placeable.height / 2),
                                    y = -(placeable.height / 2 - placeable.width / 2)
                                ) {
                                    rotationZ = -90f
                                }
                            }
                        }
                        .rotate(0f), contentAlignment = Alignment.TopStart){
                        // A 100 by 24 row becomes a 24 dp wide, 100 dp tall column header, exactly
                        // the width of one swatch.
                        Row(modifier = Modifier.width(100.dp).height(24.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically){
                            Text(text=it.key, textAlign = TextAlign.Start)
                        }
                    }
                    Spacer(modifier = Modifier.size(12.dp))
                    // Each swatch is a 24 dp Spacer with 2 dp padding applied before the
                    // background, so the colour fills a 20 dp square and leaves a gap between
                    // neighbours.
                    it.value.forEach { pair ->
                        Spacer(modifier = Modifier
                            .size(24.dp)
                            .padding(2.dp)
                            .background(pair.second))
                    }
                }
            }
        }

    }

}
