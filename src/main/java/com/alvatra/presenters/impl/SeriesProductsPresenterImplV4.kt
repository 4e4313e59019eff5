/*
 * Reuses the category products presenter for a series, passing every constructor argument through
 * unchanged. Header setup is switched off. A filter reset sets the header to the series name, or
 * to the goods label when there is none. It shows the info icon when the series has a non-blank
 * url and activates header search.
 */
package com.alvatra.presenters.impl

import android.view.View
import com.alvatra.GAEvents
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.gate.body.VirtualState
import com.alvatra.presenters.contract.SeriesProductsPresenterV4
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.views.contract.setSearchActive
import com.zaldelin.R

class SeriesProductsPresenterImplV4(
    category: String?,
    seriesCode: String?,
    brandCodes: List<String>,
    selectedFilterCodes: List<String>,
    sortCode: String?,
    searchQuery: String?,
    priceFrom: String?,
    priceTo: String?,
    source: GAEvents.Source?,
    virtualState: VirtualState?,
) : CategoriesProductsPresenterImpl(
    category,
    seriesCode,
    brandCodes,
    selectedFilterCodes,
    sortCode,
    searchQuery,
    priceFrom,
    priceTo,
    source,
    virtualState
), SeriesProductsPresenterV4 {

    /**
     * Public read-only access to the inherited navigationPresenter.
     */
    val navigation: NavigationPresenter get() = navigationPresenter

    override fun setupHeader() {
        // Intentionally empty.
    }

    override fun onFiltersReset() {
        (view as BaseFragment<*>).baseActivity!!.header.showTitle(
            series?.name ?: getString(R.string.label_goods),
            true
        )
        // A null series or url counts as false. This method only ever shows the icon and never
        // hides it.
        if (series?.url?.isNotBlank() == true) {
            (view as BaseFragment<*>).baseActivity!!.header.binding.imageViewInfo.visibility =
                View.VISIBLE
        }
        (view as BaseFragment<*>).baseActivity!!.header.setSearchActive()
    }

}
