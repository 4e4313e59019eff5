/*
 * Presenter for an AlertViewedCatalogView, tied to one catalog id. It has a mutable viewedCount
 * that starts at zero and ignores interactivity changes.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.presenters.contract.AlertViewedCatalogPresenter
import com.alvatra.views.contract.AlertViewedCatalogView

class AlertViewedCatalogPresenterImpl(
        val catalogId: Int
) : BasePresenterImpl<AlertViewedCatalogView>(), AlertViewedCatalogPresenter {
    var viewedCount: Int = 0

    override fun setInteractive(interactive: Boolean) {}
}
