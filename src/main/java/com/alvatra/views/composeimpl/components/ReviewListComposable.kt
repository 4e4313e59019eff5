package com.alvatra.views.composeimpl.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

import com.alvatra.arch.views.impl.utils.FormatUtils
import com.alvatra.models.contract.data.gate.Review
import com.alvatra.models.contract.data.gate.ReviewList

import kotlinx.coroutines.launch

@Composable
fun ReviewListComposable(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues,
    reviewList: ReviewList,
    review: Review?,
) {
    val reviewsState = produceState(reviewList) {
        value = reviewList
    }
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    LazyColumn(state = listState) {
        val reviews = reviewsState.value.reviews
        // Inside this lambda, review is the list item; the selected review parameter is used again
        // below.
        items(reviews) { review ->
            val date = review.date
            // A null date shows nothing; a present date is parsed as a dotted date and shown as a
            // dotted date of the device's locale.
            val dateFormatted = date?.let { FormatUtils.createLocalDotDateFormat().format(FormatUtils.dotDateFormat.parse(it)!!) }
            ReviewItemComposable(title = review.principal?.fullName, subtitle = dateFormatted, review = review.comment)
        }
        // Scroll to the selected review when it is part of the list
        if (review != null) {
            // Matches by equality and takes the first hit; -1 means the selected review is not in
            // this list.
            val index = reviewList.reviews.indexOfFirst { it == review }
            if (index != -1) {
                coroutineScope.launch { listState.animateScrollToItem(index) }
            }
        }
    }
}
