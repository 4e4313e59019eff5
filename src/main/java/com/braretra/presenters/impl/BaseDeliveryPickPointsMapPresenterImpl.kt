/*
 * Drives a pick-point map screen. On first load it geocodes the country and town names to place
 * the camera. When the map centre moves far enough it reloads points through the subclass's
 * createLoadDisposable; otherwise it reapplies the inherited filters and sends the result to the
 * map and list. It also orders two showcase hints that need the on-screen rects of the map-or-list
 * toggle and the filters button, using flags to record whether a hint waits for those rects or for
 * a later map refresh. Choosing a point adds it to the cart and navigates back to a success or
 * error target.
 */
package com.braretra.presenters.impl

import android.graphics.Rect
import android.location.Address
import android.location.Geocoder
import android.os.Build
import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.ApiBuilder
import com.braretra.ZaldelinApp
import com.braretra.Prefs
import com.braretra.addPointToCart
import com.braretra.models.contract.data.gate.Country
import com.braretra.models.contract.data.gate.PointOfService
import com.braretra.models.contract.data.gate.Town
import com.braretra.models.contract.data.screenhelper.AddPointWrapper
import com.braretra.models.contract.data.screenhelper.MapLatLon
import com.braretra.models.contract.data.screenhelper.ShowcaseAlertPosition
import com.braretra.presenters.contract.DeliveryPointsPresenter
import com.braretra.utils.distanceMeters
import com.braretra.views.contract.DeliveryPickPointsMapView
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.io.IOException
import java.util.Locale

/**
 * Geocoding and navigation read the country, town, cart-change flag and targets through the
 * abstract getters, not through these constructor values.
 */
