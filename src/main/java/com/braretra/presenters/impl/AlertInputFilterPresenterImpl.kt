/*
 * Presenter for the input-filter alert. applyQuery only records the query and navigates back, so
 * applyFilter must run afterwards for that query to take effect. applyFilter writes the query into
 * the StructureFilterLocal passed at construction, so whoever holds that object sees the new
 * value. It then delivers the filter to the view under the "INPUT_FILTER" key.
 */
package com.braretra.presenters.impl

import com.zaldelin.arch.presenters.contract.NavigationPresenter
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.models.contract.data.screenhelper.StructureFilterLocal
import com.braretra.presenters.contract.AlertInputFilterPresenter
import com.braretra.views.contract.AlertInputFilterView
import com.braretra.views.impl.fragments.AlertInputFilterFragment

class AlertInputFilterPresenterImpl(override val filter: StructureFilterLocal) :
    BasePresenterImpl<AlertInputFilterView>(),
    AlertInputFilterPresenter {

    /**
     * Starts empty, so calling applyFilter before any applyQuery does nothing.
     */
    private var query: String = ""

    override fun onInit(initializing: Boolean) = Unit


    override fun applyQuery(query: String) {
        this.query = query
        navigation().back()
    }

    override fun applyFilter() {
        // A blank query such as "" or "   " leaves the filter unchanged and delivers nothing; a
        // query of "abc" sets filter.value to "abc".
        if (query.isNotBlank()) {
            filter.value = query
            // view()!! throws a NullPointerException if no view is attached at this point.
            view()!!.deliverResult("INPUT_FILTER", filter)
        }
    }

    override fun openFragment(navigation: NavigationPresenter) {
        navigation.showOverlay(AlertInputFilterFragment().withPresenter(this))
    }
}
