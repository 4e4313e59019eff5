/*
 * Declares a paired pair of callbacks for showing and hiding reviews.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface ReviewsView : BaseView {
    fun hideReviews()
    fun showReviews()
}
