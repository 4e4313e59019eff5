/*
 * Drives a map of delivery pick points: it works out where the camera starts, tracks camera moves,
 * reloads points only when the map has moved far enough, and forwards point selection and detail
 * requests. setInteractive either restores a saved camera into the fragment or, when zoom is -1,
 * loads the search radius and the town position in parallel. The camera fields are written from
 * town coordinates, geocoding or updateLocation, and are read back when the map is restored.
 * updateLocation compares each move with the position of the last load, and the load itself runs
 * in the subclass through a cast.
 */
package com.alvatra.presenters.impl

import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import com.alvatra.ApiBuilder
import com.alvatra.BaseApp
import com.alvatra.DataStore
import com.alvatra.GAEvents
import com.alvatra.addDeliveryPoint
import com.alvatra.models.contract.data.cancelWithoutBack
import com.alvatra.models.contract.data.gate.Country
import com.alvatra.models.contract.data.DeliveryPickPointType
import com.alvatra.models.contract.data.gate.PointOfService
import com.alvatra.models.contract.data.gate.Town
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.DeliveryPointsPresenter
import com.alvatra.views.contract.DeliveryPickPointsMapView
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import unnamed.Api33Compat
import unnamed.DispatchLambda
import unnamed.PresenterCallbackLambda
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.BaseDeliveryPickPointsMapFragment
import com.alvatra.presenters.contract.BaseDeliveryPickPointsPresenter

