/*
 * Generic tree contract bounded by BaseTreeView; CategoriesSubPresenter fixes T to BaseTreeView
 * itself.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.gate.ZaldelinFacetTreeValue
import com.braretra.views.contract.BaseTreeView

interface BaseTreePresenter<T : BaseTreeView> : BasePresenter<T> {
    /**
     * Non-null, so an implementation must hold a value even before onTreeItemSelected is called.
     */
    val selectedItem: ZaldelinFacetTreeValue
    fun onTreeItemSelected(item: ZaldelinFacetTreeValue)
}
