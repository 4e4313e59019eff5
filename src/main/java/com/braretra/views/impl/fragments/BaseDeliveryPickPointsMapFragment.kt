/*
 * Base Android fragment for a delivery pick-point screen that switches between a map panel and a
 * searchable list, leaving map drawing, camera moves and location updates to subclasses through
 * abstract hooks. loadData builds the tab, filter, list and search adapters into the binding, then
 * decides whether to start the location flow from restoration, existing permission and a
 * first-show preference. Permission results and parent fragment-result events lead to
 * checkGpsAndLocate, which either requests updates or sets pendingLocation until locationEnabled
 * is true. Points from the presenter fill pickPoints and the diff adapter, while
 * presenter.pickPoint drives the bottom panel and the padded camera move.
 */
package com.braretra.views.impl.fragments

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
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.R
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.Prefs
import com.braretra.ScreenAction
import com.braretra.databinding.FragmentDeliveryPickPointsBinding
import com.braretra.models.contract.data.gate.PointOfService
import com.braretra.presenters.contract.DeliveryPointsPresenter
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.utils.refillViews
import com.braretra.utils.setVisible
import com.braretra.utils.toggleKeyboard
import com.braretra.utils.isVisible
import com.braretra.views.contract.DeliveryPickPointsMapView
import com.braretra.views.contract.HeaderView
import com.braretra.views.contract.OnClickListener
import com.braretra.views.impl.adapters.DeliveryPickPointSelectedAdapter
import com.braretra.views.impl.adapters.DeliveryPickPointsAdapterDiff
import com.braretra.views.impl.adapters.DeliveryPickPointsFiltersAdapter
import com.braretra.views.impl.adapters.singles.BaseDeliveryPickPointsFiltersAndTabsAdapter.DeliveryPointsTab
import com.braretra.views.impl.adapters.singles.DeliveryPickPointsFiltersAndTabsAdapter
import com.braretra.views.impl.adapters.singles.SearchHeaderWidgetCancel
import com.google.android.material.dialog.MaterialAlertDialogBuilder

