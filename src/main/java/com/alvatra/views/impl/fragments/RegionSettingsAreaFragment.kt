/*
 * Shows one step of region selection as a filtered list: countries, regions or towns, chosen by
 * the presenter's type. setupAdapter picks the adapter for that type and wraps it with padding in
 * a ConcatAdapter. onQueryChanged rebuilds the presenter's items from its areas and pushes them
 * into that same adapter, so the items list is shared state that filtering changes in place. For
 * the country step, onBeforePrepare registers an "ALERT_CHANGE_COUNTRY" result listener that
 * resets the presenter, and onDestroy removes it.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.models.contract.data.gate.BaseRegion
import com.alvatra.models.contract.data.screenhelper.RegionStepType
import com.alvatra.modules.base.databinding.FragmentSimpleListBinding
import com.alvatra.presenters.contract.RegionSettingsAreaPresenter
import com.alvatra.presenters.impl.BaseRegionSettingsStepPresenterImpl
import com.alvatra.views.contract.HeaderView
import com.alvatra.views.contract.RegionSettingsAreaView
import com.alvatra.views.impl.adapters.RegionStepAdapter
import com.alvatra.views.impl.adapters.RegionStepCountryAdapter
import com.alvatra.views.impl.adapters.RegionStepTownAdapter

class RegionSettingsAreaFragment<T : BaseRegion> :
    BaseExpertFragment<RegionSettingsAreaPresenter<T>>(),
    RegionSettingsAreaView,
    HeaderView.SearchWidgetListener {

    /** View binding */
    var binding: FragmentSimpleListBinding by AutoClearedValue(this)


    /**
     * Stays null until setupAdapter finds items, and onQueryChanged only submits to it once it is
     * set.
     */
    private var adapter: RegionStepAdapter<T>? = null

    override fun onBackPressed(type: NavigationPresenter.BackButtonType): Boolean {
        requirePresenter()

        return false
    }

    override val container: ViewGroup get() = binding.root

    // Filters the presenter's areas by the query and refreshes the list
    override fun onQueryChanged(query: String) {
        @Suppress("UNCHECKED_CAST")
        val presenter = requirePresenter() as BaseRegionSettingsStepPresenterImpl<T>
        // Both sides are lowercased and the query is trimmed, so "  PAR " matches a name like
        // "Paris".
        val text = query.trim().lowercase()

        presenter.apply {
            items.clear()

            if (text.isBlank()) {
                // A blank query puts back the full areas list.
                items.addAll(areas)
            } else {
                items.addAll(areas.filter { it.name.lowercase().contains(text) })
            }

            // This return leaves onQueryChanged itself, because apply's lambda is inlined; items
            // are already filtered by then, so a later setupAdapter sees the filtered list.
            if (!isViewAttached())
                return

            // Scrolls to the top only after the new list is applied, so the first match is
            // visible.
            adapter?.submitListWithCallback(items) {
                binding.recyclerView.scrollToPosition(0)
            }

            binding.emptyContainer.visibility = if (items.isNotEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun onSubmit(query: String) {
    }

    override fun onClose() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSimpleListBinding.inflate(inflater, container, false)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        requirePresenter().type.let {
            if (it == RegionStepType.COUNTRY) {
                parentFragmentManager.clearFragmentResultListener("ALERT_CHANGE_COUNTRY")
            }
        }

        super.onDestroy()
    }

    override fun onBeforePrepare() {
        requirePresenter().type.let {
            if (it == RegionStepType.COUNTRY) {
                // The listener is bound to the activity's lifecycle rather than this fragment's,
                // which is why onDestroy clears it explicitly.
                parentFragmentManager.setFragmentResultListener("ALERT_CHANGE_COUNTRY", requireActivity(), { _, _ ->
                    requirePresenter().onReset()
                })
            }

        }
    }

    // region Internal views
    internal fun setupAdapter() {
        @Suppress("UNCHECKED_CAST")
        val presenter = requirePresenter() as BaseRegionSettingsStepPresenterImpl<T>
        binding.emptyContainer.visibility = if (presenter.items.isNotEmpty()) View.GONE else View.VISIBLE

        // With no items, no layout manager or adapter is attached and adapter stays null.
        if (presenter.items.isEmpty()) return

        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(activity)


        // Any type other than COUNTRY and REGION gets the town adapter.
        when (requirePresenter().type) {
            RegionStepType.COUNTRY -> {
                @Suppress("UNCHECKED_CAST")
                adapter = RegionStepCountryAdapter { requirePresenter().selectRegion(it) } as RegionStepAdapter<T>
            }
            RegionStepType.REGION -> {
                adapter = RegionStepAdapter<T> { requirePresenter().selectRegion(it) }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                adapter = RegionStepTownAdapter { requirePresenter().selectRegion(it) } as RegionStepAdapter<T>
            }
        }

        // The list rows come first and PaddingAdapter(8, 8) follows them.
        val adapters = listOf(
            adapter!!,
            PaddingAdapter(8, 8)
        )

        recyclerView.adapter = ConcatAdapter(adapters)

        adapter?.submitListWithCallback(presenter.items)
    }
}
