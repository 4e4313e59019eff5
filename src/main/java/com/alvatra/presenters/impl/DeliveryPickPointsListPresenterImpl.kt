/*
 * Presents a paged, searchable list of pick-up points for one town, filtered by the checked point
 * types. Every request sends points.size as its offset, so clearing points before a launch
 * restarts at the first page, while loadMore fetches the next one. Each response goes through
 * appendPoints, which adds the items, stores hasNextPage and refreshes the view.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.models.contract.data.DeliveryPickPointType
import com.alvatra.models.contract.data.gate.PointOfService
import com.alvatra.models.contract.data.gate.PointsByTownBody
import com.alvatra.models.contract.data.gate.PointsFilterBody
import com.alvatra.models.contract.data.gate.PointsResponse
import com.alvatra.models.contract.data.gate.Town
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.DeliveryPickPointsListPresenter
import com.alvatra.views.contract.DeliveryPickPointsListView
import com.zaldelin.R
import com.alvatra.views.contract.setSubtitle

class DeliveryPickPointsListPresenterImpl(
    val forSelection: Boolean,
    val town: Town,
    private val customerCode: String?,
    val types: ArrayList<DeliveryPickPointType>,
    val deliveryType: String?,
    val pointSource: String?
) : BasePresenterImpl<DeliveryPickPointsListView>(), DeliveryPickPointsListPresenter {
    /**
     * Last applied query; loadMore and reloads reuse it.
     */
    var query: String = ""
    /**
     * Results from all pages so far; its size is the offset for the next request.
     */
    val points = arrayListOf<PointOfService>()
    var hasNextPage = true

    var allTypesSelected = false
    /**
     * Makes the next setInteractive clear the list and reload with external progress instead of
     * just redrawing.
     */
    var needsReload = false

    // True when a filter is active: all types are forced or some type is unchecked
    fun hasCheckedTypes(): Boolean {
        if (allTypesSelected) return true
        return types.any { !it.isChecked }
    }

    override fun setInteractive(needReselectRequired: Boolean) {
        (navigationPresenter as BaseActivity).setHeaderVisible(true)
        (navigationPresenter as BaseActivity).setToastVisible(false)
        (navigationPresenter as BaseActivity).header.showTitle(getString(R.string.title_new_delivery_point), true)
        (navigationPresenter as BaseActivity).header.setSubtitle(town.name)

        if (needReselectRequired || needsReload) {
            // Read before the flag is cleared so the progress type still shows whether a reload
            // was pending.
            val reloadPending = needsReload
            needsReload = false
            points.clear()
            launch(if (reloadPending) ProgressType.EXTERNAL_PROGRESS else ProgressType.INNER_PROGRESS, { makeRequest(it as PointsResponse) }) {
                needsReload = false
                loadPoints(query)
            }
        } else {
            (navigationPresenter as BaseActivity).header.setSearchMode(false)
            (navigationPresenter as BaseActivity).header.setFilterDotVisible(hasCheckedTypes())
            view.updateList(false)
        }
    }

    private fun makeRequest(response: PointsResponse) {
        needsReload = false
        appendPoints(response, true)
    }

    fun loadMore() {
        launch(ProgressType.NO_PROGRESS, { appendPoints(it as PointsResponse, false) }) { loadPoints(query) }
    }

    fun filterPointsByQuery(query: String?) {
        // A repeat of the stored query does nothing; a null query differs from an empty stored one
        // and still reloads.
        if (this.query == query) return

        points.clear()
        // The new query is stored only in the result callback, after the list was cleared and the
        // request was sent from offset zero.
        launch(ProgressType.EXTERNAL_PROGRESS, { this.query = query.orEmpty(); appendPoints(it as PointsResponse, true) }) { loadPoints(query) }
    }

    /**
     * A null customer code and a null query go out as empty strings.
     */
    private suspend fun loadPoints(query: String?): PointsResponse =
        ApiBuilder.gateService.getPointsByTown(
            PointsByTownBody(
                town.id,
                PointsFilterBody(types.filter { it.isChecked }.map { it.typeCode }, allTypesSelected),
                customerCode.orEmpty(),
                query.orEmpty(),
                points.size
            )
        )

    /**
     * First-page loads pass true for princeQuery and loadMore passes false.
     */
    fun appendPoints(response: PointsResponse, princeQuery: Boolean) {
        points.addAll(response.items)
        hasNextPage = response.hasNextPage
        view.updateList(princeQuery)
    }
}
