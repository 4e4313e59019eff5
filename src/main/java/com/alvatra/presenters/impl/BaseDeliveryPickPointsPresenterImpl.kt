/*
 * Holds the state that pick-point presenters share for one town: point types, excluded type codes,
 * search text, pending points, a filter flag and a page number.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.gate.PointOfService
import com.alvatra.models.contract.data.gate.Town
import com.alvatra.presenters.contract.BaseDeliveryPickPointsPresenter
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.models.contract.data.DeliveryPickPointType

abstract class BaseDeliveryPickPointsPresenterImpl<V : BaseView>(
        val town: Town
) : BasePresenterImpl<V>(),
        BaseDeliveryPickPointsPresenter<V> {

    val allPoints = arrayListOf<DeliveryPickPointType>()
    val filteredPoints = arrayListOf<String>()

    var searchQuery = ""

    val pendingPoints = arrayListOf<PointOfService>()

    var filtersApplied = false

    var pageNumber: Int = 0

    /**
     * True if any type is excluded, the query has non-blank text, or the flag is set. A query of
     * only spaces counts as no query.
     */
    fun hasActiveFilters() =
            filteredPoints.isNotEmpty() || searchQuery.isNotBlank() || filtersApplied
}
