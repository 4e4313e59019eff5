/*
 * Drives a paged, filterable list of consultants in a structure: either the user's own, or the
 * structure of the consultant passed to the constructor. On its first run, loadData builds the
 * fixed local filters and fetches the server's filter options. buildFilters and buildSorts turn
 * those options into filters and sorts, and then the first page loads. Every request goes through
 * loadPage, which reads the current filter and sort state; its success callbacks then rewrite
 * items and pagination. applySort only records a pending change, and the next non-initializing
 * loadData reloads the list.
 */
package com.braretra.presenters.impl

import com.zaldelin.arch.presenters.contract.NavigationPresenter
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.ApiBuilder
import com.braretra.models.contract.data.gate.ConsInStructure
import com.braretra.models.contract.data.gate.Pagination
import com.braretra.models.contract.data.gate.Structure
import com.braretra.models.contract.data.gate.StructureFiltersResponse
import com.braretra.models.contract.data.screenhelper.SortWrapper
import com.braretra.models.contract.data.screenhelper.StructureFilter
import com.braretra.models.contract.data.screenhelper.StructureFilterLocal
import com.braretra.models.contract.data.screenhelper.StructureFilterLocalType
import com.braretra.models.contract.data.screenhelper.StructureFilterTypes
import com.braretra.models.contract.data.screenhelper.StructureFilterValue
import com.braretra.models.contract.data.screenhelper.StructureSort
import com.braretra.models.contract.data.screenhelper.StructureSortDirectionType
import com.braretra.modules.base.R
import com.braretra.presenters.contract.StructurePresenter
import com.braretra.views.contract.StructureView
import com.braretra.views.impl.fragments.StructureFragment