abstract class BaseDeliveryPickPointsMapFragment : BaseZaldelinFragment<DeliveryPointsPresenter>(),
	DeliveryPickPointsMapView,
	HeaderView.ActionSearchListener {

	/**
	 * Assigned in onCreateView; the container override and every view access below depend on that
	 * happening first.
	 */
	var binding by autoCleared<FragmentDeliveryPickPointsBinding>()

	/**
	 * latitude, longitude and zoom hold the last position given to moveCamera; centerMap falls
	 * back to zoom 13 while zoom is null.
	 */
	protected var latitude: Double? = null

	protected var longitude: Double? = null

	protected var zoom: Float? = null

	/**
	 * Never set in this class, so it stays false until a subclass sets it; while false,
	 * checkGpsAndLocate only defers and updateMessageVisibility changes nothing.
	 */
	protected var locationEnabled = false

	/**
	 * True when a location request had to wait: locationEnabled was false, or the screen was
	 * restored with permission granted; checkGpsAndLocate clears it once it runs with location
	 * enabled.
	 */
	protected var pendingLocation = false
		private set

	/**
	 * Passed to the tabs adapter when it is rebuilt, so a recreated view reopens on the last tab;
	 * configureHeader shows the search button only for Map.
	 */
	private var currentTab: DeliveryPointsTab = DeliveryPointsTab.Map

	private var selectedPointAdapter: DeliveryPickPointSelectedAdapter? = null

	/**
	 * Replaced as a whole in showPickPoints and handed to the diff adapter.
	 */
	private val pickPoints = ArrayList<PointOfService>()

	private var pointsDiffAdapter: DeliveryPickPointsAdapterDiff? = null

	private lateinit var layoutManager: LinearLayoutManager

	private var tabsAdapter: DeliveryPickPointsFiltersAndTabsAdapter? = null

	private var filtersAdapter: DeliveryPickPointsFiltersAdapter? = null

	private var searchWidget: SearchHeaderWidgetCancel? = null

	/**
	 * Makes startLocationFlow skip the permission prompt when loadData runs again on an already
	 * initialized screen.
	 */
	private var restored = false

	/**
	 * Activity inflater set in onCreateView; calling createClusterView earlier throws because the
	 * property is lateinit.
	 */
	private lateinit var inflater: LayoutInflater

	private val filterVisibilityListener = OnClickListener<Boolean> { onFilterVisibilityChanged(it) }

	/**
	 * Only a submitted query triggers a search; typing and cancel are ignored.
	 */
	private val searchListener = object : HeaderView.SearchWidgetListener {
		override fun onQuerySubmit(query: String) {
			presenter.searchPoints(query)
		}

		override fun onQueryChange(query: String) {
		}

		override fun onCancel() {
		}
	}

	private val tabSelectListener = OnClickListener<DeliveryPointsTab> { onTabSelected(it) }

	/**
	 * Registered during field initialization, before the fragment is created, as
	 * registerForActivityResult requires.
	 */
	private val permissionLauncher = registerForActivityResult(
		ActivityResultContracts.RequestMultiplePermissions()
	) { onPermissionsResult(it) }

	override val container: ViewGroup
		get() = binding.root

	/**
	 * Listeners use the activity as lifecycle owner, so they outlive view recreation until
	 * onDestroy clears them.
	 */
	override fun beforeLoad() {
		parentFragmentManager.setFragmentResultListener(
			ScreenAction.Action.SHOWCASE_CLOSE.name, requireActivity()
		) { _, _ ->
			presenter.onMapReady()
		}
		parentFragmentManager.setFragmentResultListener(
			ScreenAction.Action.ALERT_LOCATION.name, requireActivity()
		) { _, _ ->
			startLocationFlow()
		}
	}

	override fun loadData() {
		// Captured before super.loadData(), so it reflects the state from before this load.
		restored = isInitialized()
		super.loadData()
		tabsAdapter = DeliveryPickPointsFiltersAndTabsAdapter(
			tabSelectListener,
			filterVisibilityListener,
			currentTab
		) { presenter.onMapBoundsChanged(it) }
		tabsAdapter!!.refillViews(binding.tabs)
		tabsAdapter!!.updateFilters()
		filtersAdapter = DeliveryPickPointsFiltersAdapter(
			presenter.filteredPoints,
			presenter.points2,
			presenter::filterPointsByType
		)
		filtersAdapter!!.refillViews(binding.filtersContainer)
		// Any touch outside the filters panel closes it
		binding.touchInterceptor.setOnTouchListener { _, _ ->
			hideFilters()
			// Returning false leaves the touch unconsumed, so the view underneath still receives
			// it.
			false
		}
		binding.tabs.setOnTouchListener { _, _ ->
			hideFilters()
			false
		}

		layoutManager = LinearLayoutManager(requireContext())
		pointsDiffAdapter = DeliveryPickPointsAdapterDiff(presenter::showPointInfo).also {
			it.setData(pickPoints)
		}
		binding.recycleView.run {
			layoutManager = this@BaseDeliveryPickPointsMapFragment.layoutManager
			adapter = pointsDiffAdapter
			// Without an animator, diff updates redraw rows with no change animation.
			itemAnimator = null
		}
		binding.recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
				super.onScrollStateChanged(recyclerView, newState)
				// Scroll callbacks can arrive after the fragment has detached, when presenter and
				// binding must not be touched.
				if (!isAttached()) return
				if (RecyclerView.SCROLL_STATE_IDLE == newState) {
					// Saved only once scrolling settles; showPickPoints restores this position
					// after each data update.
					presenter.scrollPosition = layoutManager.g2()
				}
			}
		})

		searchWidget = SearchHeaderWidgetCancel(
			isLastVisible = false,
			query = presenter.query,
			listener = searchListener,
			toggleKeyboard = { setup, et -> toggleKeyboard(setup, requireActivity().window, et) }
		)
		searchWidget!!.refillViews(binding.listSearchContainer)

		// Example: no permission on a fresh install means the first visit flips the preference and
		// zooms out without prompting, and later visits reach the else branch and request
		// permission.
		when {
			restored || hasLocationPermission() -> {
				startLocationFlow()
				showFiltersIfNeeded()
			}
			Prefs.instance.isFirstShowLocationRationale() -> {
				Prefs.instance.setFirstShowLocationRationale(false)
				presenter.onZoomOut()
			}
			else -> {
				startLocationFlow()
			}
		}

		if (presenter.isSelected() && presenter.isMapLoaded()) {
			setProgress(true)
		}
		centerMap()
	}

	/**
	 * While loading, both progress bars show and the list content and message are hidden;
	 * afterwards the message visibility is evaluated again.
	 */
	override fun setProgress(isShow: Boolean) {
		binding.mapProgressBar.visibility = if (isShow) View.VISIBLE else View.GONE
		binding.listProgressBar.visibility = if (isShow) View.VISIBLE else View.GONE
		binding.listContentPane.visibility = if (!isShow) View.VISIBLE else View.GONE
		if (!isShow) {
			updateMessageVisibility()
		} else {
			setMessageVisible(false)
		}
	}

	/**
	 * Footer back unwinds one layer at a time: open filters, then the List tab back to Map, then
	 * the selected-point panel via presenter.onZoomIn; anything else goes to the base class.
	 */
	override fun handleBackButton(type: NavigationPresenter.BackButtonType): Boolean {
		if (type == NavigationPresenter.BackButtonType.Footer) {
			if (binding.filtersPanel.isVisible()) {
				hideFilters()
				return true
			} else if (tabsAdapter?.currentTab() == DeliveryPointsTab.List) {
				tabsAdapter?.selectTab(DeliveryPointsTab.Map)
				return true
			} else if (binding.selectedPointPanelContainer.isVisible()) {
				presenter.onZoomIn()
				return true
			}
		}
		return super.handleBackButton(type)
	}

	protected fun setMessageVisible(isShow: Boolean) {
		if (!isAttached()) return
		binding.containerMessage.setVisible(isShow)
	}

	protected abstract fun hasNoPoints(): Boolean

	/**
	 * Acts only when the map is not loading, no point panel is shown and location is enabled;
	 * otherwise the message keeps its current visibility.
	 */
	protected fun updateMessageVisibility() {
		if (!isAttached()) return
		if (!binding.mapProgressBar.isVisible() &&
			!binding.selectedPointPanelContainer.isVisible() &&
			locationEnabled
		) {
			setMessageVisible(!hasNoPoints())
		}
	}

	override fun onSearchClick() {
		hideFilters()
		tabsAdapter?.selectTab(DeliveryPointsTab.List)
		searchWidget?.showKeyboard()
	}

	protected fun refreshFilters() {
		// The adapters refill views inside the binding, which exists only while the fragment has a
		// view.
		if (view != null) {
			tabsAdapter?.updateFilters(isMapReady = presenter.isMapReady())
			filtersAdapter?.refillViews(binding.filtersContainer)
		}
	}

	/**
	 * Example: with locationEnabled false this just sets pendingLocation; with it true and GPS on,
	 * updates are requested and the flag cleared; with GPS off the flag is still cleared but no
	 * request is made.
	 */
	fun checkGpsAndLocate() {
		if (!locationEnabled) {
			pendingLocation = true
			return
		}
		val lm = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
		if (lm?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true) {
			requestLocationUpdates()
		}
		pendingLocation = false
	}

	protected abstract fun requestLocationUpdates()

	/**
	 * With no presenter pick point the panel and the subclass marker are hidden; otherwise the
	 * panel is rebuilt for that point.
	 */
	override fun centerMap() {
		if (!isAttached()) return

		if (presenter.pickPoint == null) {
			binding.selectedPointPanelContainer.setVisible(false)
			hideSelectedPoint()
		} else {
			val pointOfService = presenter.pickPoint!!
			val adapter = DeliveryPickPointSelectedAdapter(
				pointOfService,
				presenter::showPointInfo,
				presenter::selectPoint,
				presenter::showPointInfo
			)
			selectedPointAdapter = adapter
			adapter.refillViews(binding.selectedPointPanelContainer)
			binding.selectedPointPanelContainer.setVisible(true)
			val panel = binding.selectedPointPanelContainer
			// Waits for layout so panel.height is measured, letting the camera pad the bottom by
			// the panel's height and keep the point above it.
			panel.doOnPreDraw {
				val currentZoom = zoom ?: 13f
				// Throws if the selected point has no coordinates.
				val lat = pointOfService.latitude!!
				val lng = pointOfService.longitude!!
				moveCameraWithPadding(lat, lng, currentZoom, panel.height)
			}
		}
	}

	protected abstract fun moveCameraWithPadding(lat: Double, lon: Double, zoom: Float, bottomPadding: Int)

	protected abstract fun hideSelectedPoint()

	protected abstract fun onMapCameraUpdated()

	/**
	 * Stores the position first so onMapCameraUpdated in the subclass reads the new values.
	 */
	override fun moveCamera(lat: Double, lng: Double, zoom: Float) {
		latitude = lat
		longitude = lng
		this.zoom = zoom
		onMapCameraUpdated()
	}

	/**
	 * Nothing happens without a view; an empty list swaps the recycler for the empty view.
	 */
	override fun showPickPoints(data: List<PointOfService>) {
		if (view == null) return
		pickPoints.clear()
		pickPoints.addAll(data)
		if (data.isEmpty()) {
			binding.emptyList.emptyView.visibility = View.VISIBLE
			binding.recycleView.visibility = View.GONE
		} else {
			binding.emptyList.emptyView.visibility = View.GONE
			binding.recycleView.visibility = View.VISIBLE
		}
		// The callback runs after the diff is applied, restoring the saved scroll position.
		pointsDiffAdapter?.setData(pickPoints) {
			layoutManager.I1(presenter.scrollPosition)
		}
	}

	/**
	 * Layout depends on label length: "7" or "" uses item_1, "123" uses item_3, "1000" uses
	 * item_4; the view is inflated without a parent.
	 */
	fun createClusterView(text: String): View {
		val resource = when (text.length) {
			in 0..2 -> R.layout.view_map_cluster_item_1
			3 -> R.layout.view_map_cluster_item_3
			else -> R.layout.view_map_cluster_item_4
		}
		return inflater.inflate(resource, null, false).apply {
			(findViewById<View>(R.id.text) as TextView).text = text
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentDeliveryPickPointsBinding.inflate(inflater, container, false)
		// The activity's inflater is kept here for createClusterView rather than the one passed
		// in.
		this.inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		return super.onCreateView(inflater, container, savedInstanceState)
	}

	/**
	 * Removes the listeners added in beforeLoad, which would otherwise stay tied to the activity.
	 */
	override fun onDestroy() {
		parentFragmentManager.clearFragmentResultListener(ScreenAction.Action.SHOWCASE_CLOSE.name)
		parentFragmentManager.clearFragmentResultListener(ScreenAction.Action.ALERT_LOCATION.name)
		super.onDestroy()
	}

	private fun hideFilters() {
		tabsAdapter?.updateFilters(false)
		binding.filtersPanel.setVisible(false)
	}

	/**
	 * A fresh screen asks for permission; a restored one never prompts and only marks a pending
	 * location when permission already exists.
	 */
	private fun startLocationFlow() {
		configureHeader()
		if (!restored) {
			requestLocationPermission()
		} else {
			if (hasLocationPermission()) {
				pendingLocation = true
			}
			showFiltersIfNeeded()
		}
	}

	private fun requestLocationPermission() {
		if (hasLocationPermission()) {
			checkGpsAndLocate()
		} else {
			// The infix or evaluates both calls; choosing cancel in the dialog leaves permission
			// unrequested.
			if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
				or shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
			) {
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
					.setNegativeButton(getString(R.string.button_cancel), null).show()
			} else {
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
	 * Either coarse or fine permission counts as granted.
	 */
	private fun hasLocationPermission(): Boolean {
		return ContextCompat.checkSelfPermission(
			requireContext(),
			Manifest.permission.ACCESS_COARSE_LOCATION
		) == PackageManager.PERMISSION_GRANTED
				|| ContextCompat.checkSelfPermission(
			requireContext(),
			Manifest.permission.ACCESS_FINE_LOCATION
		) == PackageManager.PERMISSION_GRANTED
	}

	/**
	 * Any single granted permission counts as success; both outcomes still show the filters hint.
	 */
	private fun onPermissionsResult(map: Map<String, @JvmSuppressWildcards Boolean>) {
		val success = map.entries.any { it.value }
		if (success) {
			checkGpsAndLocate()
			presenter.onMapRefresh()
			showFiltersIfNeeded()
		} else {
			showFiltersIfNeeded()
		}
	}

	private fun onFilterVisibilityChanged(isShow: Boolean) {
		binding.filtersPanel.setVisible(isShow)
	}

	/**
	 * Switching to List hides search in the header because the list panel has its own search
	 * widget; Map restores the toolbar search button.
	 */
	private fun onTabSelected(tab: DeliveryPointsTab) {
		currentTab = tab
		if (tab == DeliveryPointsTab.Map) {
			searchWidget?.hideKeyboard()
			binding.mapPanel.setVisible(true)
			binding.listPanel.setVisible(false)
			navigationPresenter.header.showToolbarSearchButton()
		} else {
			binding.mapPanel.setVisible(false)
			binding.listPanel.setVisible(true)
			navigationPresenter.header.setSearchVisible(false)
		}
	}

	private fun configureHeader() {
		navigationPresenter.bottomVisible(true)
		navigationPresenter.header.showToolbarBackWithTitle(
			resources.getString(R.string.title_new_delivery_point)
		)
		if (currentTab == DeliveryPointsTab.Map) {
			navigationPresenter.header.showToolbarSearchButton()
		}
	}

	/**
	 * No hint while the delivery showcase preference is set.
	 */
	private fun showFiltersIfNeeded() {
		if (Prefs.instance.isShowcaseDelivery()) return
		tabsAdapter?.showFiltersHint()
	}

	companion object {
		/**
		 * Blocked is checked before selected, so a blocked and selected point gets the transparent
		 * selected icon rather than the normal selected one.
		 */
		fun getMarkerIcon(pointsOfService: PointOfService, isSelected: Boolean): Int =
			if (pointsOfService.isBlocked() && isSelected) {
				R.drawable.ic_map_selected_point_transparent
			} else if (pointsOfService.isBlocked()) {
				pointsOfService.deliveryPointType.mapIconBlocked
			} else if (isSelected) {
				R.drawable.ic_map_selected_point
			} else {
				pointsOfService.deliveryPointType.mapIcon
			}
	}
}
