/*
 * Renders a product's reviews screen in Compose: a header row for the product, a scrolling list of
 * reviews below it, and a floating group of buttons that expands. ReviewsScreen passes the product
 * to ProductItem. Only when a review list is present does it hand the Scaffold content padding and
 * the list to ReviewListComposable, which draws each entry with ReviewItem and scrolls to the
 * selected review. ExpandableSection keeps its own expanded flag, and its two hidden buttons call
 * back into the screen's back and sort lambdas. No state is shared between these composables
 * beyond the parameters passed down.
 */
package com.alvatra.views.composeimpl.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material.icons.rounded.List
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.alvatra.compose.views.AppFonts
import com.alvatra.compose.views.buttonElevation
import com.alvatra.compose.views.components.HorizontalDivider
import com.alvatra.compose.views.widgets.ExpertButton
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.gate.Review
import com.alvatra.models.contract.data.gate.ReviewList
import com.zaldelin.R

import kotlinx.coroutines.launch

/**
 * Screen entry point: the caller owns all data and both actions, and this function only lays them
 * out. A null review list leaves just the product header, with no list and no scroll effect.
 */
@Composable
fun ReviewsScreen(
    product: Product,
    review: ReviewList?,
    selectedProductReview: Review?,
    onNavigateBack: () -> Unit,
    onSortClick: () -> Unit
) {
    // The floating action slot gets the expandable group. Its first hidden button reaches
    // onNavigateBack through the lambda named productImage, and its second reaches onSortClick
    // through productDetails.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        floatingActionButton = {
            ExpandableSection(
                productImage = { onNavigateBack() },
                productDetails = { onSortClick() }
            )
        },
        content = {
            Column {
                ProductItem(product)
                if (review != null) {
                    // The Scaffold's content padding goes only to the list, not to the product
                    // header above it.
                    ReviewListComposable(paddingValues = it, review, selectedProductReview)
                }
            }
        }
    )
}

/**
 * Shows every review in order. Whenever the list or the selection changes, it jumps the scroll
 * position to the selected review if that review is in the list.
 */
@Composable
fun ReviewListComposable(
    paddingValues: PaddingValues,
    review: ReviewList,
    selectedProductReview: Review?
) {
    // State keyed on the review list: it starts as the given list, and the producer runs again to
    // store the new list each time a different one is passed in, so the reads below follow the
    // latest parameter.
    val reviewsState = produceState(review, review) {
        value = review
    }

    // Scroll position survives recomposition, and it is what the effect below moves.
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    LazyColumn(
        modifier = Modifier.padding(paddingValues = paddingValues),
        state = listState
    ) {
        val reviews = reviewsState.value.reviews
        // Each review passes its author's full name (null when there is no principal), its
        // formatted date and its comment text.
        items(reviews) { item ->
            ReviewItem(item.principal?.fullName, item.dateFormatted, item.comment)
        }
    }
    // Bring the selected review into view
    LaunchedEffect(reviewsState.value, selectedProductReview) {
        // indexOf compares by equality, so a null selection or one absent from the list gives -1
        // and nothing scrolls. For example, a selection equal to the third review gives index 2,
        // and the list jumps there without animation.
        val selectedIndex = reviewsState.value.reviews.indexOf(selectedProductReview)
        if (selectedIndex >= 0) {
            // scrollToItem suspends; the effect runs again only when the list or selection
            // changes.
            listState.scrollToItem(selectedIndex)
        }
    }
}

/**
 * A main button toggles the expanded flag, and while expanded a row of two round buttons is shown
 * above it.
 */
