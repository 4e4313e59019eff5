/*
 * Generic presenter contract for BaseTreeView subtypes that sets and returns a selected
 * FacetTreeValue through a setter and getter pair.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.models.contract.data.gate.FacetTreeValue
import com.alvatra.views.contract.BaseTreeView

interface BaseTreePresenter<T : BaseTreeView> : BasePresenter<T> {
    fun setSelectedValue(facetTreeValue: FacetTreeValue)
    fun getSelectedValue(): FacetTreeValue
}
