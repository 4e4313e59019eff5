/*
 * Backs a region-picking step whose header shows a title in place of live search. The full list is
 * stored with setRegions. onQueryChanged rebuilds areas, the visible list, from that full list by
 * a case-insensitive substring match. Calling setRegions does not change areas until
 * onQueryChanged runs.
 */
package com.braretra.presenters.impl

import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.models.contract.data.gate.BaseRegion
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.RegionSettingsAreaPresenter
import com.braretra.views.contract.RegionSettingsAreaView
import com.braretra.views.impl.fragments.RegionSettingsAreaFragment
import java.util.Locale

abstract class BaseRegionSettingsStepPresenterImpl<T : BaseRegion> : BasePresenterImpl<RegionSettingsAreaView>(), RegionSettingsAreaPresenter<T> {
    abstract val titleRes: Int

    override fun loadData(initializing: Boolean) {
        navigator.footerVisible = false

        // The title string takes the search widget's text slot, and the field is not focused.
        navigator.header.showSearchWidget(getString(titleRes), null, requestFocus = false)
    }

    override fun isSearchEnabled() = false

    override val areas: MutableList<T> = mutableListOf()
    /**
     * This is the complete source list; areas is always derived from it.
     */
    private var regions: List<T> = listOf()

    fun setRegions(v: List<T>) {
        regions = v
    }

    fun getRegions() = regions

    /**
     * Names are lowercased here, but query is compared as given, so the caller must pass it
     * already lowercased. For example, "North" matches "nor" but not "Nor".
     */
    private fun filterRegions(query: String): MutableList<T> {
        val result = mutableListOf<T>()

        regions.forEach { region ->
            val name = region.name.lowercase(Locale.ROOT)

            if (name.contains(query)) {
                result.add(region)
            }
        }

        return result
    }

    override fun onQueryChanged(query: String) {
        val trimQuery = query.trim().lowercase(Locale.ROOT)

        areas.clear()

        // A blank or whitespace-only query shows every region.
        if (trimQuery.isBlank()) {
            areas.addAll(regions)
        } else {
            areas.addAll(filterRegions(trimQuery))
        }
    }

    fun openFragment(navigation: NavigationPresenter) {
        navigation.showFragment(RegionSettingsAreaFragment<T>().withPresenter(this))
    }
}