@Composable
fun ExpandableSection(
    modifier: Modifier = Modifier,
    productImage: () -> Unit,
    productDetails: () -> Unit,
    initiallyExpanded: Boolean = false
) {
    // The flag is remembered per composition, so it starts again from initiallyExpanded if this
    // composable leaves and re-enters composition.
    var expanded by remember { mutableStateOf(initiallyExpanded) }
    // Turns the plus icon into a cross while expanded
    val iconRotation by animateFloatAsState(
        targetValue = if (expanded) 180f - 45f else 0f,
    )
    Column(
        modifier = modifier.wrapContentSize(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The row fades in while expanding vertically when opened and fades out while shrinking
        // when closed, and it takes no space while hidden.
        AnimatedVisibility(
            visible = expanded,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically(),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                ExpertButton(
                    onClick = productImage,
                    modifier = Modifier.size(48.dp),
                    elevation = buttonElevation(),
                    contentPadding = PaddingValues(0.dp),
                    content = { Icon(Icons.Rounded.ArrowBack, contentDescription = null) }
                )
                Spacer(
                    modifier = Modifier
                        .width(16.dp)
                )
                ExpertButton(
                    onClick = productDetails,
                    modifier = Modifier.size(48.dp),
                    elevation = buttonElevation(),
                    contentPadding = PaddingValues(0.dp),
                    content = { Icon(Icons.Rounded.List, contentDescription = null) }
                )
            }
        }

        // The toggle's plus icon uses the animated angle, which is 0 when collapsed and 180 - 45 =
        // 135 degrees when expanded, and it animates between the two on each tap.
        ExpertButton(
            onClick = { expanded = !expanded },
            modifier = Modifier.size(48.dp),
            elevation = buttonElevation(),
            contentPadding = PaddingValues(0.dp),
            content = {
                Icon(
                    Icons.Rounded.Add,
                    contentDescription = null,
                    modifier = Modifier
                        .rotate(iconRotation)
                )
            }
        )
    }
}

/**
 * Draws one review: a header row with name and date, then the selectable comment and a divider.
 */
@Composable
fun ReviewItem(
    name: String?,
    date: String?,
    comment: String
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colors.surface,
                shape = RectangleShape
            )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp
                ),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The name takes the width left after the date, because the date has no weight and is
            // measured first at its natural size. Either text is skipped when null.
            name?.let {
                Text(
                    text = it,
                    style = AppFonts.subtitle,
                    modifier = Modifier.weight(2f)
                )
            }
            date?.let {
                Text(
                    text = it,
                    color = MaterialTheme.colors.onSurface,
                    modifier = Modifier.padding(start = 8.dp)
                )
            }
        }
        // Wrapping the comment lets the user select and copy its text.
        SelectionContainer {
            Text(
                text = comment
            )
        }

        HorizontalDivider()
    }
}

/**
 * Header row with a product thumbnail, the display name on one ellipsized line, and the price
 * below it.
 */
@Composable
fun ProductItem(
    product: Product
) {
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .background(
                color = MaterialTheme.colors.background,
                shape = RectangleShape
            )
            .padding(top = 8.dp)
            .fillMaxWidth()
    ) {
        Spacer(modifier = Modifier.width(16.dp))
        // With no prime image a bundled default drawable is shown. Otherwise the image loads from
        // its URL, with a placeholder while loading and an error drawable if the load fails, and
        // both branches use the same 24 by 38 dp size.
        if (product.imagePrime == null) {
            Image(
                painter = painterResource(id = R.drawable.image_default_product_list),
                contentDescription = null,
                modifier = Modifier.height(38.dp).width(24.dp)
            )
        } else {
            AsyncImage(
                model = product.imagePrime?.urlSafe,
                contentDescription = null,
                modifier = Modifier.width(24.dp).height(38.dp),
                placeholder = painterResource(id = R.drawable.ic_image_place_holder_raster),
                error = painterResource(id = R.drawable.ic_image_place_holder_error_raster)
            )
        }
        Column(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 4.dp)
        ) {
            Text(
                text = product.displayName,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The localized label is a format string whose placeholder is filled with the price's
            // corrected value.
            Text(
                text = stringResource(id = R.string.label_your_price_col).format(product.price?.correctedValue),
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.caption
            )
        }
    }
}
