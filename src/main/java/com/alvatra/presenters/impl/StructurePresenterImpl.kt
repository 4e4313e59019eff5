/*
 * Drives a structure list screen. It loads the filter and sort options defined by the server,
 * keeps the user's filter, text and sort choices, and requests pages of structure members through
 * the gate service. The first setInteractive call builds the local text filters and, in parallel,
 * loads the filters, the country flag and the first page. Later calls refresh the view and refetch
 * only when a sort change is pending. loadMore, changeFilter and onClearFilterClick all go through
 * fetchStructures, which reads the current filters, localFilters, sorts and sortDirection, while
 * the size of loadedItems serves as the paging offset.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.gate.ConsInStructure
import com.alvatra.models.contract.data.gate.Pagination
import com.alvatra.models.contract.data.gate.Structure
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.models.contract.data.screenhelper.StructureFilter
import com.alvatra.models.contract.data.screenhelper.StructureFilterLocal
import com.alvatra.models.contract.data.screenhelper.StructureFilterLocalType
import com.alvatra.models.contract.data.screenhelper.StructureFilterTypes
import com.alvatra.models.contract.data.screenhelper.StructureFilterValue
import com.alvatra.models.contract.data.screenhelper.StructureSort
import com.alvatra.models.contract.data.screenhelper.StructureSortDirectionType
import com.alvatra.presenters.contract.StructurePresenter
import com.alvatra.views.contract.StructureView
import com.zaldelin.R
import kotlinx.coroutines.async
import unnamed.StructureListCallback

/**
 * A null consultant means the user's own structure: the title uses the plain label and no consId
 * is sent. Otherwise the title shows the consultant's number and every request carries their
 * consId.
 */
class StructurePresenterImpl(val consultant:ConsInStructure?) : BasePresenterImpl<StructureView>(), StructurePresenter {

    var pagination: Pagination? = null
    /**
     * Only read and reset here. When it is true, the next non-initial setInteractive clears it and
     * reloads from offset 0.
     */
    var sortPending = false
    /**
     * Written during the initial load at the same time as getFilters runs, so it holds its final
     * value only after that load completes.
     */
    var isUsCountry = false
    /**
     * Filter groups driven by the server and rebuilt from scratch by each getFilters call, in the
     * order newbies, depth, active, period. A group whose response values are all unknown is left
     * out.
     */
    val filters = arrayListOf<StructureFilter>()
    /**
     * Text filters typed by the user. A null value is sent to the server as an empty string.
     */
    val localFilters = arrayListOf<StructureFilterLocal>()
    /**
     * fetchStructures sends only the first entry whose isSelected is true.
     */
    val sorts = arrayListOf<StructureSort>()
    /**
     * Its enum name is sent as the sort direction, and it starts descending.
     */
    var sortDirection : StructureSortDirectionType = StructureSortDirectionType.DESC
    /**
     * Its size is the loadMore offset: for example, 40 loaded items request offset 40.
     * changeFilter empties it to restart from 0.
     */
    val loadedItems = arrayListOf<Any>()

    override fun setInteractive(initial: Boolean) {
        val title = if(consultant == null) getString(R.string.label_my_structure) else "${getString(R.string.label_structure)} #${consultant!!.number}"
        (view as BaseFragment<*>).baseActivity!!.header.showTitle(title, true)
        (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)
        if (initial) {

            // Cleared first so a repeated initial call does not duplicate the five text filters.
            localFilters.clear()
            localFilters.addAll(listOf(
                    StructureFilterLocal(type = StructureFilterLocalType.NUMBER, hint = getString(R.string.label_consultant_number_no_star)),
                    StructureFilterLocal(type = StructureFilterLocalType.SURNAME, hint = getString(R.string.label_surname_register_no_star)),
                    StructureFilterLocal(type = StructureFilterLocalType.NAME, hint = getString(R.string.label_name_register_no_star)),
                    StructureFilterLocal(type = StructureFilterLocalType.PATRONYMIC, hint = getString(R.string.label_patronymic_register)),
                    StructureFilterLocal(type = StructureFilterLocalType.TOWN, hint = getString(R.string.label_locality))))

            // The two calls run in parallel; the first result is the structure page.
            // The first page is shown (StructureListCallback 0).
            launch(ProgressType.INNER_PROGRESS, StructureListCallback(this@StructurePresenterImpl, 0), {
                // filters and the user's country are loaded in parallel
                listOf(
                        async { getFilters() },
                        async { isUsCountry = DataStore.getCountry().isUs() }
                ).map { it.await() }
            })
        } else {
            // Non-initial path: the view is redrawn from the current state, with no request unless
            // a sort change is pending.
            view.refreshContent()

            if (sortPending) {
                // Reset before launching so that a later resume does not reload again for the same
                // change.
                sortPending = false
                // The list is replaced (StructureListCallback 3).
                launch(ProgressType.EXTERNAL_PROGRESS, StructureListCallback(this@StructurePresenterImpl, 3), {
                    fetchStructures(0)
                })
            }
        }
    }

