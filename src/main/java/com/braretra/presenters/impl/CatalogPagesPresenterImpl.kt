/*
 * Drives a paged catalog edition screen. When loadData is called with refresh, it fetches the
 * edition from the gate service and stores it with its page count and name, then shows content and
 * sets up the contents ranges. Unless isNotCheckHistory is set, it then jumps to the page stored
 * in Prefs. Single pages are cached in pagesMap by zero-based index; fetchPage fills that cache
 * with a one-based request before opening the page's products. The three showcase hints pass
 * request codes 1, 2 and 3, which onResult maps back to the Prefs flag to set.
 */
package com.braretra.presenters.impl

import android.graphics.Rect
import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.zaldelin.arch.views.impl.utils.IntentUtils
import com.braretra.ApiBuilder
import com.braretra.GAEvents
import com.braretra.Prefs
import com.braretra.models.contract.data.gate.EditionCatalog
import com.braretra.models.contract.data.gate.EditionCatalogPage
import com.braretra.models.contract.data.screenhelper.ShowcaseAlertPosition
import com.braretra.presenters.contract.CatalogPagesPresenter
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.views.contract.CatalogPagesView
import com.braretra.views.impl.fragments.CatalogPagesFragment

/**
 * targetPage and isGoToPage are mutable and are exposed through nextPage and isDownloaded, while
 * catalogId stays fixed for every service and Prefs call.
 */
