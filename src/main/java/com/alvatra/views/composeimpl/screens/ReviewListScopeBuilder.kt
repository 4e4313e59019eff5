/*
 * Acts as a LazyListScope content lambda: each invocation adds one row per review in the observed
 * state and then, when a target review is given, launches a coroutine that jumps the list to that
 * review's position.
 */
package com.alvatra.views.composeimpl.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.alvatra.models.contract.data.gate.Review
import com.alvatra.models.contract.data.gate.ReviewList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Lays out the reviews and scrolls to the given review when it is in the list.
class ReviewListScopeBuilder(
    private val review: Review?,
    private val reviewList: ReviewList,
    private val scope: CoroutineScope,
    reviewListState: MutableState<ReviewList>,
    private val listState: LazyListState,
) : (LazyListScope) -> Unit {
    private val reviewListState: State<ReviewList> = reviewListState
    override fun invoke(scope: LazyListScope) {
        val reviews = reviewListState.value.reviews
        scope.items(
            count = reviews.size,
            contentType = { null },
            itemContent = { index ->
                val item = reviews[index]
                ReviewItem(item.principal?.fullName, item.dateFormatted, item.comment)
            },
        )
        // indexOf compares with equals against reviewList, not against the state's list; for [a,
        // b, c] and target b it gives 1, and -1 skips the scroll.
        review?.let { value ->
            val index = reviewList.reviews.indexOf(value)
            if (index != -1) {
                // this.scope is the coroutine scope, because the parameter named scope shadows it.
                this.scope.launch { listState.scrollToItem(index) }
            }
        }
    }
}