    fun loadMore() {
        // The page is appended (StructureListCallback 1).
        launch(ProgressType.NO_PROGRESS, StructureListCallback(this@StructurePresenterImpl, 1), {
            fetchStructures(loadedItems.size)
        })
    }

    fun changeFilter() {
        // Cleared before the launch, so the offset below evaluates to 0.
        loadedItems.clear()
        // The cleared list gets the first page (StructureListCallback 2).
        launch(ProgressType.EXTERNAL_PROGRESS, StructureListCallback(this@StructurePresenterImpl, 2), {
            fetchStructures(loadedItems.size)
        })
    }

    /**
     * The filters' clear button: every server filter goes back to its default value and the local
     * text filters are emptied before the list reloads.
     */
    fun onClearFilterClick() {
        // Each value's selection is copied from its default flag, so in every group only the
        // default value or values stay selected.
        filters.forEach { filter -> filter.values.forEach { it.isSelected = it.isDefault } }
        localFilters.forEach { it.value = null }
        changeFilter()
        // Called right after the reload starts, so the filter controls show the reset values
        // without waiting for the response.
        view.refreshContent()
    }

    /**
     * Replaces filters and sorts with the options from the response, then returns the first page
     * fetched with those defaults. It runs before anything else, so fetchStructures always sees
     * the freshly built selections.
     */
    suspend fun getFilters() : Structure{
        val response = ApiBuilder.gateService.getConsStructureFilters()
        filters.clear()
        // Only the three known codes are kept; unknown strings fall through the when and are
        // dropped. ALL starts as the selected default.
        if(response.filterNew.isNotEmpty()){
            val values = arrayListOf<StructureFilterValue>()
            response.filterNew.forEach {
                when (it) {
                    "BEGINNERS" -> values.add(StructureFilterValue(type = it, name = getString(R.string.button_yes)))
                    "ALL" -> values.add(StructureFilterValue(type = it, name = getString(R.string.label_all), isSelected = true, isDefault = true))
                    "VETERANS" -> values.add(StructureFilterValue(type = it, name = getString(R.string.button_no)))
                }
            }
            // Fallback when the server omits the default code: for example, ["BEGINNERS",
            // "VETERANS"] has no ALL, so VETERANS, the last value, becomes default and selected.
            if(values.isNotEmpty()){
                var defaultValue = values.filter { it.isDefault }.firstOrNull()
                if(defaultValue == null){
                    defaultValue = values.last()
                    defaultValue.isDefault = true
                    defaultValue.isSelected = true
                }
                filters.add(StructureFilter(title = getString(R.string.label_newbies), values = values, type = StructureFilterTypes.NEWBIES))
            }
        }

        // Unlike the newbie and active groups, this one defaults to PERSONAL_GROUP rather than
        // ALL.
        if(response.structDepth.isNotEmpty()){
            val values = arrayListOf<StructureFilterValue>()
            response.structDepth.forEach {
                when (it) {
                    "FIRST_LINE" -> values.add(StructureFilterValue(type = it, name = getString(R.string.label_first_line)))
                    "ALL" -> values.add(StructureFilterValue(type = it, name = getString(R.string.label_all)))
                    "PERSONAL_GROUP" -> values.add(StructureFilterValue(type = it, name = getString(R.string.label_personal_group), isSelected = true, isDefault = true))
                }
            }
            if(values.isNotEmpty()){
                var defaultValue = values.filter { it.isDefault }.firstOrNull()
                if(defaultValue == null){
                    defaultValue = values.last()
                    defaultValue.isDefault = true
                    defaultValue.isSelected = true
                }
                filters.add(StructureFilter(title = getString(R.string.label_report_type), values = values, type = StructureFilterTypes.DEPTH))
            }
        }

        if(response.active.isNotEmpty()){
            val values = arrayListOf<StructureFilterValue>()
            response.active.forEach {
                when (it) {
                    "ACTIVE" -> values.add(StructureFilterValue(type = it, name = getString(R.string.button_yes)))
                    "ALL" -> values.add(StructureFilterValue(type = it, name = getString(R.string.label_all), isSelected = true, isDefault = true))
                    "PASSIVE" -> values.add(StructureFilterValue(type = it, name = getString(R.string.button_no)))
                }
            }
            if(values.isNotEmpty()) {
                var defaultValue = values.filter { it.isDefault }.firstOrNull()
                if (defaultValue == null) {
                    defaultValue = values.last()
                    defaultValue.isDefault = true
                    defaultValue.isSelected = true
                }
                filters.add(StructureFilter(title = getString(R.string.label_active), values = values, type = StructureFilterTypes.ACTIVE))
            }
        }

        // Periods without an id are skipped. The id, as a string, is sent to the server, and the
        // period's number is the label shown.
        if(response.periods.isNotEmpty()){
            val values = arrayListOf<StructureFilterValue>()
            response.periods.forEach {
                if(it.id != null)
                    values.add(StructureFilterValue(type = it.id!!.toString(), name = it.number))
            }
            if(values.isNotEmpty()){
                // The last period is always the default: for example, ids 5, 6 and 7 make "7"
                // selected.
                var defaultValue = values.last()
                defaultValue.isDefault = true
                defaultValue.isSelected = true
                filters.add(StructureFilter(title = getString(R.string.label_widget_period), values = values, type = StructureFilterTypes.PERIOD))
            }
        }

        sorts.clear()
        // Number is preselected. If the response lacks Number, no sort is selected and
        // fetchStructures sends an empty sortColumn. Unknown field names are dropped.
        response.sortFields.forEach {
            when(it){
               "Number" -> sorts.add(StructureSort(title = getString(R.string.label_consultant_number_no_star), type = it, isSelected = true))
               "RegDate" -> sorts.add(StructureSort(title = getString(R.string.label_register_date_no_star), type = it))
               "SelfGroupScore" -> sorts.add(StructureSort(title = getString(R.string.label_self_group_score), type = it))
               "ScoreUnpaid" -> sorts.add(StructureSort(title = getString(R.string.label_unpaid_orders), type = it))
               "GroupScore" -> sorts.add(StructureSort(title = getString(R.string.label_group_score), type = it))
               "Point" -> sorts.add(StructureSort(title = getString(R.string.label_auto_order_cart), type = it))
               "SelfScore" -> sorts.add(StructureSort(title = getString(R.string.label_self_score), type = it))
               "NextStatus" -> sorts.add(StructureSort(title = getString(R.string.label_strives_for_rank), type = it))
               "FullName" -> sorts.add(StructureSort(title = getString(R.string.label_full_name), type = it))
            }
        }

        // The first page is requested from offset 0. The initial path does not clear the list
        // before calling this.
        return fetchStructures(0)
    }

