/*
 * Runs the guide search screen by holding the current query, the accumulated results and the
 * paging state, and by requesting matching guides from the gate service with no category code.
 * search starts a fresh query at page 1, and loadMore asks for the next page of the same query.
 * onSearchLoaded appends each response and refreshes GuidesSearchFragment.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.models.contract.data.gate.education.GuidesResponse
import com.alvatra.models.contract.data.gate.education.ProductGuide
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.GuidesSearchPresenter
import com.alvatra.views.contract.GuidesSearchView
import com.alvatra.views.impl.fragments.GuidesSearchFragment
import com.zaldelin.R
import unnamed.GuidesSearchResponseHandler
import com.alvatra.views.contract.showSearch

class GuidesSearchPresenterImpl : BasePresenterImpl<GuidesSearchView>(), GuidesSearchPresenter {

    var query: String? = null
    /**
     * Stays false until a response sets it.
     */
    var hasNextPage = false
    var page = 1
    val results: MutableList<ProductGuide> = ArrayList()

    /**
     * The header search field is refilled with the current query, or empty text if there is none,
     * so coming back shows the last search; a reload also expands the field.
     */
    override fun setInteractive(reload: Boolean) {
        (navigationPresenter as BaseActivity).header.showSearch(
            text = query.orEmpty(),
            hint = getString(R.string.label_guide_search)
        )
        (navigationPresenter as BaseActivity).setToastVisible(false)
        (navigationPresenter as BaseActivity).header.showSearch(
            text = query.orEmpty(),
            hint = getString(R.string.label_guide_search)
        )
        (navigationPresenter as BaseActivity).setToastVisible(false)
        if (reload)
            (navigationPresenter as BaseActivity).header.expandSearch()
        (view as GuidesSearchFragment).updateGuides()
    }

    fun loadMore() {
        launch(
            progressType = ProgressType.NO_PROGRESS,
            onError = GuidesSearchResponseHandler(this, 0)
        ) {
            // Sends the same query with page + 1, and only onSearchLoaded advances page, e.g.
            // after page 2 arrives this requests 3.
            ApiBuilder.gateService.getEduGuides(categoryCode = null, page = page + 1, search = query)
        }
    }

    /** A guide opens its link. */
    fun openGuide(guide: ProductGuide) = navigationPresenter.openLink(guide.link)

    fun onSearchLoaded(response: GuidesResponse) {
        results.addAll(response.items)
        hasNextPage = response.hasNextPage
        page = response.page
        (view as GuidesSearchFragment).updateGuides()
    }

    /**
     * Results are cleared before the request starts, so the list is empty even if the request
     * fails.
     */
    fun search(text: String) {
        query = text
        page = 1
        results.clear()
        launch(
            onError = GuidesSearchResponseHandler(this, 1)
        ) {
            ApiBuilder.gateService.getEduGuides(categoryCode = null, page = page, search = query)
        }
    }
}
