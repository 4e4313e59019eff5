/*
 * Shows the infographics catalogue as a scrolling list of cards, one per category, each with a
 * horizontal strip of tappable image tiles. The view model's two states drive the screen: its
 * content decides which cards and tiles exist, and its banner flag decides whether a banner row
 * comes first. The banner row opens a modal bottom sheet, and tapping the sheet closes it. Tapping
 * a tile hands that tile's code back to the view model, so the screen never navigates by itself.
 */
package com.alvatra.views.impl.screens

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.alvatra.ComposeStrings
import com.alvatra.compose.views.AppColors
import com.alvatra.compose.views.AppFonts
import com.alvatra.compose.views.BaseScreen
import com.alvatra.compose.views.shift
import com.alvatra.compose.views.widgets.ExpertCard
import com.alvatra.views.impl.viewmodels.InfographicsViewModel
import com.zaldelin.R
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun InfographicsListScreen(model: InfographicsViewModel) {
    // Both values are read with `.value` inside the lazy list lambdas, so any new emission from
    // the view model recomposes the list rows that depend on it.
    val infographics = model.infographics.collectAsState()
    val bannerVisible = model.bannerVisible.collectAsState()

    BaseScreen(
        model = model,
        title = ComposeStrings.TITLE_INFOGRAPHICS.format(),
        screenContent = {
            val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
            val scope = rememberCoroutineScope()
            ModalBottomSheetLayout(
                sheetState = sheetState,
                sheetContent = {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // show() and hide() are suspend calls that animate the sheet, so
                                // click handlers, which are not coroutines, must launch them in
                                // the composition-bound scope.
                                scope.launch { sheetState.hide() }
                            }
                    )
                }
            ) {
                LazyColumn {
                    // The banner row is added only while the flag is true, and in this screen it
                    // is the only place that opens the sheet, so with the flag off the sheet stays
                    // hidden.
                    if (bannerVisible.value) {
                        item {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        scope.launch { sheetState.show() }
                                    }
                            )
                        }
                    }
                    // A null infographics value, or null categories, gives an empty list and so no
                    // category cards; the banner row can still show on its own. Rows carry no
                    // keys, so their identity follows list position.
                    items(infographics.value?.categories.orEmpty()) { category ->
                        ExpertCard(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 12.dp)
                                .shift(-6f)
                                .shift(6f),
                            shape = RoundedCornerShape(8.dp)
                        ) {
                            Column(
                                modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // The title's 16 dp horizontal inset matches where the first
                                // tile's image starts in the row below.
                                Text(
                                    category.label,
                                    style = AppFonts.title,
                                    modifier = Modifier.padding(horizontal = 16.dp),
                                )
                                // The 8 dp leading spacer plus each tile's own 8 dp padding puts
                                // the first image 16 dp from the card edge, lining it up with the
                                // title.
                                LazyRow {
                                    item { Spacer(modifier = Modifier.width(8.dp)) }
                                    // The row iterates by index and reads each tile from the
                                    // category's list, so the list must not shrink between
                                    // counting and reading within one composition.
                                    items(category.items.size) {
                                        val item = category.items[it]
                                        // The padding gives 8 dp on the sides and 16 dp on top (8
                                        // + 8). The zero-elevation shadow with clip = true draws
                                        // no visible shadow and only clips the tile to 8 dp
                                        // rounded corners.
                                        Box(
                                            modifier = Modifier
                                                .padding(8.dp)
                                                .padding(top = 8.dp)
                                                .shadow(
                                                    0.dp, shape = RoundedCornerShape(8.dp),
                                                    clip = true
                                                )
                                                .clickable {
                                                    // The tile sends only its code to the view model;
                                                    // what happens after the tap is up to
                                                    // openInfographics.
                                                    model.openInfographics(item.code)
                                                }
                                        ) {
                                            // The label is centred over the image instead of below
                                            // it, because a Box stacks its children.
                                            Box(contentAlignment = Alignment.Center) {

                                                // The fixed 135 x 162 dp size keeps every tile the
                                                // same size while the image is loading, when it
                                                // fails, and once it is loaded, so the placeholder
                                                // and error drawables fill the same area.
                                                AsyncImage(
                                                    model = item.image.urlSafe,
                                                    contentDescription = null,
                                                    modifier = Modifier
                                                        .width(135.dp)
                                                        .height(162.dp),
                                                    placeholder = painterResource(R.drawable.ic_image_place_holder_raster),
                                                    error = painterResource(R.drawable.ic_image_place_holder_error_raster),
                                                )
                                                // In a LazyRow the width is unbounded, so
                                                // fillMaxWidth has no limit to fill and
                                                // width(135.dp) keeps the label to the image's
                                                // width. The 16 dp padding then leaves 103 dp for
                                                // the text.
                                                Text(
                                                    item.label,
                                                    style = AppFonts.bodyBold,
                                                    modifier = Modifier
                                                        .fillMaxWidth()
                                                        .width(135.dp)
                                                        .padding(16.dp)
                                                )
                                            }
                                            // Marker dot for new items
                                            if (item.new) {
                                                // The dot is the outer Box's last child, so it is
                                                // drawn over the image at the Box's default
                                                // top-start corner, 8 dp in from the edges. The 12
                                                // dp canvas gives radius 12 / 2 = 6 dp, centred at
                                                // (6, 6).
                                                Canvas(modifier = Modifier
                                                    .padding(8.dp)
                                                    .size(12.dp), onDraw = {
                                                    val canvasWidth = size.width
                                                    val canvasHeight = size.height
                                                    drawCircle(
                                                        color = AppColors.canvas,
                                                        radius = size.minDimension / 2,
                                                        center = Offset(canvasWidth / 2, canvasHeight / 2)
                                                    )
                                                })
                                            }
                                        }
                                    }
                                    // This trailing spacer mirrors the leading one, so the last
                                    // tile also ends 16 dp from the card edge when the row is
                                    // scrolled to its end.
                                    item { Spacer(modifier = Modifier.width(8.dp)) }
                                }
                            }
                        }
                    }
                }
            }
        }
    )
}
