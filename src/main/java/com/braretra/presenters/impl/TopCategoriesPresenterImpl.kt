/*
 * Drives the top-categories screen: refresh sets up the header and footer, fetches the category
 * list and, when isLoading is true, also fetches a series list. Both lists are cached in
 * categories and series, so later refreshes reuse them instead of calling the gate service again.
 * Clicks go through navigator to a category screen, a deep link, a series product screen or the
 * full series list.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.ApiBuilder
import com.braretra.GAEvents
import com.braretra.Prefs
import com.braretra.models.contract.data.gate.Series
import com.braretra.models.contract.data.gate.TopCategory
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.TopCategoriesPresenter
import com.braretra.views.contract.TopCategoriesView
import com.braretra.views.impl.fragments.TopCategoriesFragment

class TopCategoriesPresenterImpl : BasePresenterImpl<TopCategoriesView>(), TopCategoriesPresenter {

    override fun refresh(initializing: Boolean){
        view.navigationPresenter.header.setSearchHint(null, null)
        view.navigationPresenter.footer.setSelectedItem(R.id.menu_products)

        // Categories are requested only on first show or when none are cached. The series request
        // below is sent right after it, without waiting for the category response.
        if (initializing || categories == null) {
            ApiBuilder.gateService.getTopCategories().subscribe(DefaultLambdaObserver(onNext = { response ->
                categories = response.categories
                view.showProgress()
            }))
            if (isLoading)
                loadSeries()
        } else {
            view.showProgress()
            if (isLoading) {
                // With cached series the list is shown at once. Otherwise loadSeries fetches it
                // and shows it in its callback.
                if (series != null) view.showCategories() else loadSeries()
            }
        }
    }

    override var categories: List<TopCategory>? = null

    override var series: List<Series>? = null

    private fun loadSeries() {
        ApiBuilder.gateService.getSeriesList().subscribe(DefaultLambdaObserver(true, onNext = { response ->
            series = response.series
            view.showCategories() }))
    }

    override fun loadCategories() {
        // Nothing opens until a series response has been stored.
        series?.let { navigator.showSeriesList(it) }
    }

    override fun onCategoryClick(category: TopCategory) {
        // A non-blank partnerId wins over deepLink. A category with both blank does nothing.
        if (!category.partnerId.isNullOrBlank()) {
            navigator.showTopCategory(category)
        } else if (!category.deepLink.isNullOrBlank()) {
            navigator.handleDeepLink(category.deepLink)
        }
    }

    override fun onSeriesSelected(series: Series) {
        navigator.showScreenSeriesProducts(series.name, series.id)
    }

    fun openScreen(navigation: NavigationPresenter) =
            navigation.showFragment(TopCategoriesFragment().withPresenter(this))

    override val isLoading: Boolean
        get() = Prefs.isRussianLanguage

    override fun onRetry() = navigator.showSearch(GAEvents.Source.Goods)
}
