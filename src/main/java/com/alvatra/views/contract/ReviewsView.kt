/*
 * Requires progress show and hide, while setRefreshing and setReviewList default to empty bodies
 * that implementers may override.
 */
package com.alvatra.views.contract

import com.alvatra.arch.views.contract.BaseView
import com.alvatra.models.contract.data.gate.Review
import com.alvatra.models.contract.data.gate.ReviewList

interface ReviewsView : BaseView {
    fun showProgress()

    fun hideProgress()

    fun setRefreshing(refreshing: Boolean) {

    }

    fun setReviewList(reviewList: ReviewList?, review: Review?) {}
}
