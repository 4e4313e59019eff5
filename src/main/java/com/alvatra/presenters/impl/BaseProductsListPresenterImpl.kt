/*
 * Base presenter for product-list screens. It keeps the sorts, the current and default filter, the
 * banner and the total count for subclasses, and reports analytics as the product-list screen. It
 * also keeps a showcase flag that mirrors a DataStore preference, and it shows the total count in
 * the activity header through updateTotalCount.
 */
package com.alvatra.presenters.impl

import com.alvatra.DataStore
import com.alvatra.GAEvents
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.gate.BannerDeeplink
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.models.contract.data.screenhelper.Sort
import com.alvatra.models.contract.data.screenhelper.SortFilterState
import com.alvatra.presenters.contract.ProductsListPresenter
import com.alvatra.views.contract.ProductsListView
import com.alvatra.views.contract.setSubtitle
import com.zaldelin.R

abstract class BaseProductsListPresenterImpl<View : ProductsListView> : ProductPresenterImpl<View>(), ProductsListPresenter<View> {

    // The sort entries of the list, taken from the first response.
    var sorts: List<Sort>? = null
    var currentFilter: SortFilterState? = null
    var defaultFilter: SortFilterState? = null
    var banner: BannerDeeplink? = null
    var totalCount: Int? = null

    companion object {
        fun resetTotalCount(impl: BaseProductsListPresenterImpl<*>) {
            impl.updateTotalCount(-1)
        }
    }

    override fun hasFilters(): Boolean = true

    override val analyticsScreen: GAEvents.YandexScreen
        get() = GAEvents.YandexScreen.ProductListScreen

    init {
        val screen = GAEvents.YandexScreen.ArticlesListAddScreen
    }

    var showcaseEnabled = true

    /**
     * Turns the showcase flag on and stores true under SHOWCASE_ADD_IN_LIST, with no progress
     * indicator.
     */
    fun onShowcase() {
        launch(progressType = ProgressType.NO_PROGRESS) {
            showcaseEnabled = true
            DataStore.setBoolean(DataStore.PreferencesKeys.SHOWCASE_ADD_IN_LIST, true)
        }
    }

    // Функция для асинхронной проверки значения из DataStore
    suspend fun setupShowCase() {
        // Waits for the preferences to be ready before the flag is read.
        DataStore.isInitPrefs()
        showcaseEnabled = DataStore.isShownCaseAddInList()
    }

    /**
     * The view must be a BaseFragment with an attached activity, because the cast and the !! on
     * baseActivity throw otherwise.
     */
    fun updateTotalCount(count: Int?) {
        // A count of -1 keeps the stored total, null clears it, and any other value replaces it;
        // the header is redrawn in every case. For example, with a total of 42, passing -1 shows
        // 42 again and passing null hides the count view.
        if (count == null || count != -1) {
            totalCount = count
        }
        if (totalCount != null) {
            (view as BaseFragment<*>).baseActivity!!.header.setSubtitle(
                    String.format(getString(R.string.label_total_products), totalCount)
            )
        } else {
            (view as BaseFragment<*>).baseActivity!!.header.binding.totalProductCountTextView.visibility =
                    android.view.View.GONE
        }
    }
}