class StructurePresenterImpl(val consultant: ConsInStructure?) : StructurePresenter,
    BasePresenterImpl<StructureView>() {

    /**
     * Filters built from the server's filter options; they are rebuilt from scratch each time
     * buildFilters runs.
     */
    override val filters = mutableListOf<StructureFilter>()
    /**
     * Five fixed text filters (number, surname, name, patronymic, town), created once by
     * buildLocalFilters.
     */
    override val localFilters = mutableListOf<StructureFilterLocal>()
    /**
     * Holds every loaded page in order, so items.size doubles as the offset for the next page.
     */
    override val items = mutableListOf<ConsInStructure>()
    /**
     * Last page info received; it stays null until the first load succeeds.
     */
    private var pagination: Pagination? = null
    override val hasNext: Boolean
        get() = pagination?.hasNext ?: false
    /**
     * Sort options from the server; at most one is expected to be selected, and loadPage sends its
     * type.
     */
    private val sorts = mutableListOf<StructureSort>()
    private var sortDirection: StructureSortDirectionType = StructureSortDirectionType.DESC
    /**
     * Set by applySort and consumed by loadData, which then reloads from offset 0.
     */
    private var sortChanged = false

    override fun changeFilter() {
        // Clearing before the request makes loadPage's default offset items.size equal 0, so the
        // reload starts from the first page.
        items.clear()
        launchRequest(showProgress = true, onSuccess = {
            pagination = it.pagination
            items.addAll(it.items)
            view.render(false)
        }) {
            loadPage()
        }
    }

    override fun loadNextPage() {
        // Hands the navigation layer copies of the sorts together with the current direction, so
        // edits made there do not touch this presenter's list until applySort maps them back.
        navigation().applyStructureSort(sortDirection, sorts.map { it.copy() })
    }

    /**
     * Returns true only when every server filter has its default value selected and no local
     * filter is selected. A filter without a default value counts as changed, which returns false.
     */
    override fun isLoading(): Boolean {
        //фильтры
        if (filters.map { it.values.find { it.isDefault }?.isSelected ?: false }.any { !it }) return false
        //локальные фильтры
        return localFilters.find { it.isSelected } == null
    }

    override fun loadMore() {
        // The offset comes from the current items.size, so each call appends the page that follows
        // the ones already shown.
        launchRequest(isLoadMore = true, onSuccess = {
            items.addAll(it.items)
            pagination = it.pagination
            view.render()
        }) {
            loadPage()
        }
    }

    override fun applySort(sortWrapper: SortWrapper?) {
        if (sortWrapper == null) return
        // Starts from whether the direction changed. For example, DESC to ASC gives true, and the
        // selection check below can only turn it on, never off.
        sortChanged = sortWrapper.sortDirection != sortDirection
        sortDirection = sortWrapper.sortDirection
        // Without a selected sort, only the direction is applied.
        val newSelected = sortWrapper.selected ?: return
        val selected = sorts.find { it.isSelected }
        if (selected != newSelected) {
            sortChanged = true
            selected?.isSelected = false
            // The selection is matched back to this presenter's own list by type, because the
            // wrapper may hold a copy rather than one of these instances.
            sorts.find { it.type == newSelected.type }?.isSelected = true
        }
    }

    override fun setFilter(filterLocal: StructureFilterLocal) {
        navigation().navigator.showLocalFilter(filterLocal)
    }

    override fun onConsultantClick(consInStructure: ConsInStructure) {
        navigation().showConsultant(consInStructure)
    }

    override fun loadData(initializing: Boolean) {
        // For a consultant numbered 42, the title becomes the consultant title text followed by "
        // #42".
        val title = if (consultant == null) getString(R.string.structure_title)
        else getString(R.string.consultant_structure_title) + " #${consultant.number}"
        view.mainView().header().setTitle(title)
        view.mainView().setMenuVisible(false)
        if (initializing) {
            buildLocalFilters()
            // Items are cleared only in the callback, so the old list stays visible until the new
            // page arrives.
            launchRequest(onSuccess = {
                pagination = it.pagination
                items.clear()
                items.addAll(it.items)
                view.render()
            }) {
                getFilters()
            }
        } else {
            // Runs when returning to the screen: it re-renders the existing items, then reloads
            // only if applySort recorded a change in between.
            view.render()
            if (sortChanged) {
                sortChanged = false
                changeSort()
            }
        }
    }

    private suspend fun getFilters(): Structure {
        // Filters and sorts must be built before loadPage, because loadPage reads them to form its
        // query.
        val f = ApiBuilder.gateService().getStructureFilters()
        buildFilters(f)
        return loadPage()
    }

    // Requests a page of the structure using the selected filters and sort, starting at the given offset
    private suspend fun loadPage(offset: Int = items.size): Structure {
        val api = ApiBuilder.gateService()
        // A server filter that is absent is sent as an empty string. An unset local filter value
        // may be null.
        val period = filters.find { it.type == StructureFilterTypes.PERIOD }?.currentValue?.type ?: ""
        val cons = consultant?.consId
        val depth = filters.find { it.type == StructureFilterTypes.DEPTH }?.currentValue?.type ?: ""
        val active = filters.find { it.type == StructureFilterTypes.ACTIVE }?.currentValue?.type ?: ""
        val newbies = filters.find { it.type == StructureFilterTypes.NEWBIES }?.currentValue?.type ?: ""
        val konsultant = localFilters.find { it.type == StructureFilterLocalType.NUMBER }?.value
        val surname = localFilters.find { it.type == StructureFilterLocalType.SURNAME }?.value
        val name = localFilters.find { it.type == StructureFilterLocalType.NAME }?.value
        val patronymic = localFilters.find { it.type == StructureFilterLocalType.PATRONYMIC }?.value
        val city = localFilters.find { it.type == StructureFilterLocalType.TOWN }?.value
        // orderby carries the direction name, such as DESC, while order carries the selected sort
        // field's type.
        val orderby = sortDirection.name
        val order = sorts.find { it.isSelected }?.type ?: ""
        return api.getStructure(period, cons, depth, active, newbies, konsultant, surname, name, patronymic, city, order, orderby, offset)
    }

    // When no value of a filter is marked as default, the first value becomes the selected default
    private fun buildFilters(it: StructureFiltersResponse) {
        // Server values not listed in a when branch are skipped, and a group with no recognised
        // values adds no filter.
        filters.clear()
        if (it.filterNew.isNotEmpty()) {
            val newFilters = mutableListOf<StructureFilterValue>()
            it.filterNew.forEach {
                when (it) {
                    "BEGINNERS" -> newFilters.add(StructureFilterValue(it, getString(R.string.filter_value_positive)))
                    "ALL" -> newFilters.add(StructureFilterValue(it, getString(R.string.filter_value_all), true, true))
                    "VETERANS" -> newFilters.add(StructureFilterValue(it, getString(R.string.filter_value_negative)))
                }
            }
            if (newFilters.isNotEmpty()) {
                if (newFilters.none { it.isDefault }) {
                    newFilters.first().run {
                        isSelected = true
                        isDefault = true
                    }
                }
                filters.add(StructureFilter(getString(R.string.filter_newbies), newFilters, StructureFilterTypes.NEWBIES))
            }
        }
        if (it.structDepth.isNotEmpty()) {
            val newFilters = mutableListOf<StructureFilterValue>()
            it.structDepth.forEach {
                when (it) {
                    "FIRST_LINE" -> newFilters.add(StructureFilterValue(it, getString(R.string.filter_first_line)))
                    "ALL" -> newFilters.add(StructureFilterValue(it, getString(R.string.filter_value_all)))
                    "PERSONAL_GROUP" -> newFilters.add(StructureFilterValue(it, getString(R.string.filter_personal_group), true, true))
                }
            }
            if (newFilters.isNotEmpty()) {
                if (newFilters.none { it.isDefault }) {
                    newFilters.first().run {
                        isSelected = true
                        isDefault = true
                    }
                }
                filters.add(StructureFilter(getString(R.string.filter_depth), newFilters, StructureFilterTypes.DEPTH))
            }
        }

        if (it.active.isNotEmpty()) {
            val newFilters = mutableListOf<StructureFilterValue>()
            it.active.forEach {
                when (it) {
                    "ACTIVE" -> newFilters.add(StructureFilterValue(it, getString(R.string.filter_value_positive)))
                    "ALL" -> newFilters.add(StructureFilterValue(it, getString(R.string.filter_value_all), true, true))
                    "PASSIVE" -> newFilters.add(StructureFilterValue(it, getString(R.string.filter_value_negative)))
                }
            }
            if (newFilters.isNotEmpty()) {
                if (newFilters.none { it.isDefault }) {
                    newFilters.first().run {
                        isSelected = true
                        isDefault = true
                    }
                }
                filters.add(StructureFilter(getString(R.string.filter_activity), newFilters, StructureFilterTypes.ACTIVE))
            }
        }
        if (it.periods.isNotEmpty()) {
            val newFilters = mutableListOf<StructureFilterValue>()
            it.periods.forEach {
                // Periods without an id are dropped. The id is converted to Long and back to text
                // before it is used as the query value.
                it.id?.let { id ->
                    newFilters.add(StructureFilterValue(id.toLong().toString(), it.number))
                }
            }
            if (newFilters.isNotEmpty()) {
                // Unlike the other groups, the first period is always made the selected default,
                // whatever the server returns.
                newFilters.first().run {
                    isDefault = true
                    isSelected = true
                }
                filters.add(StructureFilter(getString(R.string.filter_period), newFilters, StructureFilterTypes.PERIOD))
            }
        }
        // Sorts are rebuilt together with filters, so any previous sort selection is lost when
        // filters reload.
        buildSorts(it)
    }

    private fun buildSorts(it: StructureFiltersResponse) {
        sorts.clear()
        // Unknown field names are ignored. Number is the only sort constructed with the extra true
        // argument.
        it.sortFields.forEach {
            when (it) {
                "Number" -> sorts.add(StructureSort(getString(R.string.consultant_number), it, true))
                "RegDate" -> sorts.add(StructureSort(getString(R.string.sort_reg_date), it))
                "SelfGroupScore" -> sorts.add(StructureSort(getString(R.string.sort_self_group_score), it))
                "ScoreUnpaid" -> sorts.add(StructureSort(getString(R.string.sort_score_unpaid), it))
                "GroupScore" -> sorts.add(StructureSort(getString(R.string.sort_group_score), it))
                "Point" -> sorts.add(StructureSort(getString(R.string.sort_point), it))
                "SelfScore" -> sorts.add(StructureSort(getString(R.string.sort_self_score), it))
                "NextStatus" -> sorts.add(StructureSort(getString(R.string.sort_next_status), it))
                "FullName" -> sorts.add(StructureSort(getString(R.string.sort_full_name), it))
            }
        }
    }

    /**
     * The order of these entries sets their display order; loadPage finds each one by type, not by
     * position.
     */
    private fun buildLocalFilters() {
        localFilters.clear()
        localFilters.addAll(listOf(
            StructureFilterLocal(StructureFilterLocalType.NUMBER, getString(R.string.consultant_number)),
            StructureFilterLocal(StructureFilterLocalType.SURNAME, getString(R.string.surname)),
            StructureFilterLocal(StructureFilterLocalType.NAME, getString(R.string.first_name)),
            StructureFilterLocal(StructureFilterLocalType.PATRONYMIC, getString(R.string.patronymic)),
            StructureFilterLocal(StructureFilterLocalType.TOWN, getString(R.string.town))
        ))
    }

    private fun changeSort() {
        // Always requests offset 0, because a new sort invalidates the pages already loaded.
        launchRequest(showProgress = true, onSuccess = {
            pagination = it.pagination
            items.clear()
            items.addAll(it.items)
            view.render(false)
        }) {
            loadPage(0)
        }
    }

    fun openFragment(navigation: NavigationPresenter) {
        // Creates a new fragment bound to this presenter instance and shows it through the given
        // navigation presenter.
        navigation.showFragment(StructureFragment().withPresenter(this))
    }
}