abstract class BaseDeliveryPickPointsMapPresenterImpl(
        town: Town
) : BaseDeliveryPickPointsPresenterImpl<DeliveryPickPointsMapView>(town),
        DeliveryPointsPresenter {

    abstract val cityName: String?
    abstract val showAllPoints: Boolean
    abstract val regionName: String?
    abstract val country: Country

    var source: GAEvents.Source? = null

    /**
     * Camera position. The town's coordinates and geocoding set zoom 13, and updateLocation
     * overwrites all three fields with the map's camera.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var zoom: Float = 0f

    /**
     * Search radius in kilometres, taken from DataStore when it has one. Half of it is the move
     * that triggers a reload.
     */
    var searchRadiusKm: Int = 0

    /**
     * Position of the last points load. Both stay null until updateLocation first runs, so that
     * first call always loads.
     */
    private var lastLatitude: Double? = null
    private var lastLongitude: Double? = null

    var selectedPoint: PointOfService? = null

    /**
     * The running points load, cancelled before a new one starts and checked when deciding on a
     * reload.
     */
    @Transient
    private var pointsJob: Job? = null
    /**
     * Set when a load starts. isLoading reports it, and together with an inactive job it forces
     * the next move to reload.
     */
    var pointsLoadPending = false

    var mapReady = false

    // The fragment's tabs, its filter sheet and its loading check read these.
    var isMapShown = true
    val isLoading: Boolean get() = pointsLoadPending
    val pointTypes: List<DeliveryPickPointType> get() = allPoints
    val excludedTypeCodes: List<String> get() = filteredPoints
    val filterOptions: Boolean get() = filtersApplied

    final override fun setInteractive(interactive: Boolean) {
        (navigationPresenter as BaseActivity).setToastVisible(false)
        // A zoom of -1 takes the first-load path; any other value is treated as a camera to
        // restore.
        if (zoom == -1f) {
            view.setLoadingState(true, true)
            launch(ProgressType.NO_PROGRESS, PresenterCallbackLambda(this, 1)) {
                // Radius and location load concurrently, and a missing stored radius keeps the
                // current value.
                val asyncList = listOf(
                        async { searchRadiusKm = DataStore.getRadius() ?: searchRadiusKm },
                        async { loadLocation() }
                )
                asyncList.map { it.await() }
            }
        } else {
            with(view as BaseDeliveryPickPointsMapFragment) {
                cameraLatitude = latitude
                cameraLongitude = longitude
                // Inside with, zoom names the fragment's property, so the presenter's value must
                // be qualified. The camera is set before onMapReady is called.
                zoom = this@BaseDeliveryPickPointsMapPresenterImpl.zoom
                onMapReady()
            }
            BaseDeliveryPickPointsPresenter.applyFilters(this, 0)
        }
    }

    /**
     * Prefers the town's own coordinates; otherwise it geocodes "country, town" for one result.
     * Geocoder errors that are caught also resume with true, leaving the camera unchanged.
     */
    private suspend fun loadLocation(): Boolean {
        val searchedLocation = "${country.name}, ${town.name}"
        val geocoder = Geocoder(BaseApp.instance, Locale.getDefault())
        return suspendCoroutine { continuation ->
            if (town.hasCoordinates) {
                zoom = 13f
                latitude = town.latitude!!
                longitude = town.longitude!!
                continuation.resume(true)
            } else {
                try {
                    // On API 33 and later a listener resumes the continuation later; older
                    // versions make the synchronous call.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        Api33Compat.geocodeLocationName(
                                geocoder,
                                searchedLocation,
                                LocationFromNameListener(this, continuation),
                        )
                    } else {
                        val listLocation =
                                geocoder.getFromLocationName(searchedLocation, 1) ?: emptyList()
                        setLocationFromAddresses(listLocation)
                        continuation.resume(true)
                    }
                } catch (e: IOException) {
                    continuation.resume(true)
                }
            }
        }
    }

    /**
     * Bridges the API 33 geocoding callback to the suspended loadLocation. onError resumes with
     * true and changes nothing.
     */
    private class LocationFromNameListener(
            private val presenter: BaseDeliveryPickPointsMapPresenterImpl,
            private val continuation: Continuation<Boolean>
    ) : Geocoder.GeocodeListener {
        override fun onGeocode(addresses: MutableList<Address>) {
            presenter.setLocationFromAddresses(addresses)
            continuation.resume(true)
        }

        override fun onError(errorMessage: String?) {
            continuation.resume(true)
        }
    }

    /**
     * Only the first address is used, and an empty list leaves zoom and position unchanged.
     */
    fun setLocationFromAddresses(addresses: List<Address>) {
        val location = addresses.firstOrNull()?.let {
            GeocodedLocation(it.latitude, it.longitude)
        }
        if (location != null) {
            zoom = 13f
            latitude = location.latitude
            longitude = location.longitude
        }
    }

    data class GeocodedLocation(val latitude: Double, val longitude: Double) {
        override fun toString() = "GeocodedLocation(lat=$latitude, lon=$longitude)"
    }

    /**
     * Gives the callback true only once: the first call clears the stored flag, so later calls
     * pass false.
     */
    fun showLocationAlert() {
        launch(ProgressType.NO_PROGRESS, PresenterCallbackLambda(this, 0)) {
            val isFirstShowLocationRationale = DataStore.isFirstShowLocationRationale()
            if (isFirstShowLocationRationale) {
                DataStore.setBoolean(DataStore.PreferencesKeys.FIRST_SHOW_LOCATION_RATIONALE, false)
            }
            isFirstShowLocationRationale
        }
    }

    /**
     * The camera fields always take the new values, even when no reload follows.
     */
    fun updateLocation(
            newLatitude: Double,
            newLongitude: Double,
            newZoom: Float
    ) {
        zoom = newZoom
        latitude = newLatitude
        longitude = newLongitude
        if (lastLatitude != null || lastLongitude != null) {
            val results = FloatArray(2)
            Location.distanceBetween(newLatitude, newLongitude, lastLatitude!!, lastLongitude!!, results)
            // Points are reloaded after moving farther than half the search radius, or when the last load ended
            // without handing its points on (they came while the location alert stood in the map's place)
            if (!(results[0] > searchRadiusKm / 2 * 1000) && !(pointsLoadPending && pointsJob?.isActive == false)) {
                BaseDeliveryPickPointsPresenter.applyFilters(this, 0)
                return
            }
        }
        // The new position becomes the reference for later moves before the old load is cancelled
        // and a new one is launched.
        lastLatitude = newLatitude
        lastLongitude = newLongitude
        pointsJob?.cancelWithoutBack()
        pointsLoadPending = true
        // Because of the cast, only DeliveryPickPointsMapPresenterImpl instances can load points
        // here.
        pointsJob = launch(
                ProgressType.NO_PROGRESS,
                { DispatchLambda(11, this).invoke(it) },
        ) {
            (this@BaseDeliveryPickPointsMapPresenterImpl as DeliveryPickPointsMapPresenterImpl).loadPointsJob()
        }
    }

    /**
     * Registers the point with the gate service, passing showAllPoints and whether the user is
     * authorized. The navigation presenter must be a MainActivity.
     */
    fun selectPoint(point: PointOfService) {
        launch(ProgressType.NO_PROGRESS, PresenterCallbackLambda(this, 2)) {
            ApiBuilder.gateService.addDeliveryPoint(
                    point.id,
                    showAllPoints,
                    (navigationPresenter as MainActivity).isAuthorized,
            )
        }
    }

    /**
     * In that order, showAllPoints fills the change-cart slot, and the details open neither
     * read-only nor from checkout.
     */
    fun openPointDetails(point: PointOfService) {
        // Positional, in the details presenter's order: point, id, change the cart point, read-only,
        // opened from checkout, success and error targets, analytics source.
        navigationPresenter.navigator.openDeliveryPickPointDetails(
                point.userDeliveryPoint,
                point.id,
                showAllPoints,
                false,
                false,
                cityName,
                regionName,
                source
        )
    }
}
