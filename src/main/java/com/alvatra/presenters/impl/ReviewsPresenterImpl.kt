/*
 * Loads a product's reviews for a review screen and shows them under a header title that carries
 * the total. setInteractive drives the flow: with no cached reviewList it calls loadData, which
 * fetches the reviews alongside a coworker check, stores the result, retitles the header and hands
 * the list and the preselected review to the view.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.arch.views.impl.utils.FormatUtils
import com.alvatra.arch.views.impl.utils.getDeliveryDateFormat
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.gate.Review
import com.alvatra.models.contract.data.gate.ReviewList
import com.alvatra.presenters.contract.ReviewsPresenter
import com.alvatra.views.contract.ReviewsView
import com.zaldelin.R
import kotlinx.coroutines.async

class ReviewsPresenterImpl(@JvmField val product: Product, @JvmField val review: Review?) : BasePresenterImpl<ReviewsView>(), ReviewsPresenter {

    @JvmField var reviewList: ReviewList? = null

    override fun setInteractive(isVisible: Boolean) {
        updateTitle()
        (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)
        // A cached reviewList skips the network fetch; only a null list triggers loadData.
        if (reviewList != null) {
            view.showProgress()
        } else {
            loadData()
        }
    }

    private fun updateTitle() {
        // Before the first load the title has no count; afterwards reviewsTotal is formatted into
        // it.
        val title = if (reviewList == null) getString(R.string.title_reviews_not_space) else {
            String.format(getString(R.string.title_reviews), reviewList!!.reviewsTotal)

        }
        (view as BaseFragment<*>).baseActivity!!.header.showTitle(title, true)
    }

    private fun loadData() {
        // The callback reads element 0 of the result list, which is the reformatted ReviewList
        // from the first async below, so the order of the kernels list matters.
        launch(
            onError = {
                reviewList = (it as List<*>)[0] as ReviewList?
                updateTitle()

                view.setReviewList(reviewList, review)
                view.hideProgress()
            }
        ) {
            val kernels = mutableListOf(
                async {
                    val reviews = ApiBuilder.gateService.getReviews(product.code)
                    reviews.copy(
                        reviews = reviews.reviews.map { review ->
                            review.date?.let {
                                // A review keeps its original date when the date is null or does
                                // not parse; otherwise the date is rewritten in the country's
                                // delivery date format.
                                FormatUtils.dotDateFormat.parse(it)?.let { date ->
                                    val format = FormatUtils.createDateFormat(DataStore.instance.getCountry().getDeliveryDateFormat())
                                    review.copy(date = format.format(date))
                                }
                            } ?: review
                        }
                    )
                },
                async {
                    DataStore.instance.isCoworker()
                    Unit
                }
            )
            // Awaiting in list order keeps the results aligned with the kernels indices, and the
            // coworker check adds only Unit at index 1.
            kernels.map { it.await() }
        }
    }
}
