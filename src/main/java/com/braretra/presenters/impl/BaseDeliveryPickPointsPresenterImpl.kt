/*
 * Holds the loaded pick points and the filter state for a pick-point screen, and turns them into
 * two lists. The first holds points that pass the blocked, fitting-room and excluded-type filters;
 * the second narrows those by the quick-search query. Toggling a type or changing the query resets
 * the scroll position and calls applyFilters, which hands both lists to the subclass through
 * onFilteredPointsChanged.
 */
package com.braretra.presenters.impl

import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.models.contract.data.DeliveryPickPointType
import com.braretra.models.contract.data.gate.PointOfService
import com.braretra.models.contract.data.gate.Town
import com.braretra.presenters.contract.BaseDeliveryPickPointsPresenter
import com.braretra.views.contract.BaseDeliveryPickPointsView
import java.util.Locale

abstract class BaseDeliveryPickPointsPresenterImpl<T : BaseDeliveryPickPointsView>(
    private val town: Town,
    private val isChangeCartPoint: Boolean,
    private val targetSuccessChangeCartPoint: String,
    private val targetErrorChangeCartPoint: String
)
    : BasePresenterImpl<T>(), BaseDeliveryPickPointsPresenter<T> {

    private var hideBlockedPoints = false
    private var fittingRoomFilter = false

    private var scrollPosition = 0
    /**
     * Distinct delivery point types offered as filter options; subclasses fill it through
     * getFilteredPoints.
     */
    private val filteredPoints = mutableListOf<DeliveryPickPointType>()
    /**
     * Type codes the user has toggled off; points with any of these codes are excluded.
     */
    private val points2 = mutableListOf<String>()
    private var query = ""

    private val points = mutableListOf<PointOfService>()

    abstract fun onFilteredPointsChanged(filteredPoints: List<PointOfService>, typedPoints: List<PointOfService>,
                                         isCheckForMessage: Boolean, isInit: Boolean)

    //Остальные фильтры. Что выбрал клиент в выплывающем списке
    override fun applyFilters(isCheckForMessage: Boolean, isInit: Boolean) {
        // Filtering works on a copy, so the points list itself is never changed here.
        var filteredPoints = points.toMutableList()

        if (isBlockedPointsHidden())
            filteredPoints = filteredPoints.filter { point -> !point.isBlocked }.toMutableList()

        if (isFittingRoomFilterEnabled())
            filteredPoints = filteredPoints.filter { point -> point.hasFittingRoom }.toMutableList()
        filteredPoints = filteredPoints.filter { pt -> !getPoints2().contains(pt.typeCode) }.toMutableList()
        // points left after the type filters, before the quick search
        val typedPoints = filteredPoints

        //Фильтры. Быстрый поиск
        if (getQuery().isNotBlank()) {
            // The term is trimmed and lowercased with Locale.US, and addresses are lowercased with
            // the default locale.
            val search = getQuery().trim().lowercase(Locale.US)
            val filtered = typedPoints.filter { point ->
                val nameMatch = point.displayName.lowercase(Locale.US).contains(search)
                val addressMatch = point.address?.displayName?.lowercase()?.contains(search) == true
                nameMatch || addressMatch
            }

            // If no display name or address matches, the raw name is tried instead. For the query
            // "abc", a point whose name contains "abc" is kept even when its display name and
            // address do not match, and if no name matches either the list is empty.
            if (filtered.isEmpty()) {
                filteredPoints = typedPoints.filter { point -> point.name.lowercase(Locale.US).contains(search) }.toMutableList()
            }
            else filteredPoints = filtered.toMutableList()
        }

        onFilteredPointsChanged(filteredPoints, typedPoints, isCheckForMessage, isInit)
    }

    /**
     * Each call flips the code between excluded and included, so selecting the same type twice
     * restores it; refiltering passes true as the first argument.
     */
    override fun onTypeSelected(type: DeliveryPickPointType) {
        if (getPoints2().contains(type.typeCode)) getPoints2().remove(type.typeCode)
        else getPoints2().add(type.typeCode)

        setScrollPosition(0)
        applyFilters(true)
    }

    override fun searchPoints(query: String) {
        setQuery(query)
        setScrollPosition(0)
        applyFilters()
    }


    fun getPoints(): MutableList<PointOfService> = points

    override fun onPointClick(item: PointOfService) {
        navigator.showScreenDeliveryPickPointDetails(item,
                isChangeCartPoint(), isFromDeliveryPoints = true,
                targetSuccessChangeCartPoint = getTargetSuccessChangeCartPoint(),
                targetErrorChangeCartPoint = getTargetErrorChangeCartPoint())
    }

    /**
     * True when any type is excluded, the query is not blank, or either toggle filter is on.
     */
    override fun isMapReady(): Boolean {
        return getPoints2().isNotEmpty() || getQuery().isNotBlank() || isBlockedPointsHidden() || isFittingRoomFilterEnabled()
    }


    open fun isBlockedPointsHidden() = hideBlockedPoints

    open fun isFittingRoomFilterEnabled() = fittingRoomFilter

    override fun getPoints2(): MutableList<String> = points2

    override fun getQuery(): String = query

    override fun setScrollPosition(value: Int) {
        scrollPosition = value
    }

    override fun getScrollPosition() = scrollPosition

    open fun setQuery(value: String) {
        query = value
    }

    override fun getFilteredPoints(): MutableList<DeliveryPickPointType> = filteredPoints

    abstract fun getTargetErrorChangeCartPoint(): String

    abstract fun getTargetSuccessChangeCartPoint(): String

    abstract fun isChangeCartPoint(): Boolean
}
