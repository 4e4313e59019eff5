/*
 * Contract for an input-filter presenter. It accepts a text query through applyQuery, has a
 * separate applyFilter step, and exposes the StructureFilterLocal it works on.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.screenhelper.StructureFilterLocal
import com.braretra.views.contract.AlertInputFilterView

interface AlertInputFilterPresenter : BasePresenter<AlertInputFilterView> {
    fun applyQuery(query: String)
    fun applyFilter()
    val filter: StructureFilterLocal
}