    /**
     * Builds one request from the current state: the type of each filter group's currentValue,
     * each text filter's value, the first selected sort and the direction name, plus the given
     * offset.
     */
    suspend fun fetchStructures(offset: Int) : Structure
    {
        // A missing server or local filter sends an empty string.
        return ApiBuilder.gateService.getConsStructure(
                periodId = filters.firstOrNull { it.type == StructureFilterTypes.PERIOD }?.currentValue?.type ?: "",
                consId = consultant?.consId,
                structDepth =  filters.firstOrNull { it.type == StructureFilterTypes.DEPTH }?.currentValue?.type ?: "",
                filterActive =  filters.firstOrNull { it.type == StructureFilterTypes.ACTIVE }?.currentValue?.type ?: "",
                filterNew =  filters.firstOrNull { it.type == StructureFilterTypes.NEWBIES }?.currentValue?.type ?: "",
                number =  localFilters.firstOrNull { it.type == StructureFilterLocalType.NUMBER }?.value.orEmpty(),
                lastName =  localFilters.firstOrNull { it.type == StructureFilterLocalType.SURNAME }?.value.orEmpty(),
                firstName =  localFilters.firstOrNull { it.type == StructureFilterLocalType.NAME }?.value.orEmpty(),
                patronymic =  localFilters.firstOrNull { it.type == StructureFilterLocalType.PATRONYMIC }?.value.orEmpty(),
                town =  localFilters.firstOrNull { it.type == StructureFilterLocalType.TOWN }?.value.orEmpty(),
                sortColumn =  sorts.firstOrNull { it.isSelected }?.type ?: "",
                sortDirection = sortDirection.name,
                offset = offset)
    }

    /**
     * Recomputed on every read, so it tracks the filter state at that moment.
     */
    val isDefaultFilter: Boolean get() = isFiltersDefault()

    // true when every filter has its default value selected and no local filter is selected
    fun isFiltersDefault(): Boolean = !(filters.map {
        // A group counts as default when its first isDefault value is selected. A group with no
        // default value maps to false and makes the result false. With no filter groups at all,
        // only the local filters decide the result.
        it.values.firstOrNull { it.isDefault }?.isSelected ?: false
    }.contains(false)) && !localFilters.any { it.isSelected }
}
