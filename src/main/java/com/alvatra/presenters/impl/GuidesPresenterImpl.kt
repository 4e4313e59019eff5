/*
 * Drives the product guides screen by keeping the loaded guide list, the chosen category code and
 * the paging state, and by fetching pages from the gate service. A fresh entry resets everything
 * and requests the first page together with the guide categories. A chip restarts the list from
 * page one with a new code, and loadMore requests the following page. onGuidesLoaded appends each
 * response and redraws GuidesFragment, and it is the only place page moves forward.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.models.contract.data.gate.education.CategoryType
import com.alvatra.models.contract.data.gate.education.GuidesResponse
import com.alvatra.models.contract.data.gate.education.ProductGuide
import com.alvatra.models.contract.data.screenhelper.ChipHelper
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.models.contract.data.screenhelper.ScrollWrapper
import com.alvatra.presenters.contract.GuidesPresenter
import com.alvatra.views.contract.GuidesView
import com.alvatra.views.impl.fragments.GuidesFragment
import com.zaldelin.R
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import unnamed.GuidesResponseHandler
import com.alvatra.views.contract.setSearchActive

class GuidesPresenterImpl : BasePresenterImpl<GuidesView>(), GuidesPresenter {

    /**
     * Category code sent with every guides request; it is null before any chip is picked and when
     * the isAllStub chip is picked.
     */
    var paramCode: String? = null
    val guides: MutableList<ProductGuide> = ArrayList()
    @JvmField val cachedGuides = ArrayList<ChipHelper>()
    /**
     * Copied from each response; true before anything has loaded.
     */
    var hasNextPage = true
    var page = 1

    var scrollState: ScrollWrapper = ScrollWrapper(0, 0)

    override fun setInteractive(reload: Boolean) {
        (navigationPresenter as BaseActivity).setToastVisible(false)
        (navigationPresenter as BaseActivity).header.showTitle(getString(R.string.label_product_guides), true)
        // A reload drops all guides and chips and restarts paging at 1 before the parallel fetch.
        // The return skips the header and adapter refresh below, which otherwise redraws the data
        // already held.
        if (reload) {
            guides.clear()
            cachedGuides.clear()
            page = 1
            launch(
                onError = GuidesResponseHandler(this, 1)
            ) {
                // Guides and guide categories are requested in parallel
                listOf(
                    async { ApiBuilder.gateService.getEduGuides(paramCode, page, null) },
                    async { ApiBuilder.gateService.getEduCategories(CategoryType.GUIDE.value) }
                ).awaitAll()
            }
            return
        }
        (navigationPresenter as BaseActivity).header.setSearchActive()
        (view as GuidesFragment).updateAdapters(false)
    }

    fun loadMore() {
        // With page 3 loaded this asks for 4, and calling it twice before a response arrives asks
        // for 4 both times.
        launch(
            progressType = ProgressType.NO_PROGRESS,
            onError = GuidesResponseHandler(this, 2)
        ) {
            // This asks for the page after the last one loaded; page itself advances only when the
            // response arrives.
            ApiBuilder.gateService.getEduGuides(paramCode, page + 1, null)
        }
    }

    /** A guide opens its link. */
    override fun openGuide(guide: ProductGuide) = navigationPresenter.openLink(guide.link)

    /**
     * Appends rather than replaces, so starting over needs guides cleared first, as setInteractive
     * and selectChip do. page takes the server's number, e.g. 4 after the fourth page arrives.
     */
    fun onGuidesLoaded(response: GuidesResponse, loadMore: Boolean) {
        guides.addAll(response.items)
        hasNextPage = response.hasNextPage
        page = response.page
        (view as GuidesFragment).updateAdapters(loadMore)
    }

    /**
     * Unlike a reload, this keeps cachedGuides and only restarts the guide list at page 1 with the
     * new code.
     */
    fun selectChip(helper: ChipHelper) {
        page = 1
        paramCode =
            if (helper.isAllStub) null else helper.paramCode
        guides.clear()
        launch(
            progressType = ProgressType.EXTERNAL_PROGRESS,
            onError = GuidesResponseHandler(this, 0)
        ) {
            ApiBuilder.gateService.getEduGuides(paramCode, page, null)
        }
    }
}
