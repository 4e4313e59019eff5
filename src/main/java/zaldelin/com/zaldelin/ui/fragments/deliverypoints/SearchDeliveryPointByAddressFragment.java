/*
 * Lets the user type an address, pick a Places autocomplete suggestion and open
 * ConsultantsDeliveryPointsMapFragment with that place's coordinates. PlaceAutocompleteAdapter
 * supplies suggestions within BOUNDS_MOSCOW. Picking one sets mCurrentAddress at once and resolves
 * mCurrentLocation asynchronously through GeoDataClient.getPlaceById. The OK menu item moves on
 * only when both values are set, and the clear button resets both. A LocationManager is created in
 * onActivityCreated and destroyed in onDetach.
 */
package zaldelin.com.zaldelin.ui.fragments.deliverypoints;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.compat.AutocompletePrediction;
import com.google.android.libraries.places.compat.GeoDataClient;
import com.google.android.libraries.places.compat.Place;
import com.google.android.libraries.places.compat.PlaceBufferResponse;
import com.google.android.libraries.places.compat.Places;
import com.kiparo.tcomponents.helpers.LocationManager;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.ui.BaseFragment;
import zaldelin.com.zaldelin.ui.adapters.PlaceAutocompleteAdapter;
import zaldelin.com.zaldelin.utils.Logger;

public class SearchDeliveryPointByAddressFragment extends BaseFragment implements GoogleApiClient.OnConnectionFailedListener {
    /**
     * Area passed to the autocomplete adapter in initUI.
     */
    private static final LatLngBounds BOUNDS_MOSCOW = new LatLngBounds(
            new LatLng(55.70849, 37.5447), new LatLng(55.794679, 37.704289));
    private View mContentFrame;
    private LocationManager mLocationManager;
    /**
     * Null until getPlaceById succeeds for the latest selection; the OK item checks it.
     */
    private LatLng mCurrentLocation;
    private String mCurrentAddress;

    /**
     * Retrieve more information about the selected autocomplete prediction.
     */
    private void getPlaceInfo(AutocompletePrediction item) {
        // The place id drives the lookup, and the suggestion's full text, taken without styling,
        // becomes the address.
        final String placeId = item.getPlaceId();
        final String primaryText = item.getFullText(null).toString();

        Logger.e(this, "Autocomplete item selected: " + primaryText);

        // The address is set at once and the previous location is cleared; mCurrentLocation is
        // set again only when the lookup below succeeds.
        mCurrentAddress = primaryText;
        mCurrentLocation = null;

        // The lookup is asynchronous, so the listener runs later, normally after showProgressBar
        // below.
        GeoDataClient geoDataClient = Places.getGeoDataClient(getContext());
        Task<PlaceBufferResponse> placeResult = geoDataClient.getPlaceById(placeId);
        placeResult.addOnCompleteListener(task -> {
            // The progress bar and keyboard are hidden whether or not the lookup succeeds; on
            // failure mCurrentLocation stays null, so OK shows the not-found toast.
            hideProgressBar();
            hideSoftKeyboard();

            if (task.isSuccessful()) {
                PlaceBufferResponse places = task.getResult();
                // The first result is used, and the buffer is released after its LatLng has been
                // read.
                final Place placeObj = places.get(0);

                mCurrentLocation = placeObj.getLatLng();
                places.release();
            }
        });

        // The content frame stays hidden until the completion listener calls hideProgressBar.
        showProgressBar();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to add the OK item.
        setHasOptionsMenu(true);
    }

    @Override
    public String fragmentTitle() {
        return Localization.string("SCREEN_PROFILE_SEARCH_DELIVERY_POINTS");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_delivery_point_by_address, container, false);
        initUI(fragmentView);
        return fragmentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Created here; an instance from an earlier view is destroyed first, and the last one in onDetach.
        if (mLocationManager != null) {
            mLocationManager.destroy();
        }
        mLocationManager = new LocationManager();
        mLocationManager.init(getActivity());
    }

    @Override
    public void showProgressBar() {
        super.showProgressBar();
        if (mContentFrame != null) {
            mContentFrame.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideProgressBar() {
        super.hideProgressBar();
        if (mContentFrame != null) {
            mContentFrame.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        if (mLocationManager != null) {
            mLocationManager.destroy();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Only the OK item's title is localized here.
        inflater.inflate(R.menu.fragment_consultants_on_map, menu);
        MenuItem okItem = menu.findItem(R.id.action_bar_ok);
        okItem.setTitle(Localization.string("OK"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_bar_ok:
                hideSoftKeyboard();

                // Both values are required. If the user picks a suggestion and taps OK before the
                // lookup finishes, the location is still null and the toast is shown.
                if (mCurrentLocation != null && !TextUtils.isEmpty(mCurrentAddress)) {
                    ConsultantsDeliveryPointsMapFragment fragment = ConsultantsDeliveryPointsMapFragment.getInstance(mCurrentLocation);
                    activityDelegate.displayContentFragment(fragment);
                } else {
                    showToastWithMessage(Localization.string("ADDRESS_NOT_FOUND"));
                }

                return true;

            // Up/home finishes the hosting activity rather than returning to an earlier fragment.
            case android.R.id.home:
                hideSoftKeyboard();

                getActivity().finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Reports the connection failure with a localized toast and changes no state.
        showToastWithMessage(Localization.string("SET_ADDRESS_ON_MAP_SERVICE_UNAVAILABLE"));
    }

    private void initUI(View view) {
        mContentFrame = view.findViewById(R.id.content_frame);

        PlaceAutocompleteAdapter adapter = new PlaceAutocompleteAdapter(getActivity(), BOUNDS_MOSCOW, null);

        AutoCompleteTextView autoCompleteAddressEditText = (AutoCompleteTextView) view.findViewById(R.id.autocomplete_places);
        // Choosing a suggestion starts the place lookup for it.
        autoCompleteAddressEditText.setOnItemClickListener((adapterView, view1, index, l) -> {
            AutocompletePrediction item = (AutocompletePrediction) adapterView.getItemAtPosition(index);
            getPlaceInfo(item);
        });

        autoCompleteAddressEditText.setAdapter(adapter);
        autoCompleteAddressEditText.setHint(Localization.string("SCREEN_SEARCHADDRESS_ITEM_SEARCHBAR"));

        // Empties the field and both selection values, so OK refuses to proceed until a new
        // suggestion resolves.
        view.findViewById(R.id.btnClear).setOnClickListener((view1) -> {
            autoCompleteAddressEditText.setText("");
            mCurrentAddress = "";

            if (mCurrentLocation != null) {
                mCurrentLocation = null;
            }
        });
    }
}