abstract class BaseDeliveryPickPointsMapPresenterImpl(private val country: Country,
                                              private val town: Town,
                                              private val isChangeCartPoint: Boolean,
                                              private val reloadPoints: Boolean,
                                              private val targetSuccessChangeCartPoint: String,
                                              private val targetErrorChangeCartPoint: String
)
    : BaseDeliveryPickPointsPresenterImpl<DeliveryPickPointsMapView>(town, isChangeCartPoint,
    targetSuccessChangeCartPoint, targetErrorChangeCartPoint
), DeliveryPointsPresenter{

    /**
     * Last position passed to onLocationChanged; it is only read back through getLocation.
     */
    private var location: MapLatLon? = null
    private var selected: Boolean = false
    /**
     * Set when point types arrive before both button rects are known, so onMapBoundsChanged shows
     * the map-or-list hint as soon as it receives them.
     */
    private var showcaseDeferred = false
    /**
     * Set when rects arrive with no deferred request; the next onMapRefresh then shows the
     * map-or-list hint.
     */
    private var mapOrListShowcasePending = false
    /**
     * Becomes true once the filters hint is shown; after that onMapReady marks the delivery
     * showcase as seen in Prefs instead.
     */
    private var filtersShowcaseShown = false
    /**
     * Only setCartMode writes this, and isMapLoaded reports it.
     */
    private var cartMode = false
    @Transient
    private var mapOrListToggleRect: Rect? = null
    @Transient
    private var filtersButtonRect: Rect? = null
    private var selectedPoint: PointOfService? = null
    @Transient
    private var locationDisposable: Disposable? = null
    /**
     * Centre of the last point reload. It is null until the first onMapMoved, which therefore
     * always triggers a load.
     */
    private var lastLat: Double? = null
    private var lastLon: Double? = null
    /**
     * Current camera centre, overwritten by a successful geocode and by every onMapMoved;
     * onMyLocationClick replays it.
     */
    private var latitude = 55.751244
    private var longitude = 37.618423
    /**
     * -1 means no camera position has been stored yet, which makes loadData geocode the town. A
     * successful geocode sets 13, and onMapMoved stores the map's zoom.
     */
    private var zoom = -1f
    /**
     * Read once at construction; half of it, in meters, is how far the centre must move before
     * points reload.
     */
    private val searchRadiusKm = Prefs.getRadius()

    abstract fun createLoadDisposable(): Disposable

    abstract fun getCountry(): Country

    abstract fun getTown(): Town

    abstract override fun isChangeCartPoint(): Boolean

    abstract override fun getTargetSuccessChangeCartPoint(): String

    abstract override fun getTargetErrorChangeCartPoint(): String

    override fun isSelected(): Boolean {
        return selected
    }

    override fun isMapLoaded(): Boolean {
        return cartMode
    }

    override fun setSelected(value: Boolean) {
        selected = value
    }

    open fun setCartMode(value: Boolean) {
        cartMode = value
    }

    override fun getLocation(): MapLatLon? {
        return location
    }

    protected fun setLatitude(value: Double) {
        latitude = value
    }

    protected fun setLongitude(value: Double) {
        longitude = value
    }

    protected fun getLatitude(): Double {
        return latitude
    }

    protected fun getLongitude(): Double {
        return longitude
    }

    override fun onLocationChanged(lat: MapLatLon) {
        this.location = lat
    }

    override fun getPickPoint(): PointOfService? {
        return selectedPoint
    }

    open fun setSelectedPoint(value: PointOfService?) {
        selectedPoint = value
    }

    open fun getMapOrListToggleRect(): Rect? {
        return mapOrListToggleRect
    }

    open fun setMapOrListToggleRect(rect: Rect?) {
        this.mapOrListToggleRect = rect
    }

    open fun getFiltersButtonRect(): Rect? {
        return filtersButtonRect
    }

    open fun setFiltersButtonRect(rect: Rect?) {
        this.filtersButtonRect = rect
    }

    /**
     * The map receives the points left after the type filters, and the list receives them after
     * the quick search as well.
     */
    override fun onFilteredPointsChanged(filteredPoints: List<PointOfService>, typedPoints: List<PointOfService>,
                                         isCheckForMessage: Boolean, isInit: Boolean)
    {
        getView().showPickPointsOnMap(typedPoints, isCheckForMessage, isInit)
        getView().showPickPoints(filteredPoints)
    }

    /**
     * Rebuilds the filter options from the loaded points and reapplies filters. It shows the
     * map-or-list hint if both rects are known, or defers it to onMapBoundsChanged.
     */
    protected fun refreshDeliveryPointTypes() {
        //уникальные типы ПВЗ для фильтрации
        getFilteredPoints().clear()
        // distinct() keeps one entry per type, in the order first seen.
        getFilteredPoints().addAll(getPoints().map { it.deliveryPointType }.distinct())
        applyFilters()

        if (getMapOrListToggleRect() != null && getFiltersButtonRect() != null) {
            showMapOrListShowcase()
        } else {
            showcaseDeferred = true
        }
    }

    override fun onMarkerClick(point: PointOfService) {
        setSelectedPoint(point)
        view.centerMap()
    }

    override fun onZoomIn() {
        setSelectedPoint(null)
        view.centerMap()
    }

    override fun onZoomOut() {
        navigator.showMainMenu()
    }

    /**
     * Replays the stored centre and zoom, so this either reloads points or only refilters, by the
     * same distance rule as a real move.
     */
    override fun onMyLocationClick() {
        onMapMoved(latitude, longitude, zoom)
    }

    override fun onMapRefresh() {
        if (mapOrListShowcasePending) {
            showMapOrListShowcase()
        }
    }

    /**
     * Until the filters hint has been shown it keeps trying; once it has, each call marks the
     * delivery showcase as seen.
     */
    override fun onMapReady() {
        if (!filtersShowcaseShown) {
            showFiltersShowcase()
        } else {
            Prefs.setShowcaseDelivery(true)
        }
    }

    /**
     * first is the map-or-list toggle rect and second is the filters button rect.
     */
    override fun onMapBoundsChanged(rects: Pair<Rect?, Rect?>) {
        setMapOrListToggleRect(rects.first)
        setFiltersButtonRect(rects.second)
        // If refreshDeliveryPointTypes already asked for the hint, it is shown now; otherwise it
        // is left for the next onMapRefresh.
        if (showcaseDeferred) {
            showcaseDeferred = false
            showMapOrListShowcase()
        } else {
            mapOrListShowcasePending = true
        }
    }

    /**
     * The pending flag is cleared before Prefs is checked, so a hint already marked as seen is not
     * retried on each refresh; with a null toggle rect nothing is shown.
     */
    private fun showMapOrListShowcase() {
        mapOrListShowcasePending = false
        if (!Prefs.isShowcaseDelivery()) {
            getMapOrListToggleRect()?.let { rect ->
                getNavigator()
                    .showScreenShowcase(rect, ShowcaseAlertPosition.TOP, string(R.string.title_showcase_delivery_map_or_list), string(R.string.message_showcase_delivery_map_or_list))
            }
        }
    }

    /**
     * Shows the showcase for the filters button once its rect is known.
     */
    private fun showFiltersShowcase() {
        // With a null rect the flag stays false, so a later onMapReady tries again.
        getFiltersButtonRect()?.let { rect ->
            filtersShowcaseShown = true
            getNavigator().showScreenShowcase(rect, ShowcaseAlertPosition.TOP,
                string(R.string.title_showcase_delivery_filters), string(R.string.message_showcase_delivery_filters))
        }
    }

    override fun loadData(isInit: Boolean) {
        getNavigator().setFooterVisible(false)

        // Any zoom other than -1 means a camera state was stored before, so it is reused and no
        // geocoding runs.
        if (zoom != -1f) {
            view.moveCamera(latitude, longitude, zoom)
            applyFilters()
        } else {
            view.setProgress(true)

            var geocodeSingle: Single<List<Address>>? = null
            geocodeSingle = getLocationFromName()

            geocodeSingle
                .flatMap { listAddress ->
                    val address = listAddress.firstOrNull()
                    // Only the first address is used; an empty list leaves zoom and the centre
                    // unchanged.
                    var result: BaseDeliveryPickPointsMapPresenterImpl.GeocodedLocation? = null
                    if (address != null) {
                        result = BaseDeliveryPickPointsMapPresenterImpl.GeocodedLocation(
                            address.latitude, address.longitude)
                    }
                    val isLoaded = result != null
                    if (result != null) {
                        zoom = 13f
                        setLatitude(result.lat)
                        setLongitude(result.lon)
                    }
                    Single.just(isLoaded)
                }
                .onErrorResumeNext(io.reactivex.functions.Function { throwable: Throwable ->
                    Timber.c(throwable)
                    // Errors become false, so the observer still clears progress, moves the camera
                    // and applies filters.
                    Single.just(false)
                })
                .u(Schedulers.c())
                .o(AndroidSchedulers.mainThread())
                .a(BasePresenterImpl.DefaultLambdaObserver<Boolean>(true) { _ ->
                    view.setProgress(false)
                    // The getters return what the flatMap stored if geocoding succeeded, otherwise
                    // the previous centre.
                    view.moveCamera(getLatitude(), getLongitude(), zoom)
                    applyFilters()
                })
        }
    }

    /**
     * Stores the camera state, then reloads only when the centre is more than half the search
     * radius from the last load centre. With a 10 km radius, a 6000 m move exceeds 1000 * 5 = 5000
     * and reloads, while a 4000 m move only refilters.
     */
    override fun onMapMoved(lat: Double, lon: Double, zoom: Float) {
        this.zoom = zoom
        this.latitude = lat
        this.longitude = lon

        val needLoadPoints = if (lastLat != null || lastLon != null) {
            val distanceMeters = distanceMeters(lat, lon, lastLat!!, lastLon!!)

            distanceMeters > (1000 * (searchRadiusKm / 2))
        } else true

        if (needLoadPoints) {
            lastLat = lat
            lastLon = lon

            locationDisposable?.n()
            // The new load takes the place of the previous one in locationDisposable.
            locationDisposable = createLoadDisposable()
        } else {
            applyFilters()
        }
    }

    /**
     * On success it shows a toast and returns to the success target. On failure it shows the
     * server message, or a generic error if that is blank, and returns to the error target only
     * when wrapper.isCart is set.
     */
    override fun selectPoint(item: PointOfService) {
        ApiBuilder.getGateService().addPointToCart(item.id, isChangeCartPoint = isChangeCartPoint())
            .a(BasePresenterImpl.DefaultLambdaObserver<AddPointWrapper> { wrapper ->
                if (wrapper.isSuccess) {
                    view.getNavigator().showToast(string(R.string.toast_delivery_point_added), R.drawable.ic_delivery_points_map)
                    view.getNavigator().goBack(targetScreen = getTargetSuccessChangeCartPoint())
                } else {
                    val text = if (!wrapper.message.isNullOrBlank()) wrapper.message else string(R.string.toast_error)
                    view.getNavigator().showToast(text)
                    if (wrapper.isCart) {
                        view.getNavigator().goBack(targetScreen = getTargetErrorChangeCartPoint())
                    }
                }
            })
    }

    /**
     * Geocoding runs inside a Single, so it only starts when the chain in loadData subscribes.
     */
    private fun getLocationFromName(): Single<List<Address>> =
        Single.create { emitter ->
            geocodeCountryTown(emitter)
        }

    @Suppress("DEPRECATION")
    private fun geocodeCountryTown(emitter: SingleEmitter<List<Address>>) {
        // The query is the country name, a comma, then the town name, and at most one result is
        // requested.
        val query = "${getCountry().name}, ${getTown().name}"
        val geocoder = Geocoder(ZaldelinApp.getApp()!!, Locale.getDefault())

        try {
            // From API 33 the listener overload is used; older versions use the blocking overload,
            // whose null result is mapped to an empty list.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                geocoder.getFromLocationName(query, 1, object : Geocoder.GeocodeListener {
                    override fun onGeocode(addresses: MutableList<Address>) {
                        emitter.onSuccess(addresses)
                    }

                    override fun onError(errorMessage: String?) {
                        super.onError(errorMessage)
                        // A geocoder error yields an empty list rather than an error signal, so
                        // loadData sees a normal result with no address.
                        emitter.onSuccess(emptyList())
                    }
                })
            } else {
                val addresses = geocoder.getFromLocationName(query, 1)
                emitter.onSuccess(addresses ?: emptyList())
            }
        } catch (ex: IOException) {
            // An IOException also ends in an empty list.
            emitter.onSuccess(emptyList())
        }
    }

    // Simple holder for geocoded coordinates within this presenter
    data class GeocodedLocation(val lat: Double, val lon: Double)
}
