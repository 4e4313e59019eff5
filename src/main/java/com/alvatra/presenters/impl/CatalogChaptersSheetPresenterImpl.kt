/*
 * Presents a bottom sheet of catalog chapters given at construction, and reports an analytics
 * event for opening catalog content under the given screen name each time it becomes interactive.
 */
package com.alvatra.presenters.impl

import com.alvatra.GAEvents
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.gate.CatalogChapter
import com.alvatra.presenters.contract.CatalogChaptersSheetPresenter
import com.alvatra.views.contract.CatalogChaptersSheetView

class CatalogChaptersSheetPresenterImpl(
        val chapters: List<CatalogChapter>,
        val screenName: String) : BasePresenterImpl<CatalogChaptersSheetView>(), CatalogChaptersSheetPresenter {

    override fun setInteractive(isInteractive: Boolean) {
        if (isInteractive) {
            GAEvents.openCatalogContent(screenName)
        }
    }
}
