/*
 * Loads paged webinar lists from the gate service and hands them to the fragment. fetchWebinars
 * derives the status, sort and category filter from archive; applyResponse appends returned items
 * and takes page and hasNextPage from the reply. setInteractive with reset, setupArchive and
 * select each clear items and restart at page 1 before fetching, while loadMore keeps items and
 * asks for the following page. Each launch passes WebinarsCallback a different number as its error
 * handler.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.gate.education.Webinar
import com.alvatra.models.contract.data.gate.education.WebinarSort
import com.alvatra.models.contract.data.gate.education.WebinarStatus
import com.alvatra.models.contract.data.gate.education.WebinarsResponse
import com.alvatra.models.contract.data.gate.education.screenhelper.ProgressHelper
import com.alvatra.models.contract.data.screenhelper.ChipHelper
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.models.contract.data.screenhelper.ScrollWrapper
import com.alvatra.presenters.contract.WebinarsPresenter
import com.alvatra.views.contract.WebinarsView
import com.zaldelin.R
import com.alvatra.models.contract.data.gate.education.CategoryType
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import unnamed.WebinarsCallback
import com.alvatra.arch.views.impl.activities.BaseActivity

/**
 * Presenter for webinars; the archive flag picks the status, sort order and whether the category
 * filter applies.
 */import com.alvatra.views.impl.fragments.WebinarsFragment

class WebinarsPresenterImpl(var archive: Boolean) : BasePresenterImpl<WebinarsView>(), WebinarsPresenter {

    var hasNextPage = true

    /**
     * One-based page index, reset to 1 before each fresh load and overwritten with the page the
     * server reports.
     */
    var page = 1

    /**
     * Sent only in archive mode; null means no category filter.
     */
    var paramCode: String? = null

    val items = ArrayList<Webinar>()
    @JvmField val secondaryItems = ArrayList<ChipHelper>()
    /**
     * When non-null, setInteractive first sends its uuid, position and status to the server.
     */
    var progressHelper: ProgressHelper? = null

    var scrollState = ScrollWrapper(0, 0)

    override fun setInteractive(reset: Boolean) {
        (navigationPresenter as BaseActivity).setToastVisible(false)
        (navigationPresenter as BaseActivity).header.showTitle(getString(R.string.title_webinars), true)
        // Reset clears both lists and fetches webinars and categories in parallel.
        if (reset) {
            items.clear()
            secondaryItems.clear()
            page = 1
            launch(onError = WebinarsCallback(this, 2)) {
                val data = ArrayList<Deferred<Any>>().apply {
                    add(async {
                        fetchWebinars()
                    })
                    add(async {
                        ApiBuilder.gateService.getEduCategories(CategoryType.WEBINAR.value)
                    })
                }
                // awaitAll waits for both requests and throws on the first failure, which then
                // reaches the launch's error handler.
                data.awaitAll()
            }
        } else {
            // The local copy lets the null check smart-cast inside the coroutine, which the
            // mutable property would not allow.
            val progressHelper = progressHelper
            (navigationPresenter as BaseActivity).header.setSortVisible(archive)
            // Without a pending progress update and outside archive, the fragment just redraws
            // with no request.
            if ((progressHelper != null || archive).not()) {
                (view as WebinarsFragment).updateContent(false)
            } else {
                // Progress is sent before the archive list is reloaded from page 1; outside
                // archive the block only yields true.
                launch(onError = WebinarsCallback(this, 3)) {
                    if (progressHelper != null) {
                        ApiBuilder.gateService.updateEduWebinarProgress(progressHelper.uuid, progressHelper.position, progressHelper.status)
                    }
                    if (archive) {
                        page = 1
                        items.clear()
                        val response = fetchWebinars()
                        response
                    } else {
                        true
                    }
                }
            }
        }
    }

    /**
     * Switching modes restarts paging and refetches at once, then shows the sort control only for
     * the archive.
     */
    fun setupArchive(value: Boolean) {
        archive = value
        page = 1
        items.clear()
        launch(progressType = ProgressType.EXTERNAL_PROGRESS, onError = WebinarsCallback(this, 0)) {
            fetchWebinars()
        }
        (navigationPresenter as BaseActivity).header.setSortVisible(archive)
    }

    /**
     * Items are kept, so a response applied later extends the list instead of replacing it.
     */
    fun loadMore() {
        launch(progressType = ProgressType.NO_PROGRESS, onError = WebinarsCallback(this, 1)) {
            // The next page is requested; applyResponse then takes the page the server reports.
            fetchWebinars(page + 1)
        }
    }

    /**
     * Example: archive true sends ARCHIVED, descending order and the current paramCode; archive
     * false sends UPCOMING, ascending order and no filter.
     */
    private suspend fun fetchWebinars(page: Int = this.page): WebinarsResponse {
        val paramCode = when {
            archive -> paramCode
            else -> null
        }
        val status = when {
            archive -> WebinarStatus.ARCHIVED.value
            else -> WebinarStatus.UPCOMING.value
        }
        val sort = when {
            archive -> WebinarSort.DESC_ORDER.value
            else -> WebinarSort.ASC_ORDER.value
        }
        return ApiBuilder.gateService.getEduWebinars(
            page,
            paramCode,
            status,
            sort
        )
    }

    /**
     * Each item is tagged with the archive flag at the time of applying, and refresh is passed
     * straight to the fragment.
     */
    fun applyResponse(response: WebinarsResponse, refresh: Boolean) {
        for (item in response.items) {
            item.isArchive = archive
        }
        items.addAll(response.items)

        hasNextPage = response.hasNextPage
        // Taking page from the response means that, after page 2 arrives, loadMore asks for page
        // 3.
        page = response.page

        (view as WebinarsFragment).updateContent(refresh)
    }

    fun select(helper: ChipHelper) {
        page = 1
        // takeIf yields null for the all-stub chip, which removes the category filter.
        paramCode = helper.paramCode.takeIf { helper.isAllStub.not() }
        items.clear()
        launch(progressType = ProgressType.EXTERNAL_PROGRESS, onError = WebinarsCallback(this, 4)) {
            fetchWebinars()
        }
    }
}
