/*
 * Base fragment for a delivery pick-point screen that switches between a map panel and a
 * searchable list, while subclasses draw the map, move its camera and run location updates.
 * prepareContent builds the list adapter, the search header and the tab click handlers, restores
 * the panel and tab state, and starts the location-permission flow. The presenter, cast to
 * BaseDeliveryPickPointsMapPresenterImpl, keeps the state (isMapShown, selectedPoint, search
 * query, page number) that this view reads each time it redraws. Starting location updates waits
 * for mapReady; until then pendingLocationCheck marks the check as still due.
 */
package com.alvatra.views.impl.fragments

import com.alvatra.views.contract.setFiltersActive
import com.alvatra.views.contract.setSearchActive
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alvatra.ScreenAction
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.models.contract.data.gate.PointOfService
import com.alvatra.models.contract.data.screenhelper.FiltersWrapper
import com.alvatra.modules.base.databinding.ViewSearchWidgetHeaderBinding
import com.alvatra.modules.delivery.databinding.FragmentDeliveryPickPointsMapBinding
import com.alvatra.presenters.contract.DeliveryPointsPresenter
import com.alvatra.presenters.impl.BaseDeliveryPickPointsMapPresenterImpl
import com.alvatra.presenters.impl.BaseDeliveryPickPointsPresenterImpl
import com.alvatra.utils.isVisible
import com.alvatra.utils.populateViews
import com.alvatra.utils.setVisible
import com.alvatra.views.contract.DeliveryPickPointsMapView
import com.alvatra.views.contract.HeaderView
import com.alvatra.views.impl.adapters.DeliveryPickPointsAdapter
import com.alvatra.views.impl.adapters.DeliveryPickPointsAdapterDiff
import com.alvatra.views.impl.adapters.singles.SearchHeader
import com.zaldelin.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Subclasses supply the map-specific operations declared abstract below; the rest of the screen
 * logic here calls them.
 */
