/*
 * Contract for a presenter bound to CatalogPagesView. It covers page navigation, fullscreen, zoom
 * and scroll rectangles, and a download check. Page positions and counts are Ints, and the
 * rectangle callbacks take android.graphics.Rect.
 */
package com.braretra.presenters.contract

import android.graphics.Rect
import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.gate.EditionCatalog
import com.braretra.views.contract.CatalogPagesView

interface CatalogPagesPresenter : BasePresenter<CatalogPagesView> {
    val name: String
    val catalogId: String
    val currentPage: Int
    /**
     * Nullable return, so callers must handle a missing edition.
     */
    fun getEdition(): EditionCatalog?
    fun getLastPage(): Int
    fun getPageCount(): Int
    fun setPage(page: Int)
    fun setFullscreen(show: Boolean)
    /**
     * Called with no argument, the page passed is -1.
     */
    fun saveCatalogPage(page: Int = -1)
    fun onNextPage()
    fun onPrevPage()
    fun onScrollRect(rectangle: Rect)
    fun onZoomRect(rectangle: Rect)
    fun onPageRectChanged(rectangle: Rect)
    fun onCatalogClose()
    /**
     * Receives only a request code; no result data is part of this signature.
     */
    fun onResult(requestCode: Int)
    fun isDownloaded(): Boolean
    fun onPageSelected(position: Int)
    fun onPageLoaded()
}
