/*
 * Contract for the structure presenter. It takes a filter, a reset and a sort, and exposes the
 * ConsInStructure items and the list of filters. Visible items come back typed as Any, unlike the
 * items list. Paging runs through loadNextPage, with isLoading and hasNext reporting its state.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.gate.ConsInStructure
import com.braretra.models.contract.data.screenhelper.SortWrapper
import com.braretra.models.contract.data.screenhelper.StructureFilterLocal
import com.braretra.views.contract.StructureView

interface StructurePresenter : BasePresenter<StructureView> {
    fun setFilter(filter: StructureFilterLocal)
    fun resetFilters()
    fun applySort(sortWrapper: SortWrapper)
    fun getVisibleItems(): List<@JvmSuppressWildcards Any>
    fun getItems(): List<@JvmSuppressWildcards ConsInStructure>
    fun getFilters(): List<@JvmSuppressWildcards StructureFilterLocal>
    fun loadNextPage()
    fun isLoading(): Boolean
    val hasNext: Boolean
    fun onStop()
    fun onConsultantClick(cons: ConsInStructure)
}
