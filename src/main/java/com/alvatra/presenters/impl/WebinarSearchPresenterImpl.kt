/*
 * Runs a paged keyword search over archived webinars and keeps the query, the results gathered so
 * far, the current page and whether more pages exist. search and setInteractive go back to page 1
 * and fetch again, while loadMore asks for the next page. Each response goes through
 * appendResponse, which extends the list and rebinds the fragment. When the screen is shown again
 * with a query, any stored playback progress is sent before the reload.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.models.contract.data.gate.education.Webinar
import com.alvatra.models.contract.data.gate.education.WebinarStatus
import com.alvatra.models.contract.data.gate.education.WebinarsResponse
import com.alvatra.models.contract.data.gate.education.screenhelper.ProgressHelper
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.models.contract.data.screenhelper.ScreenAction
import com.alvatra.models.contract.data.screenhelper.ScreenData
import com.alvatra.presenters.contract.WebinarSearchPresenter
import com.alvatra.views.contract.WebinarSearchView
import com.alvatra.views.impl.fragments.WebinarSearchFragment
import com.zaldelin.R
import com.alvatra.views.contract.showSearch

class WebinarSearchPresenterImpl : BasePresenterImpl<WebinarSearchView>(), WebinarSearchPresenter {

    var query: String? = null
    val webinars = ArrayList<Webinar>()
    var hasNextPage = false
    var page = 1
    var progressHelper: ProgressHelper? = null

    override fun setInteractive(interactive: Boolean) {
        (navigationPresenter as BaseActivity).header.showSearch(text = query.orEmpty(), hint = getString(R.string.label_search_in_archive))
        (navigationPresenter as BaseActivity).setToastVisible(false)
        if (interactive) {
            (navigationPresenter as BaseActivity).header.expandSearch()
            (view as WebinarSearchFragment).bindSearchResults()
        } else {
            // Local vals give the coroutine fixed values. They also let Kotlin smart-cast
            // progressHelper to non-null inside the lambda, which it cannot do on a mutable
            // property.
            val query = query
            val progressHelper = progressHelper
            if (query.isNullOrBlank()) {
                (view as WebinarSearchFragment).bindSearchResults()
            } else {
                launch(onError = { appendResponse(it as WebinarsResponse) }) {
                    // Report the playback position before reloading the list
                    if (progressHelper != null) {
                        ApiBuilder.gateService.updateEduWebinarProgress(progressHelper.uuid, progressHelper.position, progressHelper.status)
                    }
                    // The reset comes after the progress call. With three pages loaded, the list
                    // is emptied and only page 1 is fetched again in place of the old items.
                    page = 1
                    webinars.clear()
                    fetchPage()
                }
            }
        }
    }

    fun loadMore() {
        launch(ProgressType.NO_PROGRESS, { appendResponse(it as WebinarsResponse) }) {
            // The next page is requested; appendResponse then takes the server's page.
            fetchPage(page + 1)
        }
    }

    /**
     * With no argument it uses the stored page, which is 1 right after a reset. It always asks for
     * archived webinars filtered by the current query.
     */
    suspend fun fetchPage(page: Int = this.page): WebinarsResponse {
        return ApiBuilder.gateService.getEduWebinars(
            page = page,
            status = WebinarStatus.ARCHIVED.value,
            keyword = query
        )
    }

    fun appendResponse(response: WebinarsResponse) {
        for (webinar in response.items) webinar.isArchive = true
        webinars.addAll(response.items)
        hasNextPage = response.hasNextPage
        // page follows the server's reply rather than a local increment. After page 2 arrives,
        // page becomes 2, so the next loadMore asks for 3.
        page = response.page
        (view as WebinarSearchFragment).bindSearchResults()
    }

    fun search(query: String?) {
        this.query = query
        // Page and list are cleared before the request, so results of an earlier query are never
        // mixed with the new ones.
        page = 1
        webinars.clear()
        launch(onError = { appendResponse(it as WebinarsResponse) }) { fetchPage() }
    }

    private fun handleResponse(screenData: ScreenData<WebinarsResponse>) {
        if (screenData.screenAction == ScreenAction.SUCCESS) {
            screenData.data?.let(::appendResponse)
        }
    }

}
