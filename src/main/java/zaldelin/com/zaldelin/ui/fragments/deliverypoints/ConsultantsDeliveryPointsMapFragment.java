/*
 * Shows delivery points on a Google map around a starting position, lets the user pick one, and on
 * confirmation adds it for the consultant and makes it the default. The start is the location
 * passed to getInstance or the device location. The flow runs onCreateView, which seeds
 * lastMyLocation from the arguments, then onActivityCreated, which builds the location manager,
 * map and list adapter. Next comes onMapReady, then either the permission result or
 * updateLocation, which triggers the first load. Shared state: deliveryPointsAll holds the server
 * result and is indexed by mapMarkers, deliveryPointsTemp feeds the bottom list, and
 * newDeliveryPoints is the user's pick that the OK menu item submits.
 */
package zaldelin.com.zaldelin.ui.fragments.deliverypoints;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.kiparo.tcomponents.helpers.LocationManager;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.pojo.DeliveryPoint;
import zaldelin.com.zaldelin.networking.FragmentRequestCallback;
import zaldelin.com.zaldelin.ui.BaseFragment;
import zaldelin.com.zaldelin.ui.adapters.ListAdapter;
import zaldelin.com.zaldelin.ui.fragments.geography.TownDeliveryPointsFragment;
import zaldelin.com.zaldelin.ui.views.ExpandCollapseAnimation;
import zaldelin.com.zaldelin.utils.ConnectivityCheck;
import zaldelin.com.zaldelin.utils.GAEventsLogger;
import zaldelin.com.zaldelin.utils.Logger;
import zaldelin.com.zaldelin.utils.PermissionsHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own map-ready, marker-click, camera-change and my-location-button listener, so all
 * map events land in the methods below.
 */
