/*
 * Presenter contract for a product series screen, exposing the Series, its categories and the
 * selected SeriesCategory, with loading and category selection.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.gate.Series
import com.braretra.models.contract.data.gate.SeriesCategory
import com.braretra.views.contract.ProductsSeriesView

interface ProductsSeriesPresenter : BasePresenter<ProductsSeriesView> {
    fun getSeries(): Series

    fun getCategories(): List<*>
    fun getSelectedCategory(): SeriesCategory

    fun loadSeries()
    fun selectCategory(category: SeriesCategory)
}
