/*
 * Handles the results that a pick-points map presenter receives, with the behaviour chosen by
 * type. Type 0 takes a Boolean: true opens the location alert screen, false asks the map fragment
 * to check location permission. Type 1 takes a loaded list: it ends loading, places the map camera
 * at the presenter's stored position, and reapplies filters. Any other type takes the result of
 * adding a delivery point and shows a toast, possibly going back. The view must be a
 * BaseDeliveryPickPointsMapFragment, and for the last type the presenter must be a
 * DeliveryPickPointsMapPresenterImpl, or the casts throw.
 */
package unnamed;

import com.alvatra.GAEvents;
import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.models.contract.data.screenhelper.AddPointWrapper;
import com.alvatra.presenters.contract.BaseDeliveryPickPointsPresenter;
import com.alvatra.presenters.impl.AlertLocationPresenterImpl;
import com.alvatra.presenters.impl.BaseDeliveryPickPointsMapPresenterImpl;
import com.alvatra.presenters.impl.DeliveryPickPointsMapPresenterImpl;
import com.alvatra.views.contract.DeliveryPickPointsMapView;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.AlertLocationFragment;
import com.alvatra.views.impl.fragments.BaseDeliveryPickPointsMapFragment;
import com.zaldelin.R;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class PresenterCallbackLambda implements Function1<Object, Unit> {
	public final byte type;
	public final BaseDeliveryPickPointsMapPresenterImpl presenter;

	public PresenterCallbackLambda(BaseDeliveryPickPointsMapPresenterImpl baseDeliveryPickPointsMapPresenterImpl, byte b) {
		this.type = b;
		this.presenter = baseDeliveryPickPointsMapPresenterImpl;
	}

	@Override
	public final Unit invoke(Object p1) {
		byte b = this.type;
		Unit unit = Unit.INSTANCE;
		BaseDeliveryPickPointsMapPresenterImpl presenter = this.presenter;
		switch (b) {
			case 0:
				// Unboxing a null argument throws NullPointerException here.
				if ((Boolean) p1) {
					MainActivity mainActivity = (MainActivity) presenter.getNavigationPresenter();
					AlertLocationPresenterImpl alertLocationPresenter = new AlertLocationPresenterImpl();
					AlertLocationFragment alertLocationFragment = new AlertLocationFragment();
					// The new alert fragment receives its presenter before it is shown.
					alertLocationFragment.setPresenter(alertLocationPresenter);
					mainActivity.showFragment(alertLocationFragment, true, false);
				} else {
					((BaseDeliveryPickPointsMapFragment) ((DeliveryPickPointsMapView) presenter.getView())).checkLocationPermission();
				}
				return unit;
			case 1:
				// Only the list's presence is checked; none of its elements are read in this
				// callback.
				Objects.requireNonNull((List) p1);
				// Loading is turned off first, and only then are the camera fields set and
				// onMapReady called.
				presenter.getView().setLoadingState(false, true);
				DeliveryPickPointsMapView view = (DeliveryPickPointsMapView) presenter.getView();
				double latitude = presenter.getLatitude();
				double longitude = presenter.getLongitude();
				float zoom = presenter.getZoom();
				BaseDeliveryPickPointsMapFragment fragment = (BaseDeliveryPickPointsMapFragment) view;
				// Latitude, longitude and zoom are copied to the fragment before onMapReady is
				// called.
				fragment.setCameraLatitude(latitude);
				fragment.setCameraLongitude(longitude);
				fragment.setZoom(zoom);
				fragment.onMapReady();
				// Filters are applied last, after the map has been made ready.
				BaseDeliveryPickPointsPresenter.applyFilters(presenter, 3);
				return unit;
			default:
				AddPointWrapper addPointWrapper = (AddPointWrapper) p1;
				// On success, a confirmation toast is shown, the add-point event is logged with
				// the presenter's source, and the screen goes back passing the city name.
				if (addPointWrapper.isSuccess()) {
					BaseActivity activity = ((BaseFragment) ((DeliveryPickPointsMapView) presenter.getView())).getBaseActivity();
					Objects.requireNonNull(activity);
					activity.showToast(presenter.getString(R.string.toast_delivery_point_added), R.drawable.ic_delivery_points_map, null, null, true, true);
					GAEvents gaEvents = GAEvents.INSTANCE;
					GAEvents.INSTANCE.addPoint(presenter.getSource());
					BaseActivity backActivity = ((BaseFragment) ((DeliveryPickPointsMapView) presenter.getView())).getBaseActivity();
					Objects.requireNonNull(backActivity);
					backActivity.back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, ((DeliveryPickPointsMapPresenterImpl) presenter).getCityName());
				} else {
					String message = addPointWrapper.getMessage();
					// A null message or a blank one such as "   " falls back to the generic error
					// string.
					String text = message == null || StringsKt.isBlank(message) ? presenter.getString(R.string.toast_error) : message;
					BaseActivity activity = ((BaseFragment) ((DeliveryPickPointsMapView) presenter.getView())).getBaseActivity();
					Objects.requireNonNull(activity);
					activity.showToast(text, null, null, null, true, true);
					// After a failure, the screen goes back only if the result asks for it, and it
					// passes the region name rather than the city name.
					if (addPointWrapper.isBackToCart()) {
						BaseActivity backActivity = ((BaseFragment) ((DeliveryPickPointsMapView) presenter.getView())).getBaseActivity();
						Objects.requireNonNull(backActivity);
						backActivity.back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, ((DeliveryPickPointsMapPresenterImpl) presenter).getRegionName());
					}
				}
				return unit;
		}
	}
}