public class ConsultantsDeliveryPointsMapFragment extends BaseFragment implements OnMapReadyCallback,
		GoogleMap.OnMarkerClickListener, GoogleMap.OnCameraChangeListener, GoogleMap.OnMyLocationButtonClickListener {

	/**
	 * Tag used to find an existing map child fragment so showMap reuses it instead of adding a
	 * second one.
	 */
	private final static String MAP_FRAGMENT_TAG = "map";
	/**
	 * Argument keys for the starting coordinates, written by getInstance and read back in
	 * onCreateView.
	 */
	private final static String LATITUDE = "latitude";
	private final static String LONGITUDE = "longitude";


	/**
	 * Host activity callback, set in onAttach and cleared in onDetach; told via
	 * onDeliveryPointAdded once a point has been added.
	 */
	private TownDeliveryPointsFragment.TownDeliveryPointsFragmentListener listener;
	/**
	 * Points the bottom list shows, read by the adapter by position: a copy of all loaded points,
	 * or only the one picked through a marker.
	 */
	private List<DeliveryPoint> deliveryPointsTemp = new ArrayList<>();
	/**
	 * Latest list returned by the server; null until the first successful load, which is why
	 * updateLocation and the permission result only load while it is null.
	 */
	private List<DeliveryPoint> deliveryPointsAll;
	/**
	 * Id of the highlighted point; starts from dataManager.getMyConsultantNum and decides the
	 * active pin icon and which row's checkbox is ticked.
	 */
	private String currentDeliveryPointId;
	/**
	 * Each marker mapped to its index in deliveryPointsAll at drawing time, so a tapped marker can
	 * be turned back into a point.
	 */
	private HashMap<Marker, Integer> mapMarkers = new HashMap<>();
	/**
	 * The user's pick; null until a marker or list row is tapped. While set, later server results
	 * no longer replace the list, and OK submits its id.
	 */
	private DeliveryPoint newDeliveryPoints = null;

	private com.google.android.gms.maps.GoogleMap mMap;
	private LocationManager locationManager;

	/**
	 * Either the location built from the arguments or the latest device fix; loading and sorting
	 * both refuse to run without it.
	 */
	private Location lastMyLocation;
	/**
	 * Centre of the most recent request, against which camera moves and the my-location button are
	 * measured.
	 */
	private LatLng lastLoadedLocation;
	/**
	 * Radius handed to the server query as its accuracy argument.
	 */
	private final static int MAX_LOAD_DISTANCE = 200; //meters
	/**
	 * The camera target must move more than this from lastLoadedLocation to reload: a 250 m pan
	 * does nothing, a 350 m pan reloads.
	 */
	private final static int MAX_CHANGE_DISTANCE_TO_RELOAD = 300; //meters

	/**
	 * Tracks the list panel state; flipped by the arrow button and forced true when a marker is
	 * picked.
	 */
	private boolean listOpen = false;
	private ListView listView;
	private FrameLayout consultantList;
	private ImageButton expandButton;
	private View contentFrame;

	/**
	 * With a null location no arguments are set, so the fragment waits for a device fix before
	 * loading anything.
	 */
	public static ConsultantsDeliveryPointsMapFragment getInstance(LatLng location) {
		ConsultantsDeliveryPointsMapFragment f = new ConsultantsDeliveryPointsMapFragment();
		if (location != null) {
			Bundle args = new Bundle();
			args.putDouble(LATITUDE, location.latitude);
			args.putDouble(LONGITUDE, location.longitude);
			f.setArguments(args);
		}
		return f;
	}

	@Override
	public String fragmentTitle() {
		return Localization.string("ADD_DELIVERY_POINTS");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Required for the OK item inflated in onCreateOptionsMenu to appear.
		setHasOptionsMenu(true);
	}

	private DeliveryPointsAdapter adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_consultants_on_map, container, false);
		contentFrame = view.findViewById(R.id.content_frame);

		// Arguments exist only when getInstance received a location. The synthetic Location
		// stamped with the current time lets loading proceed even if location permission is
		// refused.
		if (getArguments() != null) {
			double latitude = getArguments().getDouble(LATITUDE);
			double longitude = getArguments().getDouble(LONGITUDE);
			Location location = new Location("Chosen location");
			location.setLatitude(latitude);
			location.setLongitude(longitude);
			location.setTime(new Date().getTime());
			lastMyLocation = location;
		}

		listView = (ListView) view.findViewById(R.id.list);

		consultantList = (FrameLayout) view.findViewById(R.id.consultantList);

		expandButton = (ImageButton) view.findViewById(R.id.expandButton);

		expandButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				expandCollapsList();
			}
		});

		return view;
	}

	/**
	 * The host must implement the listener interface; otherwise attaching fails with a rethrown
	 * ClassCastException after logging.
	 */
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		try {
			listener = (TownDeliveryPointsFragment.TownDeliveryPointsFragmentListener) context;
		} catch (ClassCastException e) {
			Logger.e("GenericFragmentTag", e);
			throw new ClassCastException(context.toString() + " must implement " +
					ConsultantDeliveryPointsListFragment.ConsultantDeliveryPointsFragmentCallbacks.class.getName());
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();

		// Location updates are released before the host goes away, since the callback touches
		// views and the host listener.
		if (locationManager != null) {
			locationManager.destroy();
		}

		listener = null;
	}

	/**
	 * Toggles the panel: when open it runs the animation with 1 and shows the up arrow, when
	 * closed it runs it with 0 and shows the down arrow. The panel is VISIBLE in both cases and
	 * the animation does the resizing.
	 */
	private void expandCollapsList() {
		if(listOpen) {
			consultantList.setVisibility(View.VISIBLE);
			ExpandCollapseAnimation expandAnimation = new ExpandCollapseAnimation(consultantList, 1);
			consultantList.startAnimation(expandAnimation);
			expandButton.setImageResource(R.drawable.my_consultant_arrow_top);
			listOpen = false;

		} else {
			consultantList.setVisibility(View.VISIBLE);
			ExpandCollapseAnimation collapsAnimation = new ExpandCollapseAnimation(consultantList, 0);
			consultantList.startAnimation(collapsAnimation);
			expandButton.setImageResource(R.drawable.my_consultant_arrow_bottom);
			listOpen = true;
		}
	}

	/**
	 * Opens the panel only if it is closed, then scrolls the list to the given position.
	 */
	private void expandList(final int position){

		if(!listOpen){
			consultantList.setVisibility(View.VISIBLE);
			ExpandCollapseAnimation collapsAnimation = new ExpandCollapseAnimation(consultantList, 0);
			consultantList.startAnimation(collapsAnimation);
			expandButton.setImageResource(R.drawable.my_consultant_arrow_bottom);
			listOpen = true;
		}

		listView.smoothScrollToPosition(position);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.fragment_consultants_on_map, menu);
		menu.findItem(R.id.action_bar_ok).setTitle(Localization.string("OK"));
	}

	/**
	 * OK submits the current pick and does nothing without one; the event is consumed either way.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		if (itemId == R.id.action_bar_ok) {

			if (newDeliveryPoints != null) {
				addConsultantDeliveryPoint(newDeliveryPoints.getId());
			}

			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Initial highlight before the user picks anything.
		currentDeliveryPointId = dataManager.getMyConsultantNum();

		// Any manager left from an earlier call is destroyed before a new one is made, so two
		// never run at once.
		if (locationManager != null) {
			locationManager.destroy();
		}
		locationManager = new LocationManager();
		locationManager.init(getActivity());

		// Map setup is asynchronous; the rest of the startup continues in onMapReady.
		showMap();
		adapter = new DeliveryPointsAdapter(getActivity(), deliveryPointsAll);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(consultantsListItemClickListener);

		// Rows leaving the screen are passed to clearFocus as they are recycled.
		listView.setRecyclerListener(view -> clearFocus(view));
	}

	/**
	 * The progress bar stays up until the callback either calls setNewDeliveryPoint or shows the
	 * error.
	 */
	private void addConsultantDeliveryPoint(String deliveryPointId) {
		showProgressBar();

		AddDeliveryPointCallback callback = new AddDeliveryPointCallback(this);
		dataManager.addConsultantDeliveryPoint(deliveryPointId, callback);
	}

	/**
	 * Receives the result of the add request. getReferent() is checked on every path, so nothing
	 * happens when it yields null.
	 */
	private static class AddDeliveryPointCallback extends FragmentRequestCallback<String, ConsultantsDeliveryPointsMapFragment> {

		public AddDeliveryPointCallback(ConsultantsDeliveryPointsMapFragment activity) {
			super(activity);
		}

		@Override
		public void done(String deliveryPointId, Exception e) {
			// On success the progress bar is left to setNewDeliveryPoint, which hides it after
			// saving the default.
			if (e == null && getReferent() != null) {
				getReferent().setNewDeliveryPoint(deliveryPointId);
				GAEventsLogger.createDeliveryPoint();
			} else if (e != null && getReferent() != null) {
				getReferent().hideProgressBar();
				getReferent().showToastWithMessage(e.getLocalizedMessage());
			}
		}
	}

	/**
	 * Content is hidden while loading. The null check covers calls made before onCreateView has
	 * run.
	 */
	@Override
	public void showProgressBar() {
		super.showProgressBar();
		if (contentFrame != null) {
			contentFrame.setVisibility(View.GONE);
		}
	}

	@Override
	public void hideProgressBar() {
		super.hideProgressBar();
		if (contentFrame != null) {
			contentFrame.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Sorting needs at least two points and a known location, because the comparator reads
	 * lastMyLocation.
	 */
	private void sort() {
		if (deliveryPointsAll != null && deliveryPointsAll.size() > 1 && lastMyLocation != null) {
			Collections.sort(deliveryPointsAll, new DelivaryListComparator());
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Only request code 1 is handled. If granted, the blue dot is enabled and a device fix is
		// fetched. If refused, the map zooms to the location from the arguments and loads around
		// it when nothing is loaded yet, or a toast is shown without one. The my-location button
		// is enabled in both cases.
		if (requestCode == 1) {
			if (PermissionsHelper.haveLocationPermission(getContext())) {
				mMap.setMyLocationEnabled(true);
				updateLocation();
			} else {
				if (lastMyLocation != null) {

					CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(new LatLng(lastMyLocation.getLatitude(), lastMyLocation.getLongitude()), 12f);
					mMap.animateCamera(cu);
					if (deliveryPointsAll == null) {
						loadDeliverypointsNearest(lastMyLocation.getLatitude(), lastMyLocation.getLongitude(), MAX_LOAD_DISTANCE, true);
					}
				} else {
					Toast.makeText(getContext(), Localization.string("SET_ADDRESS_ON_MAP_CANT_GET_COORDS"), Toast.LENGTH_LONG).show();
				}
			}
			mMap.getUiSettings().setMyLocationButtonEnabled(true);
		}
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	/**
	 * Stores the map and tries to start location tracking, asking for permission if it is missing.
	 * Exceptions from that step are only logged, so the camera and button listeners below are
	 * still registered.
	 */
	@Override
	public void onMapReady(GoogleMap googleMap) {
		mMap = googleMap;
		mMap.setOnMarkerClickListener(this);

		try {
			if (PermissionsHelper.haveLocationPermission(getContext())) {

				mMap.setMyLocationEnabled(true);
				mMap.getUiSettings().setMyLocationButtonEnabled(true);
				updateLocation();

			} else {
				PermissionsHelper.requestLocationPermissions(this);
			}


		} catch (Exception e) {
			Logger.e("GenericFragmentTag", e);
		}

		mMap.setOnMyLocationButtonClickListener(this);
		mMap.setOnCameraChangeListener(this);
		googleMap.getUiSettings().setMapToolbarEnabled(false);
	}

	/**
	 * Clears the map and draws one marker per loaded point, using the active pin for
	 * currentDeliveryPointId. When withSelect is true, newDeliveryPoints must be set, as both
	 * callers do, and the camera zooms to 12 on its marker.
	 */
	private void showMarkersOnMap(boolean withSelect) {
		mMap.clear();
		if (deliveryPointsAll == null) {
			return;
		}

		int iteratorCount = 0;
		LatLng latLng;
		for (DeliveryPoint deliveryPoint : deliveryPointsAll) {
			latLng = new LatLng(deliveryPoint.getLatitude(), deliveryPoint.getLongitude());
			MarkerOptions options = new MarkerOptions().position(latLng);
			if (deliveryPoint.getId().equals(currentDeliveryPointId)) {
				options.icon(BitmapDescriptorFactory.fromResource(R.drawable.my_consultant_map_pin_active));
			} else {
				options.icon(BitmapDescriptorFactory.fromResource(R.drawable.my_consultant_map_pin));
			}
			Marker m = mMap.addMarker(options);
			// Stores the loop index, which matches the point's position in deliveryPointsAll.
			mapMarkers.put(m, iteratorCount);

			if(withSelect && deliveryPoint.getId().equals(newDeliveryPoints.getId())){
				CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(latLng, 12f);
				mMap.animateCamera(cu);
			}

			iteratorCount++;
		}
	}

	/**
	 * Stores every successful result in deliveryPointsAll. It rebuilds the list only while the
	 * user has not picked a point, and on failure it hides the list button and shows the error.
	 */
	private static class GetDeliveryPointsCallback extends FragmentRequestCallback<List<DeliveryPoint>, ConsultantsDeliveryPointsMapFragment> {

		public GetDeliveryPointsCallback(ConsultantsDeliveryPointsMapFragment activity) {
			super(activity);
		}

		@Override
		public void done(List<DeliveryPoint> deliveryPointList, Exception e) {
			if (getReferent() == null) {
				return;
			}
			getReferent().hideProgressBar();

			if (e == null) {

				ConsultantsDeliveryPointsMapFragment activity = getReferent();
				activity.deliveryPointsAll = deliveryPointList;
				// With no pick and a non-empty result, the list is refilled and sorted. With no
				// pick and an empty or null result, the list is emptied and the map cleared. With
				// a pick, the list is left as it is.
				if (activity.newDeliveryPoints == null && deliveryPointList != null && !deliveryPointList.isEmpty()) {
					activity.deliveryPointsTemp.clear();
					activity.deliveryPointsTemp.addAll(deliveryPointList);
					activity.sort();

				} else if (activity.newDeliveryPoints == null) {
					activity.deliveryPointsTemp.clear();
					activity.showMarkersOnMap(false);
				}

				// A non-empty list also redraws the markers here; an empty one only hides the
				// expand button.
				activity.updateListAdapter();


			} else {
				((ConsultantsDeliveryPointsMapFragment) getReferent()).expandButton.setVisibility(View.GONE);
				// Failure leaves earlier data untouched and only reports the message.
				getReferent().showToastWithMessage(e.getLocalizedMessage());
			}
		}
	}

	/**
	 * Binds deliveryPointsTemp and sizes the panel from the first row's natural height: two rows
	 * when there are several points, one otherwise. For example, an 80 px row gives a 160 px panel
	 * for three points.
	 */
	private void updateListAdapter() {
		if (deliveryPointsTemp != null && !deliveryPointsTemp.isEmpty()) {

			adapter.setItems(deliveryPointsTemp);
			expandButton.setVisibility(View.VISIBLE);

			// Size the list to show two rows when there are several points, otherwise one
			if (deliveryPointsTemp.size() > 1) {
				View item = adapter.getView(0, null, listView);
				if (item != null) {
					// measure(0, 0) passes UNSPECIFIED for both dimensions, yielding the row's
					// natural height without a parent constraint.
					item.measure(0, 0);
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, item.getMeasuredHeight() * 2);
					consultantList.setLayoutParams(params);
				}
			} else {
				View item = adapter.getView(0, null, listView);
				if (item != null) {
					item.measure(0, 0);
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, item.getMeasuredHeight());
					consultantList.setLayoutParams(params);
				}
			}

			showMarkersOnMap(false);
		} else {
			expandButton.setVisibility(View.GONE);
		}
	}

	/**
	 * Only WIFI or 3G statuses count as connected. If the check throws, haveConnection stays true
	 * and the request still goes out. A known lastMyLocation is also required even though explicit
	 * coordinates are passed.
	 */
	private void loadDeliverypointsNearest(double lat, double lng, int accuracy, boolean needShowPb) {

		boolean haveConnection = true;
		try {
			haveConnection = ConnectivityCheck.getInstance().getConnectStatus(getActivity()) == ConnectivityCheck.ConnectStatus.CONNECT_WIFI ||
					ConnectivityCheck.getInstance().getConnectStatus(getActivity()) == ConnectivityCheck.ConnectStatus.CONNECT_3G;

		} catch (Exception e) {
			Logger.e("GenericFragmentTag", e);
		}
		if (haveConnection && (lastMyLocation != null)) {
			if (needShowPb) {
				showProgressBar();
			}

			// Recorded before the request returns, so further camera moves are measured from this
			// centre straight away.
			lastLoadedLocation = new LatLng(lat, lng);
			GetDeliveryPointsCallback callback = new GetDeliveryPointsCallback(this);
			dataManager.getListPointItemsByCoord(lat, lng, accuracy, callback);
		} else {
			expandButton.setVisibility(View.GONE);
			showToastWithMessage(Localization.string(ErrorCodeMessages.ERROR_NETWORK_INTERNET.toString()));
		}
	}

	/**
	 * Builds the label "(name) caption": name "A" and caption "B" give "(A) B", while a missing
	 * name leaves " B" with a leading space. The label is saved with the id and store point as the
	 * default, then the listener is notified and the progress bar hidden.
	 */
	public void setNewDeliveryPoint(String newDeliveryPointId) {
		if (newDeliveryPoints != null) {
			StringBuilder strBuilder = new StringBuilder();
			if (!TextUtils.isEmpty(newDeliveryPoints.getName())) {
				strBuilder.append("(");
				strBuilder.append(newDeliveryPoints.getName());
				strBuilder.append(")");
			}
			if (!TextUtils.isEmpty(newDeliveryPoints.getCaption())) {
				strBuilder.append(" ");
				strBuilder.append(newDeliveryPoints.getCaption());
			}
			dataManager.setUserDefaultDeliveryPoint(newDeliveryPointId, strBuilder.toString(), newDeliveryPoints.getStorePointId());
		}

		if (listener != null) {
			listener.onDeliveryPointAdded(null);
		}

		hideProgressBar();
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		Integer index = mapMarkers.get(marker);
		if (index != null) {

			newDeliveryPoints = deliveryPointsAll.get(index);
			currentDeliveryPointId = newDeliveryPoints.getId();
			deliveryPointsTemp.clear();
			deliveryPointsTemp.add(deliveryPointsAll.get(index));
			updateListAdapter();
			expandList(index);
			showMarkersOnMap(true);

		}
		return false;
	}

	/**
	 * Reuses an existing map child fragment found by tag, or creates one with compass, tilt and
	 * zoom buttons off. Both paths call getMapAsync, so onMapReady always follows.
	 */
	private void showMap() {
		SupportMapFragment fragment = (SupportMapFragment) getChildFragmentManager().findFragmentByTag(MAP_FRAGMENT_TAG);

		if (fragment == null) {
			GoogleMapOptions options = new GoogleMapOptions()
					.compassEnabled(false)
					.mapType(com.google.android.gms.maps.GoogleMap.MAP_TYPE_NORMAL)
					.rotateGesturesEnabled(true)
					.scrollGesturesEnabled(true)
					.tiltGesturesEnabled(false)
					.zoomControlsEnabled(false)
					.zoomGesturesEnabled(true);

			fragment = SupportMapFragment.newInstance(options);
			fragment.getMapAsync(this);
			FragmentTransaction ftr = getChildFragmentManager().beginTransaction();
			ftr.add(R.id.mapContainer, fragment, MAP_FRAGMENT_TAG);
			ftr.commit();
		} else {
			fragment.getMapAsync(this);
		}
	}

	@Override
	public void onCameraChange(CameraPosition cameraPosition) {
		if (lastLoadedLocation != null) {
			LatLng nearestLatLng = cameraPosition.target;
			float diff = LocationManager.getDistanceBetweenPointsInMeters(
					lastLoadedLocation.latitude, lastLoadedLocation.longitude,
					nearestLatLng.latitude, nearestLatLng.longitude);
			if (MAX_CHANGE_DISTANCE_TO_RELOAD < diff) {
				double lat = nearestLatLng.latitude;
				double lon = nearestLatLng.longitude;
				loadDeliverypointsNearest(lat, lon, MAX_LOAD_DISTANCE, false);
			}
		}

	}

	/**
	 * The position indexes deliveryPointsTemp; notifyDataSetChanged moves the ticked checkbox to
	 * the new pick.
	 */
	private AdapterView.OnItemClickListener consultantsListItemClickListener = (parent, view, position, id) -> {
		newDeliveryPoints = deliveryPointsTemp.get(position);
		currentDeliveryPointId = newDeliveryPoints.getId();
		showMarkersOnMap(true);
		adapter.notifyDataSetChanged();
	};


	@Override
	public boolean onMyLocationButtonClick() {
		if (lastMyLocation != null) {
			if (lastLoadedLocation != null) {

				float diff = LocationManager.getDistanceBetweenPointsInMeters(
						lastLoadedLocation.latitude, lastLoadedLocation.longitude,
						lastMyLocation.getLatitude(), lastMyLocation.getLongitude());

				if (diff > 150f) {
					double lat = lastMyLocation.getLatitude();
					double lon = lastMyLocation.getLongitude();
					loadDeliverypointsNearest(lat, lon, MAX_LOAD_DISTANCE, false);
				}

			}
		}
		return false;
	}

	/**
	 * A null fix is ignored. A valid one is stored, the camera is zoomed to 12 on it, and the
	 * first load starts if nothing has been loaded yet. On error the progress bar is hidden and a
	 * toast explains that the coordinates could not be obtained.
	 */
	private void updateLocation() {
		locationManager.getLocation(new LocationManager.LocationCallback() {
			@Override
			public void onSuccess(Location location) {
				if (location == null) {
					return;
				}
				lastMyLocation = location;

				if (mMap != null) {
					CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 12f);
					mMap.animateCamera(cu);
				}

				if (deliveryPointsAll == null) {
					loadDeliverypointsNearest(lastMyLocation.getLatitude(), lastMyLocation.getLongitude(), MAX_LOAD_DISTANCE, true);
				}
			}

			@Override
			public void onError() {
				hideProgressBar();
				showToastWithMessage(Localization.string("SET_ADDRESS_ON_MAP_CANT_GET_COORDS"));
			}
		});
	}

	/**
	 * Orders points nearest first from lastMyLocation, recomputing both distances on every
	 * comparison: points 50 m and 400 m away sort as 50 then 400.
	 */
	class DelivaryListComparator implements Comparator<DeliveryPoint> {
		@Override
		public int compare(DeliveryPoint d1, DeliveryPoint d2) {
			float diff1 = LocationManager.getDistanceBetweenPointsInMeters(
					lastMyLocation.getLatitude(), lastMyLocation.getLongitude(),
					d1.getLatitude(), d1.getLongitude()
			);

			float diff2 = LocationManager.getDistanceBetweenPointsInMeters(
					lastMyLocation.getLatitude(), lastMyLocation.getLongitude(),
					d2.getLatitude(), d2.getLongitude()
			);

			// Points are ordered by their distance from lastMyLocation, nearest first.
			return Float.compare(diff1, diff2);
		}
	}

	/**
	 * getView fills rows from deliveryPointsTemp by position and uses the same "(name) caption"
	 * label as setNewDeliveryPoint.
	 */
	private class DeliveryPointsAdapter extends ListAdapter<DeliveryPoint> {

		public DeliveryPointsAdapter(Context context, List<DeliveryPoint> items) {
			super(context, items);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A row is inflated and its holder built only when no recycled view is offered.
			if (convertView == null) {
				convertView = layoutInflater.inflate(R.layout.list_item_delivery_point_map, parent, false);

				ViewHolder holder = new ViewHolder();

				holder.ip = (TextView) convertView.findViewById(R.id.delivery_point_ip);
				holder.address = (TextView) convertView.findViewById(R.id.delivery_point_address);
				holder.phone = (TextView) convertView.findViewById(R.id.delivery_point_phone);
				holder.wtt = (TextView) convertView.findViewById(R.id.delivery_point_wtt);
				holder.checkbox = (CheckBox) convertView.findViewById(R.id.checkbox);

				convertView.setTag(holder);
			}

			if (!deliveryPointsTemp.isEmpty()) {
				DeliveryPoint deliveryPoint = deliveryPointsTemp.get(position);
				final ViewHolder holder = (ViewHolder) convertView.getTag();

				StringBuilder strBuilder = new StringBuilder();
				if (!TextUtils.isEmpty(deliveryPoint.getName())) {
					strBuilder.append("(");
					strBuilder.append(deliveryPoint.getName());
					strBuilder.append(")");
				}

				if (!TextUtils.isEmpty(deliveryPoint.getCaption())) {
					strBuilder.append(" ");
					strBuilder.append(deliveryPoint.getCaption());
				}
				holder.ip.setText(strBuilder.toString());
				holder.address.setText(deliveryPoint.getFullAddress());
				// Missing phone or hours hide the field and clear its text, so a recycled row
				// shows nothing stale.
				if (deliveryPoint.getPhone() == null) {
					holder.phone.setVisibility(View.GONE);
					holder.phone.setText("");
				} else {
					holder.phone.setVisibility(View.VISIBLE);
					holder.phone.setText(Localization.string("SCREEN_DELIVERY_POINT_PHONE") + ": " + deliveryPoint.getPhone());
				}
				if (deliveryPoint.getWtt() == null) {
					holder.wtt.setVisibility(View.GONE);
					holder.wtt.setText("");
				} else {
					holder.wtt.setVisibility(View.VISIBLE);
					holder.wtt.setText(Localization.string("SCREEN_DELIVERY_POINT_WTT") + ": \n" + deliveryPoint.getWtt());
				}


				// The checkbox is updated only when a current id exists; otherwise it keeps
				// whatever state the recycled view had.
				if (!TextUtils.isEmpty(currentDeliveryPointId)) {
					holder.checkbox.setChecked(deliveryPoint.getId().equals(currentDeliveryPointId));
				}

			}

			return convertView;
		}
	}

	/**
	 * Caches a row's child views in the view tag, so getView avoids repeated lookups.
	 */
	static class ViewHolder {
		TextView ip;
		TextView address;
		TextView wtt;
		TextView phone;
		CheckBox checkbox;
	}
}
