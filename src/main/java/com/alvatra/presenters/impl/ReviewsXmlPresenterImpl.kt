package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.utils.FormatUtils
import com.alvatra.arch.views.impl.utils.getDeliveryDateFormat
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.gate.Review
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.ReviewsXmlPresenter
import com.alvatra.views.contract.ReviewsView
import kotlinx.coroutines.Job
import unnamed.DrawCacheOrReviewsErrorFunction
import kotlin.jvm.Transient

class ReviewsXmlPresenterImpl(@JvmField val product: Product, val selectedReview: Review?) : BasePresenterImpl<ReviewsView>(), ReviewsXmlPresenter {
    @JvmField
    var stopped = false
    @Transient
    @JvmField
    var job: Job? = null
    @JvmField
    var requestId = 0L
    @JvmField
    var loading = false
    @JvmField
    var pending = false
    var reset = false
    var reviews: List<Review> = emptyList()
    var hasMore = true

    @JvmField var sortOrder = "DESC"
    @JvmField var ascending = false

    var pageCount = 0

    override fun setInteractive(isVisible: Boolean) {
        // Clears a loading flag whose job is no longer active, so paging is not blocked forever.
        if (loading && job?.isActive != true) {
            loading = false
        }
        // Progress stays only when halted and invisible; every other call restarts from the first
        // page.
        if (stopped && !isVisible) {
            view.showProgress()
        } else {
            refresh()
        }
    }

    fun loadMoreIfNeeded() {
        // A page is requested only when nothing is loading, hasMore pages exist and nothing is
        // pending.
        if (!loading && hasMore && !pending) {
            loadPage(false)
        }
    }

    private fun loadPage(clear: Boolean) {
        // The id is captured before launch and given to both handlers; refresh increments requestId,
        // so results from older requests carry a stale id.
        val id = requestId
        loading = true
        view.setRefreshing(true)
        job = launch(
            ProgressType.NO_PROGRESS,
            onError = { ReviewsPageResultHandler(id, this, clear)(it as PageResult) },
            isIgnored = DrawCacheOrReviewsErrorFunction(id, this, clear, 1) as (Throwable?) -> Boolean
        ) {
            val kernels = ApiBuilder.gateService.getProductReviews(
                product.axaptaCode,
                if (clear) 0 else reviews.size,
                ascending,
                sortOrder
            )
            val format = FormatUtils.createDateFormat(DataStore.instance.getCountry().getDeliveryDateFormat())
            PageResult(
                kernels.reviews.map {
                    val date = it.date?.let { FormatUtils.dotDateFormat.parse(it) }
                    if (date != null) it.copy(date = format.format(date)) else it
                } as ArrayList<Review>,
                kernels.reviewsTotal,
                kernels.hasNextPage,
            )
        }
    }

    fun refresh() {
        // Bumped before cancelling, so a cancelled job's late result no longer matches requestId.
        requestId++
        job?.cancel()
        reviews = emptyList()
        stopped = false
        hasMore = true
        pending = false
        loadPage(true)
    }

    data class PageResult(
        val reviews: java.util.ArrayList<Review>,
        val total: Int,
        val hasNextPage: Boolean,
    )
}
