/*
 * Applies one page of reviews to the reviews presenter. It ignores pages from superseded requests,
 * merges the page into the list without duplicates and updates the paging flags. It then either
 * stops at the selected review, once that review is in the list, or asks for more pages.
 */
package com.alvatra.presenters.impl

class ReviewsPageResultHandler(
    private val requestId: Long,
    private val reviewsPresenter: ReviewsXmlPresenterImpl,
    private val reload: Boolean
) : (ReviewsXmlPresenterImpl.PageResult) -> Unit {

    override fun invoke(pageResult: ReviewsXmlPresenterImpl.PageResult) {
        val currentReview = reviewsPresenter.selectedReview
        // Results of superseded requests are ignored
        if (requestId != reviewsPresenter.requestId) return
        reviewsPresenter.let { presenter ->
            presenter.loading = false
            presenter.job = null
            presenter.view.setRefreshing(false)
            // previousSize lets the later checks tell whether this page added anything new.
            val previousSize = presenter.reviews.size
            val mergedReviews = presenter.reviews + pageResult.reviews
            // Reviews without an id are told apart by date, author and text
            presenter.reviews = mergedReviews
                .distinctBy {
                    // distinctBy keeps the first occurrence, so an existing review wins over its
                    // copy in the new page; a review with id 7 keys as "7".
                    it.id?.toString() ?: "${it.date}|${it.principal?.fullName}|${it.comment}"
                }
            // pageCount takes the server total only when the order is not ascending.
            if (!presenter.ascending) {
                presenter.pageCount = pageResult.total
            }
            presenter.hasMore = pageResult.hasNextPage
            if (reload) presenter.stopped = true
            // Example: 20 reviews before, and a page that is all duplicates with hasNextPage true
            // leaves size at 20, so pending is set.
            if (!reload && pageResult.hasNextPage && presenter.reviews.size == previousSize) {
                presenter.pending = true
            }
            presenter.view.showProgress()
            // A match by id, or by comment, author and date together, marks reset, hides progress
            // and ends the handler before any further load.
            if (currentReview != null && presenter.reset.not()) {
                if (presenter.reviews.any { review ->
                        (currentReview.id != null && review.id == currentReview.id) ||
                            (review.comment == currentReview.comment
                                && review.principal == currentReview.principal
                                && review.date == currentReview.date)
                    }
                ) {
                    presenter.reset = true
                    presenter.view.hideProgress()
                    return@let
                }
            }
            // Keeps paging only while the selected review is still missing, more pages exist and
            // this page grew the list, so an all-duplicate page never triggers a load from here.
            if (currentReview != null && presenter.reset.not() && presenter.hasMore && presenter.reviews.size > previousSize) {
                presenter.loadMoreIfNeeded()
            }
        }
    }
}
