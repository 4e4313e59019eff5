/*
 * Filters pick points and pushes the result to both a map and a list. The companion applyFilters
 * reads the presenter's pending points, its blocked-point switch, the hidden type codes and the
 * search query. The map gets every point that survives type filtering, while the fragment's list
 * is further narrowed by the query. The list is updated only while the fragment has a view, and it
 * toggles an empty state when nothing is left. Any implementer must be a
 * BaseDeliveryPickPointsPresenterImpl and a BaseDeliveryPickPointsMapPresenterImpl whose view is a
 * BaseDeliveryPickPointsMapFragment, because every cast fails otherwise.
 */
package com.alvatra.presenters.contract

import android.view.View
import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.models.contract.data.gate.PointOfService
import com.alvatra.presenters.impl.BaseDeliveryPickPointsMapPresenterImpl
import com.alvatra.presenters.impl.BaseDeliveryPickPointsPresenterImpl
import com.alvatra.views.contract.DeliveryPickPointsMapView
import com.alvatra.views.impl.fragments.BaseDeliveryPickPointsMapFragment
import unnamed.TaggedThunk
import java.util.Locale
import com.alvatra.arch.views.contract.BaseView

interface BaseDeliveryPickPointsPresenter<T : BaseView> : BasePresenter<T> {
    /** Rebuilds the markers and the list with animation and camera movement. */
    fun applyFilters() = applyFilters(this, 0)

    companion object {
        // Static so that callers can pass flags; the default member passes 0.
        @JvmStatic
        fun applyFilters(
            presenter: BaseDeliveryPickPointsPresenter<*>,
            flags: Int,
        ) {
            // Bit 1 turns off animation, bit 2 turns off camera movement
            val animate = (flags and 1) == 0
            // Example: flags 3 gives animate false and moveCamera false, while flags 2 keeps the
            // animation but holds the camera.
            val moveCamera = (flags and 2) == 0
            val presenterImpl = presenter as BaseDeliveryPickPointsPresenterImpl<*>
            // Blocked points are dropped only while filtersApplied is true; otherwise every
            // pending point passes.
            val list =
                presenterImpl.pendingPoints.filter { !it.isBlocked || !presenterImpl.filtersApplied }
            // Points whose typeCode appears in filteredPoints are excluded, so filteredPoints
            // holds the type codes to hide.
            val mapPoints = list.filter { !presenterImpl.filteredPoints.contains(it.typeCode) }
            val filteredList: MutableList<PointOfService>
            if (presenterImpl.searchQuery.isNotBlank()) {
                // The trimmed query is lowercased, so matching ignores case; a blank query skips
                // search and keeps mapPoints whole.
                val lowerCase = presenterImpl.searchQuery.trim().lowercase(Locale.US)
                val filteredPoints = mapPoints.filter {
                    // A point matches when its display name or its address display name contains
                    // the query. A null address never matches. For example, the query " Park "
                    // becomes "park" and matches "Central PARK".
                    it.displayName.lowercase(Locale.US).contains(lowerCase) ||
                        it.address?.displayName?.lowercase()?.contains(lowerCase) == true
                }
                filteredList = filteredPoints.toMutableList()
                // Fall back to matching by name when nothing matched the display names
                if (filteredList.isEmpty()) {
                    val filterWithoutDeletingPoints = mapPoints.filter {
                        it.name.lowercase(Locale.US).contains(lowerCase)
                    }
                    filteredList.addAll(filterWithoutDeletingPoints)
                }
            } else {
                filteredList = mapPoints.toMutableList()
            }
            // The map receives mapPoints, which ignores the search query; only the list below narrows
            // by query.
            val mapImpl = presenterImpl as BaseDeliveryPickPointsMapPresenterImpl
            mapImpl.view
                .showPickPoints(ArrayList(mapPoints), animate, moveCamera)
            val fragment = mapImpl.view as BaseDeliveryPickPointsMapFragment
            val pickPoints = fragment.pickPoints
            // Without a view, only the map is updated, and pickPoints keeps its previous contents.
            if (fragment.view != null) {
                // pickPoints is cleared and refilled in place, so it ends up holding exactly
                // filteredList.
                pickPoints.clear()
                pickPoints.addAll(filteredList)
                if (filteredList.isEmpty()) {
                    fragment.binding.emptyState.emptyContainer.visibility = View.VISIBLE
                    fragment.binding.recyclerPickPoints.visibility = View.GONE
                } else {
                    fragment.binding.emptyState.emptyContainer.visibility = View.GONE
                    fragment.binding.recyclerPickPoints.visibility = View.VISIBLE
                }
                // toList hands the adapter a copy, so later edits to pickPoints do not reach the
                // submitted list.
                fragment.pickPointsAdapter.submitListWithCallback(pickPoints.toList()) { TaggedThunk(15.toByte(), fragment).invoke() }
            }
        }
    }
}
