/*
 * Narrows BasePresenter to ReviewsView and declares nothing further.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.ReviewsView

interface ReviewsPresenter : BasePresenter<ReviewsView>
