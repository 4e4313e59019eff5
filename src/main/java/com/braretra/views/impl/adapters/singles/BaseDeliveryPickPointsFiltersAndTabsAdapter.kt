/*
 * Header with a filters toggle and an optional map/list pair of tabs. Subclasses hold the filter
 * state through the abstract getters and setters, and this class reads that state to draw the
 * arrow and the mark. invokeOnCreate wires the filters button and draws it. Only when isTabShow is
 * true does it also wire and paint the tabs. getRects waits until the tab container and the
 * filters button are laid out, then passes both bounds to the callback.
 */
package com.braretra.views.impl.adapters.singles

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.doOnLayout
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.zaldelin.arch.views.impl.utils.getRectWithMargins
import com.braretra.databinding.ViewDeliveryPickPointsFiltersAndTabsBinding
import com.braretra.utils.setTint
import com.braretra.views.contract.OnClickListener

abstract class BaseDeliveryPickPointsFiltersAndTabsAdapter(
    open val tabsListener: OnClickListener? = null,
    private val filtersListener: OnClickListener,
    currentTab: DeliveryPointsTab = DeliveryPointsTab.Map,
    private var filtersShown: Boolean,
    private var hasExcludedFilters: Boolean,
    open val isTabShow: Boolean,
    private val onCalcViews: (Pair<Rect, Rect>) -> Unit,
) : SingleViewAdapter<ViewDeliveryPickPointsFiltersAndTabsBinding>({
    ViewDeliveryPickPointsFiltersAndTabsBinding.inflate(LayoutInflater.from(it.context), it, false)
}) {
    open var currentTab: DeliveryPointsTab = currentTab

    abstract fun setFiltersShown(shown: Boolean)
    abstract fun setHasExcludedFilters(excluded: Boolean)
    abstract fun getFiltersListener(): OnClickListener
    abstract fun isFiltersShown(): Boolean
    abstract fun hasExcludedFilters(): Boolean
    abstract fun getOnCalcViews(): (Pair<Rect, Rect>) -> Unit

    fun selectTab(tab: DeliveryPointsTab) {
        currentTab = tab
        updateTabs()
    }

    // Resets both tabs to the unselected look, then styles the current one, so only one appears
    // selected. It also tells tabsListener, including on the first call from invokeOnCreate.
    private fun updateTabs() {
        binding.apply {
            binding.segmentedMap.background = null
            binding.segmentedList.background = null

            binding.segmentedMap.setTint(R.color.colorAccent)
            binding.segmentedList.setTint(R.color.colorAccent)

            val v = if (currentTab == DeliveryPointsTab.Map) binding.segmentedMap
            else binding.segmentedList
            v.setBackgroundResource(R.color.colorAccent)
            v.setTint(R.color.white)
        }

        tabsListener?.onClick(arg = currentTab)
    }

    // A null argument leaves that state unchanged, so a call with no arguments just redraws from
    // the current state.
    fun updateFilters(inFiltersShown: Boolean? = null, inHasExcludedFilters: Boolean? = null) {
        if (inFiltersShown != null) setFiltersShown(inFiltersShown)
        if (inHasExcludedFilters != null) setHasExcludedFilters(inHasExcludedFilters)

        binding.apply {
            binding.filtersArrow.setImageResource(if (isFiltersShown()) R.drawable.ic_dropdown_arrow_up else R.drawable.ic_dropdown_arrow_down)
            binding.filtersArrowMark.visibility = if (hasExcludedFilters()) View.VISIBLE else View.GONE
        }
    }

    override fun invokeOnCreate() {
        // Flips the state and redraws before notifying, so the listener receives the new value.
        binding.filtersButton.setOnClickListener {
            setFiltersShown(!isFiltersShown())

            updateFilters()

            getFiltersListener().onClick(arg = isFiltersShown())
        }

        updateFilters()

        binding.containerMapOrList.visibility = if (isTabShow) View.VISIBLE else View.GONE
        // When tabs are hidden, the tab listeners and updateTabs are skipped, so tabsListener is
        // not called from here.
        if (!isTabShow) return

        binding.segmentedMap.setOnClickListener { selectTab(DeliveryPointsTab.Map) }
        binding.segmentedList.setOnClickListener { selectTab(DeliveryPointsTab.List) }

        updateTabs()
    }

    fun getRects() {
        // Each doOnLayout runs now if its view is already laid out, otherwise after the next
        // layout. The callback gets the container bounds first, then the filters button bounds.
        binding.containerMapOrList.doOnLayout { view ->
            val rect = view.getRectWithMargins()
            binding.filtersButton.doOnLayout {
                getOnCalcViews()(rect to it.getRectWithMargins())
            }
        }
    }

    enum class DeliveryPointsTab {
        Map,
        List
    }
}