abstract class BaseDeliveryPickPointsMapFragment :
    BaseExpertFragment<DeliveryPointsPresenter>(),
    DeliveryPickPointsMapView,
    HeaderView.ActionSearchListener,
    HeaderView.ActionFiltersListener {

    /**
     * Assigned in onCreateView; the private setter keeps replacement inside this class.
     */
    var binding: FragmentDeliveryPickPointsMapBinding by AutoClearedValue(this)
        private set
    /**
     * Gates enableMyLocationIfReady and refreshLocationButton: while false, the first only sets
     * pendingLocationCheck and the second does nothing.
     */
    var mapReady = false
    /**
     * Set when location enabling is put off, either because the map is not ready or because the
     * state was restored with permission granted; enableMyLocationIfReady clears it once it runs
     * against a ready map.
     */
    var pendingLocationCheck = false
    /**
     * Activity-level inflater saved in onCreateView; createClusterView depends on it, so it must
     * not be called before onCreateView.
     */
    private lateinit var inflater: LayoutInflater
    /**
     * True when prepareContent finds saved state; checkLocationPermission then never prompts the
     * user.
     */
    private var isRestored = false

    lateinit var pickPointsAdapter: DeliveryPickPointsAdapterDiff
    lateinit var layoutManager: LinearLayoutManager
    var searchHeader: SearchHeader? = null

    /**
     * Submitted to the list adapter in prepareContent.
     */
    val pickPoints = ArrayList<PointOfService>()

    /**
     * Camera zoom for showSelectedPoint, which uses 13 when this is null.
     */
    var zoom: Float? = null
    var cameraLatitude: Double? = null
    var cameraLongitude: Double? = null

    /**
     * Either grant is enough, so a user who allows only approximate location still counts as
     * permitted.
     */
    protected fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
    }

    protected abstract fun startLocationUpdates()

    protected abstract fun moveCameraTo(latitude: Double, longitude: Double, zoom: Float, height: Int)

    abstract fun clearSelection()

    protected abstract fun isMapVisible(): Boolean

    abstract fun onMapReady()

    /**
     * While loading, both progress bars show, the list content hides and the location button is
     * forced off; afterwards refreshLocationButton decides, and it sees mapProgressBar already
     * hidden because the visibility updates run first.
     */
    override fun setLoadingState(loading: Boolean, loadingMore: Boolean) {
        binding.mapProgressBar.visibility = if (loading) View.VISIBLE else View.GONE
        binding.listProgressBar.visibility = if (loading) View.VISIBLE else View.GONE
        binding.listContentPane.visibility = if (!loading) View.VISIBLE else View.GONE
        if (loading) setLocationButtonVisible(false) else refreshLocationButton()
    }

    // Inflates a cluster marker whose layout width depends on the label length
    fun createClusterView(text: String): View {
        // Examples: "12" uses the first layout, "123" the second, and "1000" falls to the last.
        val layoutRes = when (text.length) {
            in 0..2 -> R.layout.view_map_cluster_item_1
            3 -> R.layout.view_map_cluster_item_3
            else -> R.layout.view_map_cluster_item_4
        }
        // Inflated with no parent, so the view stays detached and the caller decides where it is
        // drawn.
        val view = inflater.inflate(layoutRes, null, false)
        val label = view.requireViewById<TextView>(R.id.text)
        label.text = text
        return view
    }

    /**
     * Registered as a field initializer because registerForActivityResult has to be called before
     * the fragment is created. One granted permission is enough; if both are denied, nothing
     * happens.
     */
    @JvmField val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val granted = permissions.any { it.value }
            if (granted) {
                enableMyLocationIfReady()
            }
        }

    override val container: ViewGroup get() = binding.root

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDeliveryPickPointsMapBinding.inflate(inflater, container, false)
        // Kept apart from the binding's inflater for use by createClusterView.
        this.inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onBeforePrepare() {
        // Both listeners ignore their results.
        registerResultListener(ScreenAction.Action.ALERT_LOCATION) { _, _ -> }
        registerResultListener(ScreenAction.Action.SHEET_DELIVERY_FILTER_MAP) { _, _ -> }
    }

    override fun prepareContent() {
        // Must be computed before the permission branch further down, which reads it directly and
        // through checkLocationPermission.
        isRestored = savedInstanceState != null
        super.prepareContent()

        layoutManager = LinearLayoutManager(requireContext())
        // A tap on a list item opens that point's details through the presenter.
        pickPointsAdapter = DeliveryPickPointsAdapterDiff((requirePresenter() as BaseDeliveryPickPointsMapPresenterImpl)::openPointDetails)
        pickPointsAdapter.submitListWithCallback(pickPoints)
        binding.recycleView.layoutManager = layoutManager
        val adapters = arrayOf(PaddingAdapter(8, 8), pickPointsAdapter)
        binding.recycleView.adapter = ConcatAdapter(*adapters)
        // Without an animator, diff updates change rows in place with no item animations.
        binding.recycleView.itemAnimator = null
        binding.recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Scroll callbacks can arrive after the view is gone, and the presenter may not be
                // reachable then.
                if (!isViewAttached()) return
                // The position counts every row in the ConcatAdapter, so rows from PaddingAdapter
                // shift the stored page number.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    (requirePresenter() as BaseDeliveryPickPointsPresenterImpl<*>).pageNumber = layoutManager.findFirstVisibleItemPosition()
                }
            }
        })

        // Seeded with the presenter's query so a saved search is shown again; gaining focus moves
        // the screen to the list.
        val header = SearchHeader(
            listener = searchWidgetListener,
            query = (requirePresenter() as BaseDeliveryPickPointsPresenterImpl<*>).searchQuery,
            onFocusChanged = { focused, _ ->
                if (focused) {
                    (requirePresenter() as BaseDeliveryPickPointsMapPresenterImpl).isMapShown = false
                    updateMapControls(false)
                }
            }
        )
        searchHeader = header
        header.populateViews(binding.listSearchContainer)

        // A restored screen or an existing grant goes through checkLocationPermission, which never
        // prompts when restored. Otherwise the presenter's location alert is shown and no system
        // prompt is raised here.
        if (isRestored || hasLocationPermission()) {
            checkLocationPermission()
        } else {
            (requirePresenter() as BaseDeliveryPickPointsMapPresenterImpl).showLocationAlert()
            updateHeader()
        }

        // Redraws the selection panel and the active tab from presenter state, which matters after
        // a restore.
        showSelectedPoint()
        updateMapControls((requirePresenter() as BaseDeliveryPickPointsMapPresenterImpl).isMapShown)

        binding.tabs.vMap.setOnClickListener {
            (requirePresenter() as BaseDeliveryPickPointsMapPresenterImpl).isMapShown = true
            updateMapControls(true)
            // Assumes the fragment is attached to a BaseActivity; otherwise this throws.
            baseActivity!!.header.setSearchActive()
        }

        binding.tabs.vList.setOnClickListener {
            (requirePresenter() as BaseDeliveryPickPointsMapPresenterImpl).isMapShown = false
            updateMapControls(false)
            updateHeader()
        }
    }

    /**
     * Only the footer back button is handled here. From the list it returns to the map; on the map
     * with a point panel open it clears the selection; in every other case the default handling
     * runs.
     */
    override fun onBackPressed(type: NavigationPresenter.BackButtonType): Boolean =
        if (type == NavigationPresenter.BackButtonType.Footer) {
            when {
                !(requirePresenter() as BaseDeliveryPickPointsMapPresenterImpl).isMapShown -> {
                    (requirePresenter() as BaseDeliveryPickPointsMapPresenterImpl).isMapShown = true
                    updateMapControls(true)
                    baseActivity!!.header.setSearchActive()
                    true
                }
                binding.selectedPointPanelContainer.isVisible -> {
                    val presenter = requirePresenter() as BaseDeliveryPickPointsMapPresenterImpl
                    presenter.selectedPoint = null
                    (presenter.view as BaseDeliveryPickPointsMapFragment).showSelectedPoint()
                    true
                }
                else -> super.onBackPressed(type)
            }
        } else {
            super.onBackPressed(type)
        }

    /**
     * Ignored while loading. Each type is copied so the sheet's check marks do not change the
     * presenter's own list; a type is checked unless its code is in excludedTypeCodes.
     */
    override fun onFilters() {
        val presenter = requirePresenter() as BaseDeliveryPickPointsMapPresenterImpl
        if (!presenter.isLoading) {
            val types = presenter.pointTypes.map { type ->
                type.copy().apply {
                    isChecked = !presenter.excludedTypeCodes.contains(type.typeCode)
                }
            }
            (presenter.navigationPresenter as BaseActivity).navigator
                .showDeliveryFilters(FiltersWrapper(types, presenter.filterOptions), "SHEET_DELIVERY_FILTER_MAP")
        }
    }

    override fun onSearch() {
        (requirePresenter() as BaseDeliveryPickPointsMapPresenterImpl).isMapShown = false
        updateMapControls(false)
        // Switch to the list and hand focus to the search field
        searchHeader?.let {
            // Reuses the header's focus callback with focused = true, which sets isMapShown to
            // false again and redraws the controls for the list.
            it.onFocusChanged.invoke(true, it.binding.searchField)
        }
    }

    fun setLocationButtonVisible(visible: Boolean) {
        if (!isViewAttached()) return
        binding.containerMessage.setVisible(visible)
    }

    /**
     * With no selection it hides the panel and clears the map selection. Otherwise it fills the
     * panel with an adapter wired to the presenter's selectPoint and openPointDetails, shows the
     * panel and then centres the camera on the point.
     */
    fun showSelectedPoint() {
        if (!isViewAttached()) return
        if ((requirePresenter() as BaseDeliveryPickPointsMapPresenterImpl).selectedPoint == null) {
            binding.selectedPointPanelContainer.visibility = View.GONE
            clearSelection()
        } else {
            (requirePresenter() as BaseDeliveryPickPointsMapPresenterImpl).selectedPoint?.let {
                DeliveryPickPointsAdapter(
                    it,
                    (requirePresenter() as BaseDeliveryPickPointsMapPresenterImpl)::selectPoint,
                    (requirePresenter() as BaseDeliveryPickPointsMapPresenterImpl)::openPointDetails
                ).populateViews(binding.selectedPointPanelContainer)
                binding.selectedPointPanelContainer.setVisible(true)
                val panel = binding.selectedPointPanelContainer
                // Runs after the next layout pass, so panel.height reflects the panel that was
                // just filled and made visible, not its earlier collapsed size.
                OneShotPreDrawListener.add(panel) {
                    moveCameraTo(
                        it.latitude!!,
                        it.longitude!!,
                        zoom ?: 13f,
                        panel.height
                    )
                }
            }
        }
    }

    fun refreshHeader() {
        // Skipped when there is no view, since the header state depends on this screen being
        // shown.
        if (view != null) {
            baseActivity!!.header.setFiltersActive()
            baseActivity!!.header
                .setFilterDotVisible((requirePresenter() as BaseDeliveryPickPointsPresenterImpl<*>).hasActiveFilters())
        }
    }

    /**
     * Restored screens never prompt; they only note that a check is due when permission already
     * exists. Otherwise: already granted enables location at once, a rationale case explains first
     * and asks after OK, and any other case asks directly.
     */
    fun checkLocationPermission() {
        updateHeader()
        if (isRestored) {
            if (hasLocationPermission()) pendingLocationCheck = true
            return
        }
        when {
            hasLocationPermission() ->
                enableMyLocationIfReady()
            shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) or
                    shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION) -> {
                MaterialAlertDialogBuilder(requireActivity())
                    .setMessage(getString(R.string.message_permission_my_location))
                    .setPositiveButton(getString(R.string.button_ok)) { _, _ ->
                        permissionLauncher.launch(
                            arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            )
                        )
                    }
                    .setNegativeButton(getString(R.string.button_cancel), null)
                    .show()
            }
            else -> {
                permissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            }
        }
    }

    /**
     * Example with mapVisible = true: the list tab is enabled and the map tab disabled, tvList and
     * cvMap show, and the map panel replaces the list panel. The current tab is always the
     * disabled one.
     */
    fun updateMapControls(mapVisible: Boolean) {
        binding.tabs.vList.isEnabled = mapVisible
        binding.tabs.vMap.isEnabled = !mapVisible
        binding.tabs.tvList.visibility = if (mapVisible) View.VISIBLE else View.GONE
        binding.tabs.tvMap.visibility = if (!mapVisible) View.VISIBLE else View.GONE
        binding.tabs.cvMap.visibility = if (mapVisible) View.VISIBLE else View.GONE
        binding.tabs.cvList.visibility = if (!mapVisible) View.VISIBLE else View.GONE
        binding.mapPanel.setVisible(mapVisible)
        binding.listPanel.setVisible(!mapVisible)
    }

    /**
     * Search becomes active in the header only in map mode; the filter dot reflects the
     * presenter's active filters.
     */
    private fun updateHeader() {
        baseActivity!!.setHeaderVisible(true)
        baseActivity!!.header.showTitle(resources.getString(R.string.title_new_delivery_point), true)
        baseActivity!!.header.setFiltersActive()
        baseActivity!!.header
            .setFilterDotVisible((requirePresenter() as BaseDeliveryPickPointsPresenterImpl<*>).hasActiveFilters())
        if ((requirePresenter() as BaseDeliveryPickPointsMapPresenterImpl).isMapShown) {
            baseActivity!!.header.setSearchActive()
        }
    }

    /**
     * Only the GPS provider is checked. If GPS is off or there is no context, no updates start,
     * yet the pending flag is still cleared.
     */
    fun enableMyLocationIfReady() {
        if (!mapReady) {
            pendingLocationCheck = true
            return
        }
        val systemService = context?.getSystemService(Context.LOCATION_SERVICE)
        (systemService as? LocationManager)?.let {
            if (it.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                startLocationUpdates()
            }
        }
        pendingLocationCheck = false
    }

    private val searchWidgetListener = object : HeaderView.SearchWidgetListener {
        // Resets the page to 0 before reapplying filters, so a new query starts from the top of
        // the results.
        override fun onQueryChanged(text: String) {
            (requirePresenter() as BaseDeliveryPickPointsPresenterImpl<*>).searchQuery = text
            (requirePresenter() as BaseDeliveryPickPointsPresenterImpl<*>).pageNumber = 0
            requirePresenter().applyFilters()
        }

        override fun onSubmit(text: String) {}
        override fun onClose() {}
    }

    /**
     * Acts only when nothing is loading, no point panel is open and the map is ready; then the
     * button shows exactly when isMapVisible reports false. In any other state its visibility
     * stays unchanged.
     */
    fun refreshLocationButton() {
        if (!isViewAttached()) return
        if (!binding.mapProgressBar.isVisible && !binding.selectedPointPanelContainer.isVisible && mapReady) {
            setLocationButtonVisible(!isMapVisible())
        }
    }

    companion object {
        /**
         * Order of checks: blocked and selected gives the transparent selected icon, blocked alone
         * gives the type's blocked icon, selected alone gives the selected icon, and otherwise the
         * type's normal icon is used. Being blocked therefore outranks the plain selected icon.
         */
        fun getMarkerIcon(point: PointOfService, isSelected: Boolean): Int {
            return when {
                point.isBlocked && isSelected -> R.drawable.ic_map_selected_point_transparent
                point.isBlocked -> point.deliveryPointType.mapIconBlocked
                isSelected -> R.drawable.ic_map_selected_point
                else -> point.deliveryPointType.mapIcon
            }
        }
    }
}
