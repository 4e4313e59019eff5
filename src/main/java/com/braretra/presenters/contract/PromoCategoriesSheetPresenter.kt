/*
 * Contract for a sheet presenter that exposes its categories as untyped items and takes a
 * selection by its typeCode string.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.views.contract.PromoCategoriesSheetView

interface PromoCategoriesSheetPresenter : BasePresenter<PromoCategoriesSheetView> {
    val categories: List<Any>

    fun selectCategory(typeCode: String)
}
