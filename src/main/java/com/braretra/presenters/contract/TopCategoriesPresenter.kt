/*
 * Declares the presenter for TopCategoriesView. It offers read-only lists of TopCategory and
 * Series, category click and series selection callbacks, a load call with retry, and a loading
 * flag the view can query.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.gate.Series
import com.braretra.models.contract.data.gate.TopCategory
import com.braretra.views.contract.TopCategoriesView

interface TopCategoriesPresenter : BasePresenter<TopCategoriesView> {

    val categories: List<TopCategory>

    val series: List<Series>

    fun onCategoryClick(category: TopCategory)

    fun onSeriesSelected(series: Series)

    fun onRetry()

    fun loadCategories()

    fun isLoading(): Boolean

}
