/*
 * Backs an overlay that pages through a catalog: the view starts on the page passed in, each page
 * change is recorded, and opening the catalog returns the last recorded page to the caller as a
 * result keyed by the CATALOG_VIEWED_PAGE name.
 */
package com.braretra.presenters.impl

import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.ScreenAction
import com.braretra.presenters.contract.AlertViewedCatalogPresenter
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.views.contract.AlertViewedCatalogView
import com.braretra.views.impl.fragments.AlertViewedCatalogFragment

class AlertViewedCatalogPresenterImpl(private val  initialPage: Int) : BasePresenterImpl<AlertViewedCatalogView>(), AlertViewedCatalogPresenter {

    fun navigateToCatalog(navigation: NavigationPresenter) = navigation.showOverlay(AlertViewedCatalogFragment().withPresenter(this))

    override fun onInitialize(initializing: Boolean) {}

    ///////////////////////////////////////////////////////////////////////////
    // Catalog Page

    private var currentPage: Int = 0
    /**
     * currentPage starts at 0 rather than at initialPage, so a result sent before any page is
     * selected reports page 0.
     */
    override fun onCatalogPageSelected(page: Int) {
        currentPage = page
    }

    fun getCurrentPage() = currentPage

    ///////////////////////////////////////////////////////////////////////////
    // Catalog

    override fun onOpenCatalog() {
        view.setResult(ScreenAction.Action.CATALOG_VIEWED_PAGE.name, getCurrentPage())
    }

    override fun getCatalogPage() = initialPage

}
