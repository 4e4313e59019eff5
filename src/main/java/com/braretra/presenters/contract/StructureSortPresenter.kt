/*
 * Contract for the structure sort presenter. Its view lists SortWrapper fields from getSortFields,
 * reads and sets a StructureSortDirectionType, and calls onApply.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.screenhelper.SortWrapper
import com.braretra.models.contract.data.screenhelper.StructureSortDirectionType
import com.braretra.views.contract.StructureSortView

interface StructureSortPresenter : BasePresenter<StructureSortView> {
    fun getSortFields(): List<@JvmSuppressWildcards SortWrapper>
    fun onApply()

    fun getSortDirection(): StructureSortDirectionType
    fun setSortDirection(structureSortDirectionType: StructureSortDirectionType)
}
