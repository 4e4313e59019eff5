/*
 * Single-action contract: a presenter bound to AddReviewView receives the review text as a
 * non-null String.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.views.contract.AddReviewView

interface AddReviewPresenter : BasePresenter<AddReviewView> {
    fun sendReview(review: String)
}
