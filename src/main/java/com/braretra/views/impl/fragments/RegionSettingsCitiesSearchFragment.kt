/*
 * Shows the region-settings city search in a single RecyclerView built from a ConcatAdapter: a
 * popular-cities header, the city list, a 16-unit padding item and a bottom item. Search-widget
 * callbacks pass query text to the presenter. showCities reads towns, cities and query back from
 * the presenter to fill the list. A blank query lists popular cities with the header and bottom
 * item shown; a non-blank query lists all matching towns with both hidden, or shows the empty
 * panel when nothing matches. onCreateView must run first, because it creates the lateinit
 * adapters that every other method uses.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldelin.arch.views.impl.adapters.PaddingAdapter
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentRegionalitySettingsSearchCitiesResultBinding
import com.braretra.databinding.ItemCityNotInListBinding
import com.braretra.databinding.ItemPopularCityBinding
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.RegionSettingsCitiesSearchPresenter
import com.braretra.views.contract.HeaderView
import com.braretra.views.contract.RegionSettingsCitiesSearchView
import com.braretra.views.impl.adapters.RegionCitiesAdapter

class RegionSettingsCitiesSearchFragment : BaseZaldelinFragment<RegionSettingsCitiesSearchPresenter>(),
    RegionSettingsCitiesSearchView, HeaderView.SearchWidgetListener {

    private lateinit var citiesAdapter: RegionCitiesAdapter
    private lateinit var titleTopAdapter: SingleViewAdapter<*>
    private lateinit var bottomTopAdapter: SingleViewAdapter<*>
    private var binding: FragmentRegionalitySettingsSearchCitiesResultBinding by autoCleared()

    /**
     * The header and bottom item always switch together, so the early return checks only
     * titleTopAdapter and assumes both are already in the same state.
     */
    private fun updateTitleVisibility(isShow: Boolean) {
        if (titleTopAdapter.isVisible == isShow)
            return
        titleTopAdapter.isVisible = isShow
        bottomTopAdapter.isVisible = isShow
    }

    override fun onQuerySubmit(query: String) {
        presenter.onQueryChanged(query)
    }

    override fun showCities() =
        with(presenter) {
            val allCities = towns
            val popularCities = cities
            val query = query
            citiesAdapter.setSearchQuery(query)

            // Only a non-blank query with no matches counts as empty; for example, query "x" with
            // no towns hides the list and shows the empty panel. A blank query with no popular
            // cities still shows the list.
            val isEmpty = query.isNotBlank() && allCities.isEmpty()
            if (query.isBlank()) {
                citiesAdapter.setData(popularCities) {
                    // The callback can run after the view is gone, and isViewReady keeps it from
                    // reading the auto-cleared binding.
                    if (!isViewReady) return@setData
                    updateTitleVisibility(popularCities.isNotEmpty())
                    (binding.recycleView.layoutManager as LinearLayoutManager).I1(0)
                }
            } else {
                // While a search is active the header and bottom item are hidden before the new
                // list arrives.
                updateTitleVisibility(false)
                citiesAdapter.setData(null)
                citiesAdapter.setData(allCities) {
                    if (!isViewReady) return@setData
                    (binding.recycleView.layoutManager as LinearLayoutManager).I1(0)
                }
            }

            binding.recycleView.visibility = if (!isEmpty) View.VISIBLE else View.GONE
            binding.emptyList.emptyListPanel.visibility = if (isEmpty) View.VISIBLE else View.GONE
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        run {
            binding = FragmentRegionalitySettingsSearchCitiesResultBinding.inflate(inflater, container, false)

            val query = presenter.query
            citiesAdapter = RegionCitiesAdapter(query, presenter::selectCity)
            titleTopAdapter = SingleViewAdapter(
                { ItemPopularCityBinding.inflate(LayoutInflater.from(it.context), it, false) }
            )
            bottomTopAdapter = SingleViewAdapter(
                { ItemCityNotInListBinding.inflate(LayoutInflater.from(it.context), it, false) }
            )
            binding.recycleView.apply {
                layoutManager = LinearLayoutManager(activity)
                // No item animator is set, so swapping between popular and search lists is not
                // animated.
                itemAnimator = null

                val paddingAdapter = PaddingAdapter(16)
                adapter = ConcatAdapter(titleTopAdapter, citiesAdapter, paddingAdapter, bottomTopAdapter)
            }

            // This sets the same header state that showCities would pick for the current query,
            // before the presenter delivers any data.
            updateTitleVisibility(presenter.query.isBlank() && presenter.cities.isNotEmpty())
            // super comes last so that getRootLayout can read the binding it needs.
            super.onCreateView(inflater, container, savedInstanceState)
        }

    override fun getRootLayout() = binding.root

    override fun onCloseClick() {}

    override fun onQueryTextChange(query: String) {
        presenter.onQueryTextChanged(query)
    }

    /**
     * While results exist, Back calls onSearch and is consumed by returning true; otherwise the
     * base class handles it.
     */
    override fun handleBackButton(type: NavigationPresenter.BackButtonType) =
        if (presenter.hasResults()) {
            presenter.onSearch()
            true
        } else {
            super.handleBackButton(type)
        }

    override fun onFocusChange(hasFocus: Boolean) {
        // Gaining focus during loading empties the list and hides the header. Because isLoading is
        // then cleared, this only happens once per load, and showProgress is switched on.
        if (hasFocus && presenter.isLoading) {
            citiesAdapter.setData(emptyList()) {
                if (!isViewReady) return@setData
                updateTitleVisibility(false)
            }

            presenter.isLoading = false
            presenter.showProgress = true
        }
    }
}