open class CatalogPagesPresenterImpl(
        private val catalogId: String,
        override var name: String?,
        private var targetPage: Int,
        private var isGoToPage: Boolean,
        val isNotCheckHistory: Boolean,
        private val isClearBackStack: Boolean) : BasePresenterImpl<CatalogPagesView>(), CatalogPagesPresenter {

    override val source: GAEvents.Source = GAEvents.Source.CatalogDetails
    override var currentPage: Int = 0

    /**
     * Being transient, Java serialization skips this map, so after a restore it can be null; the
     * pages getter recreates it.
     */
    @Transient
    private var pagesMap: HashMap<Int, EditionCatalogPage>? = null

    // Loaded catalog pages by index, created on first access
    val pages: HashMap<Int, EditionCatalogPage>?
        get() {
            // Creating the map on demand lets callers use pages!! without a null check.
            if (pagesMap == null) pagesMap = HashMap()
            return pagesMap
        }

    override var edition: EditionCatalog? = null

    /**
     * Filled from the edition's pageCount in loadData and read back through lastPage.
     */
    private var totalPages: Int = 0

    /**
     * Only a stored page above zero triggers navigation; a stored value of 0 shows the pages error
     * instead.
     */
    private fun callRestoreSavedPage() {
        val lastPage = Prefs.instance.getCatalogPage(catalogId)

        if (lastPage > 0) navigator.showPage(lastPage)
        else view.showPagesError()
    }

    private fun callRefreshContent() {
        edition?.let {
            // setupRange gets totalPages and runs only when the contents list has entries.
            if (!it.content.isNullOrEmpty()) it.setupRange(lastPage)
        }

        // This runs from the service callback, so it only touches the view while it is still
        // attached.
        if (view.isAttached) view.setRefreshing(!edition?.content.isNullOrEmpty())
    }

    private fun callOpenProducts() {
        // currentPage is zero-based, so the products screen gets the one-based number; for
        // example, currentPage 0 is sent as page 1. The double !! relies on fetchPage having
        // cached the page first.
        navigator.showScreenCatalogPageProducts(pages!![currentPage]!!.products,
                currentPage + 1, catalogId = catalogId)
    }

    private fun showShowcase(bounds: Rect, position: ShowcaseAlertPosition, title: String, description: String, which: Int) {
        navigator.showScreenShowcase(bounds, position, title, description, requestCode = which)
    }

    private fun fetchPage() {
        // A cached page opens at once without a network call.
        if (pages!![currentPage] != null) callOpenProducts()
        else {
            view.navigationPresenter.setToolbarVisible(true)
            // The service takes a one-based page number. The result is stored under currentPage as
            // read when the response arrives, and then its products are opened.
            ApiBuilder.getGateService().getEditionCatalogPage(catalogId = catalogId, page = currentPage + 1)
                    .a(DefaultLambdaObserver(ui = true, onNext = {
                        this.pages!![currentPage] = it
                        callOpenProducts()
                    }))
        }
    }

    override val lastPage: Int
        get() = totalPages

    override val catalogId2: String
        get() = catalogId

    /**
     * Reads and writes the isGoToPage constructor flag, which onPageSelected sets to true.
     */
    override var isDownloaded: Boolean
        get() = isGoToPage
        set(value) {
            isGoToPage = value
        }

    override val nextPage: Int
        get() = targetPage

    open fun setTargetPage(value: Int) {
        targetPage = value
    }

    open fun setTotalPages(value: Int) {
        totalPages = value
    }

    open fun showFragment(presenter: NavigationPresenter) {
        // Clearing the back stack makes this screen the root, above the home page screen shown
        // first.
        if (isClearBackStack) {
            presenter.clearBackStack(inclusive = true)
            presenter.showScreenHomePage(true)
            presenter.showFragment(CatalogPagesFragment().withPresenter(this), isRoot = true)
        } else presenter.showFragment(CatalogPagesFragment().withPresenter(this))
    }

    override fun loadData(refresh: Boolean) {
        navigator.setFooterVisible(false)

        // Without refresh, the screen is rebuilt from the edition already held, and no request is
        // made.
        if (!refresh) {
            view.setRefreshing(!edition?.content.isNullOrEmpty())
            view.showContent()
        } else ApiBuilder.getGateService().getEditionCatalog(catalogId = catalogId)
                .a(DefaultLambdaObserver {
                    // Both branches store the edition and page count. A failed response also
                    // overwrites the name and shows the server message, or the generic error text
                    // when that message is null or blank.
                    if (!it.success) {
                        edition = it
                        totalPages = it.pageCount
                        name = it.name
                        val message = it.message
                        view.navigationPresenter.showToast(if (message != null && !message.isBlank()) message else getString(R.string.toast_error))
                    } else {
                        edition = it
                        totalPages = it.pageCount

                        // The response name is used only when none was given at construction, and
                        // loading is then shown.
                        if (name == null) {
                            name = it.name
                            view.showLoading()
                        }

                        view.showContent()
                        callRefreshContent()

                        // Restoring the saved page is skipped when history checking is off.
                        if (!isNotCheckHistory) callRestoreSavedPage()
                    }
                })
    }

    // Marks the content entries covering the current page; only the first matching section is expanded
    private fun markCurrentPage() {
        // Contents ranges are compared against the one-based page; for example, currentPage 4
        // gives 5, which falls inside a range of 3 to 7.
        val markedPageIndex = currentPage + 1
        // Shared across all items, so only the first item with a matching range is marked current
        // and expanded, while later matches mark only their sub-items.
        var isFirstItemOfRange = false

        edition?.content?.let {
            it.forEach { item ->
                item.current = false

                item.pages.forEach { subItem ->
                    if (subItem.range != null) {
                        val start = subItem.range!!.start
                        if (markedPageIndex <= subItem.range!!.end && start <= markedPageIndex) {
                            subItem.current = true

                            if (!isFirstItemOfRange) {
                                isFirstItemOfRange = true
                                item.current = true
                                item.expanded = item.current
                            }
                        } else subItem.current = false
                    }
                }
            }
        }
    }

    override fun savePage(currentPage: Int) {
        // -1 means that no page was passed, so the presenter's own currentPage is saved.
        val page = if (currentPage != -1) currentPage else this.currentPage
        Prefs.instance.setCatalogPage(catalogId, page)
    }

    override fun onPageRectChanged(bounds: Rect) = showShowcase(bounds, ShowcaseAlertPosition.TOP,
            getString(R.string.title_showcase_catalog_contents), getString(R.string.message_showcase_catalog_contents), 1)

    override fun onNextPage() {
        // getOrNull yields null for an index past the end, so nothing is shared and no event is
        // reported.
        edition?.pages?.getOrNull(currentPage)?.shareLink?.let {
            if (!it.isNullOrBlank()) {
                IntentUtils.instance.shareText(it)
                GAEvents.reportCatalogShareLink(GAEvents.Source.CatalogDetails, catalogId)
            }
        }
    }

    override fun onPageSelected(position: Int) {
        // The selected position is stored minus one; for example, position 3 becomes targetPage 2.
        setTargetPage(position - 1)
        isDownloaded = true
    }

    override fun onZoomRect(bounds: Rect) = showShowcase(bounds, ShowcaseAlertPosition.BOTTOM,
            getString(R.string.title_showcase_catalog_page_goods), getString(R.string.message_showcase_catalog_page_goods), 3)

    override fun onScrollRect(bounds: Rect) = showShowcase(bounds, ShowcaseAlertPosition.BOTTOM,
            getString(R.string.title_showcase_catalog_page_save), getString(R.string.message_showcase_catalog_page_save), 2)

    override fun onResult(which: Int) {
        // The codes match those passed to showShowcase by onPageRectChanged (1), onScrollRect (2)
        // and onZoomRect (3).
        when (which) {
            1 -> {
                Prefs.instance.setShowcaseCatalogContents(true)
                view.showEmpty()
            }
            2 -> {
                Prefs.instance.setShowcasePictureSaveCatalog(true)
                view.hideLoading()
            }
            3 -> Prefs.instance.setShowcaseAddToCartCatalog(true)
        }
    }

    override fun onPageLoaded() {
        // Does nothing until an edition has been loaded.
        edition?.let {
            markCurrentPage()
            navigator.showBanners(it.content, catalogId)
        }
    }

    override fun onCatalogAction() {
        navigator.openFromSource(GAEvents.Source.Catalog)
    }

    override fun onCatalogClose() {
        // Opens the current page's products and downloads the page first if it is not cached.
        fetchPage()
    }

    companion object
}
