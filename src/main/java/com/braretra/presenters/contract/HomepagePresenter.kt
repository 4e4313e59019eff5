/*
 * Contract extending ProductPresenter with HomepageView. It exposes the homepage, period,
 * sections, stories and scroll state, plus click, page and lifecycle callbacks.
 */
package com.braretra.presenters.contract

import com.braretra.models.contract.data.gate.Homepage
import com.braretra.models.contract.data.gate.Period
import com.braretra.views.contract.HomepageView

interface HomepagePresenter : ProductPresenter<HomepageView> {
    fun onOperationResult(success: Boolean)
    fun onRefresh()
    val homepage: Homepage
    /**
     * Nullable, so callers must handle the case where there is no current period.
     */
    fun getCurrentPeriod(): Period?
    fun getSections(): List<*>
    fun getStories(): List<*>
    fun onSectionClick()
    fun onActionClick(objectId: String?, title: String?)
    fun onUrlOpen(urlLink: String)
    fun onStoryScrolled(position: Int)
    fun onPageChanged(pagePosition: Int)
    fun onSectionSelected(sectionPosition: Int)
    fun onStoryClick()

    val scrollPosition: Int
    /**
     * The only mutable property here; scrollPosition and currentPosition are read-only.
     */
    var isLoading: Boolean
    val currentPosition: Int

    /**
     * An explicit stop callback declared on this contract.
     */
    fun onStop()
}
