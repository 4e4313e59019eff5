/*
 * Shares ReviewsView with ReviewsPresenter, but is a separate, unrelated contract.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.ReviewsView

interface ReviewsXmlPresenter : BasePresenter<ReviewsView>
