/*
 * Declares the presenter for ReviewsView. It exposes a nullable product and review alongside a
 * non-null ReviewList, with calls to load reviews and to retry.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.gate.Product
import com.braretra.models.contract.data.gate.Review
import com.braretra.models.contract.data.gate.ReviewList
import com.braretra.views.contract.ReviewsView

interface ReviewsPresenter : BasePresenter<ReviewsView> {

	val product: Product?

	val reviewList: ReviewList

	val review: Review?

	fun onRetry()

	fun loadReviews()

}
