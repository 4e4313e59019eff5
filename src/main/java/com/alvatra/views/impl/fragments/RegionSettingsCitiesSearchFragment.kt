/*
 * City search step: shows the presenter's cities between a title row and a bottom row, or only the
 * found cities while a query is set. The presenter, cast to
 * BaseRegionSettingsCitiesSearchPresenterImpl, holds query, cities, foundCities and the
 * isStartSearch and callback flags, which this fragment reads and writes. Query edits and submits
 * go to searchCity and searchCityByClick, and updateList redraws from presenter state. The first
 * focus on the search field clears the list and sets callback, so the next back press resets the
 * search instead of leaving the screen.
 */
package com.alvatra.views.impl.fragments

import com.alvatra.views.contract.showSearch
import unnamed.DispatchFunction3
import com.alvatra.modules.region.databinding.ItemCityNotInListBinding
import com.alvatra.modules.region.databinding.ItemPopularCityBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.region.databinding.FragmentRegionalitySettingsSearchCitiesResultBinding
import com.alvatra.presenters.contract.RegionSettingsCitiesSearchPresenter
import com.alvatra.presenters.impl.BaseRegionSettingsCitiesSearchPresenterImpl
import com.alvatra.views.contract.HeaderView
import com.alvatra.views.contract.RegionSettingsCitiesSearchView
import com.alvatra.views.impl.adapters.RegionCitiesAdapter
import com.zaldelin.R

class RegionSettingsCitiesSearchFragment :
    BaseExpertFragment<RegionSettingsCitiesSearchPresenter>(),
    RegionSettingsCitiesSearchView,
    HeaderView.SearchWidgetListener {
    //region Views
    /** View binding */
    var binding: FragmentRegionalitySettingsSearchCitiesResultBinding by AutoClearedValue(this)
    private lateinit var citiesAdapter: RegionCitiesAdapter
    private lateinit var titleTopAdapter: SingleViewAdapter<*>
    private lateinit var bottomTopAdapter: SingleViewAdapter<*>
    //end region

    //region BaseFragment<RegionSettingsCitiesSearchPresenter>
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            FragmentRegionalitySettingsSearchCitiesResultBinding.bind(
                inflater.inflate(
                    R.layout.fragment_regionality_settings_search_cities_result,
                    container,
                    false
                )
            )

        // Takes the query from the presenter, so a recreated view starts from the current search
        // term.
        val query = impl.query

        citiesAdapter = RegionCitiesAdapter(query, impl::selectTown)

        // The popular cities title above the list and the city-not-in-list row below it
        titleTopAdapter = SingleViewAdapter { DispatchFunction3(12).invoke(it) as ItemPopularCityBinding }

        bottomTopAdapter = SingleViewAdapter { DispatchFunction3(13).invoke(it) as ItemCityNotInListBinding }

        binding.recycleView.apply {
            layoutManager = LinearLayoutManager(activity)
            // No item animations run when lists are swapped.
            itemAnimator = null
            // Row order is title row, cities, 16/16 padding, then bottom row.
            adapter = ConcatAdapter(listOf(
                (titleTopAdapter),
                (citiesAdapter),
                (PaddingAdapter(16, 16)),
                (bottomTopAdapter)
            ))
        }

        // Title rows show only with no query and a non-empty city list.
        setTitlesVisible(query.isBlank() && impl.cities.isNotEmpty())

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override val container: ViewGroup get() = binding.root

    private val impl get() = requirePresenter() as BaseRegionSettingsCitiesSearchPresenterImpl
    //end region

    //region SearchWidgetListener
    override fun onSubmit(query: String) =
        impl.searchCityByClick(query)

    override fun onClose() {
    }

    override fun onFocusChanged(hasFocus: Boolean) {
        // Runs once per search session: isStartSearch is cleared here and set again only by the
        // back-press reset.
        if (hasFocus && impl.isStartSearch) {
            citiesAdapter.submitListWithCallback(listOf()) {
                setTitlesVisible(false)
            }
            impl.isStartSearch = false
            impl.callback = true
        }
    }

    override fun onQueryChanged(query: String) =
        impl.searchCity(query)
    //end region

    //region HeaderView.BackButtonListener
    override fun onBackPressed(type: NavigationPresenter.BackButtonType): Boolean {
        return if (impl.callback) {
            // While a search is active, back clears the header's search text with the city hint,
            // empties the query, rearms isStartSearch, redraws the full list and returns true.
            val streetSearchString = impl.getString(R.string.hint_search_city)
            (impl.navigationPresenter as BaseActivity).header
                .showSearch("", streetSearchString)
            impl.query = ""
            impl.isStartSearch = true
            impl.callback = false
            (impl.view as RegionSettingsCitiesSearchFragment).updateList()
            true
        } else {
            super.onBackPressed(type)
        }
    }
    //end region

    // Shows all cities for an empty query, otherwise the found ones
    fun updateList() {
        val presenter = impl
        val foundCities = presenter.foundCities
        val cities = presenter.cities
        val query = presenter.query
        val emptyListScrollView = binding.emptyList.root
        val recyclerViewRoot = binding.recycleView


        citiesAdapter.query = query

        val isCity = query.isBlank()
        // True only when a query is set and nothing was found; a blank query never shows the empty
        // view, even with no cities.
        val isEmpty = !isCity && foundCities.isEmpty()

        if (isCity) {
            citiesAdapter.submitListWithCallback(cities) {
                setTitlesVisible(cities.isNotEmpty())
            }
        } else {
            setTitlesVisible(false)

            // Submitting null first empties the list before the found cities go in.
            citiesAdapter.submitListWithCallback(null) { }
            citiesAdapter.submitListWithCallback(foundCities) {
                binding.recycleView.scrollToPosition(0)
            }
        }

        recyclerViewRoot.visibility = if (isEmpty) View.GONE else View.VISIBLE
        emptyListScrollView.visibility = if (!isEmpty) View.GONE else View.VISIBLE
    }

    fun setTitlesVisible(state: Boolean) {
        // Checks only the title adapter's state; the bottom row is always toggled with it, so both
        // stay in step.
        if (titleTopAdapter.isShown() == state) return

        titleTopAdapter.setVisible(state)
        bottomTopAdapter.setVisible(state)
    }
}
