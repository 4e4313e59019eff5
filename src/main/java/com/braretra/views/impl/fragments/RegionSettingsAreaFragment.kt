/*
 * Shows the presenter's areas in a RecyclerView, choosing the row adapter from presenter.type and
 * adding a padding adapter after it. An empty list shows the nothing-found container instead.
 * Search queries go to presenter.onQueryChanged first, and then the current adapter gets the
 * presenter's updated areas. Only the COUNTRY type registers a fragment-result listener that calls
 * presenter.onNextClick.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.arch.views.impl.adapters.PaddingAdapter
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.ScreenAction
import com.braretra.databinding.FragmentSimpleListBinding
import com.braretra.models.contract.data.gate.BaseRegion
import com.braretra.models.contract.data.screenhelper.RegionStepType
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.RegionSettingsAreaPresenter
import com.braretra.views.contract.HeaderView
import com.braretra.views.contract.RegionSettingsAreaView
import com.braretra.views.impl.adapters.RegionStepAdapter
import com.braretra.views.impl.adapters.RegionStepCountryAdapter
import com.braretra.views.impl.adapters.RegionStepTownAdapter

class RegionSettingsAreaFragment<T : BaseRegion> : BaseZaldelinFragment<RegionSettingsAreaPresenter<T>>(), RegionSettingsAreaView,
    HeaderView.SearchWidgetListener {

    /**
     * getContainer returns binding.root, so this is inflated in onCreateView before the super
     * call.
     */
    private var binding: FragmentSimpleListBinding by autoCleared()
    /**
     * Stays null until showAreas gets a non-empty list. Until then, onQuerySubmit updates the
     * presenter but skips the list refresh.
     */
    private var adapter: RegionStepAdapter<T>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSimpleListBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        // Only COUNTRY uses this key, the same key registerCountryAlertListener listens on.
        if (presenter.type == RegionStepType.COUNTRY) {
            parentFragmentManager.w(ScreenAction.Action.ALERT_CHANGE_COUNTRY.name)
        }
        super.onDestroy()
    }

    override fun onBackPressed(type: NavigationPresenter.BackButtonType): Boolean {
        return presenter.isSearchEnabled()
    }

    override fun getContainer(): ViewGroup {
        return binding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun showAreas() {
        val areas = presenter.areas
        // A null list counts as non-empty, so only a real empty list takes the early return below.
        val empty = areas?.isEmpty() ?: false
        binding.containerNothingFound.visibility = if (empty) View.VISIBLE else View.GONE
        if (empty) return
        val recyclerView = binding.recycleView
        recyclerView.layoutManager = LinearLayoutManager(activity)
        val list = mutableListOf<RecyclerView.Adapter<*>>()
        // COUNTRY_IN_ADDRESS and REGION share RegionStepAdapter, and any type not listed gets the
        // town adapter. Each one passes a tapped item to presenter.selectArea.
        adapter = when (presenter.type) {
            RegionStepType.COUNTRY_IN_ADDRESS -> RegionStepAdapter { item -> presenter.selectArea(item) }
            RegionStepType.COUNTRY -> RegionStepCountryAdapter { item -> presenter.selectArea(item) }
            RegionStepType.REGION -> RegionStepAdapter { item -> presenter.selectArea(item) }
            else -> RegionStepTownAdapter { item -> presenter.selectArea(item) }
        }
        list.add(adapter!!)
        // Added after the area adapter, so the ConcatAdapter shows the padding below the last row.
        list.add(PaddingAdapter(8))
        recyclerView.adapter = ConcatAdapter(list)
        adapter!!.setData(presenter.areas as List<T>)
    }

    override fun registerCountryAlertListener() {
        if (presenter.type == RegionStepType.COUNTRY) {
            // Bound to the activity's lifecycle rather than this fragment's.
            parentFragmentManager.setFragmentResultListener(
                ScreenAction.Action.ALERT_CHANGE_COUNTRY.name,
                requireActivity()
            ) { _, _ -> presenter.onNextClick() }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onQuerySubmit(query: String) {
        presenter.onQueryChanged(query)
        // The presenter already has the new query, and only the UI update is skipped.
        if (!isViewAlive()) return
        adapter?.setData(presenter.areas as List<T>) {
            // The callback checks again before using binding.
            if (!isViewAlive()) return@setData
            (binding.recycleView.layoutManager as? LinearLayoutManager)?.I1(0)
        }
        val empty = presenter.areas?.isEmpty() ?: false
        binding.containerNothingFound.visibility = if (empty) View.VISIBLE else View.GONE
    }

    /**
     * Intentionally empty.
     */
    override fun onCloseClick() {
    }

    override fun onQueryTextChange(query: String) {
    }

    override fun onFocusChange(hasFocus: Boolean) {
        super<HeaderView.SearchWidgetListener>.onFocusChange(hasFocus)
    }
}
