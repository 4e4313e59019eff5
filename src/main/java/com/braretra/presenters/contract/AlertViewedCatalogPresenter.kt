/*
 * Contract for a presenter bound to AlertViewedCatalogView that exposes a catalog page and two
 * catalog callbacks.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.views.contract.AlertViewedCatalogView

interface AlertViewedCatalogPresenter : BasePresenter<AlertViewedCatalogView> {
    fun onOpenCatalog()
    fun onCatalogPageSelected(position: Int)
    /**
     * Read-only Int; callers supply positions only through onCatalogPageSelected.
     */
    val catalogPage: Int
}
