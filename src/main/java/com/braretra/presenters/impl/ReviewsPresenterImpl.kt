/*
 * Shows the reviews of one product, fetching them once per presenter and caching the result in
 * reviewList. The title has no count until the list arrives and then includes the total. It can
 * also open a subject for the product's art code, sending users without stored credentials to the
 * login screen first, and open the product's replies subsection.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.ApiBuilder
import com.braretra.Prefs
import com.braretra.models.contract.data.gate.Product
import com.braretra.models.contract.data.gate.Review
import com.braretra.models.contract.data.gate.ReviewList
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.ReviewsPresenter
import com.braretra.views.contract.ReviewsView
import com.braretra.views.impl.fragments.ReviewsFragment

class ReviewsPresenterImpl(
    override val product: Product,
    private val selectedReview: Review?
) : BasePresenterImpl<ReviewsView>(), ReviewsPresenter {

    override var reviewList: ReviewList? = null

    override val review: Review?
        get() = selectedReview

    /**
     * Before the list has loaded the title has no count; afterwards the reviewsTotal value is
     * formatted into the title string.
     */
    private fun updateTitle() {
        view.navigationPresenter.header.showToolbarBackWithTitle(
            if (reviewList == null)
                getString(R.string.title_reviews_not_space)
            else
                getString(R.string.title_reviews).format(reviewList!!.reviewsTotal)
        )
    }

    override fun loadData(initializing: Boolean) {
        updateTitle()
        view.navigationPresenter.setFooterVisible(false)

        // Once a list is cached, any later load just redraws it, whatever initializing is, so
        // reviews are fetched only once per presenter.
        if (reviewList != null) {
            view.showReviews()
            return
        }

        ApiBuilder.getGateService().getReviews(product.code).subscribe(
            BasePresenterImpl.DefaultLambdaObserver { list: ReviewList ->
                reviewList = list

                // The title is updated again because the first call, made before the fetch, had no
                // total to show.
                updateTitle()
                view.showReviews()
                view.hideReviews()
            })
    }

    override fun onRetry() {
        // Users without stored credentials are sent to login and no subject is built.
        if (!Prefs.instance.hasCredentials()) {
            navigator.showScreenUserLogin()
            return
        }

        // A null or blank art code is replaced by "N/A" before it is formatted into the label_art
        // string.
        val art = when {
            product.art.isNullOrBlank() -> "N/A"
            else -> product.art
        }
        val subject = getString(R.string.label_art).format(art)
        navigator.showSubject(subject)
    }

    fun show(navigation: NavigationPresenter) {
        navigation.showFragment(ReviewsFragment().withPresenter(this))
    }

    override fun loadReviews() {
        navigator.showProductSubsection(
            productCode = product.code,
            isReplies = true
        )
    }
}
