/*
 * Lets the user choose how to look for a new delivery point: on a map, which needs location
 * permission, or by browsing a country list. The map button opens the map when permission is
 * already granted and otherwise asks for it. The permission result then opens the map if granted,
 * or falls back to searching by address if refused. Every path replaces the current content
 * through the host activity.
 */
package zaldelin.com.zaldelin.ui.fragments.deliverypoints;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.ui.BaseFragment;
import zaldelin.com.zaldelin.ui.activities.MainActivity;
import zaldelin.com.zaldelin.ui.fragments.geography.GeographyCountriesListFragment;
import zaldelin.com.zaldelin.utils.PermissionsHelper;

public class ConsultantSelectDeliveryTypeOfPointsFragment extends BaseFragment {

    //region BaseFragment methods
    @Override
    public String fragmentTitle() {
        return Localization.string("SCREEN_DELIVERY_POINTS_TITLE");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = inflater.inflate(R.layout.fragment_consultant_delivery_points, container, false);
        result.findViewById(R.id.searchPointsOnMapButton).setOnClickListener(v -> {
            if(PermissionsHelper.haveLocationPermission(getContext())){
                showMapFragment();
            }else{
                // The outcome is handled in onRequestPermissionsResult below, not here.
                PermissionsHelper.requestLocationPermissions(ConsultantSelectDeliveryTypeOfPointsFragment.this);
            }
        });
        result.findViewById(R.id.searchPointsOnListButton).setOnClickListener(v -> {
            GeographyCountriesListFragment fragment = new GeographyCountriesListFragment();
            activityDelegate.displayContentFragment(fragment);
        });
        return result;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 1 is the location permission request code
        if (requestCode == 1) {
            // The Handler uses the looper of the calling thread, and posting runs the fragment
            // switch after this callback returns.
            Handler mainThreadHandler = new Handler();
            if (PermissionsHelper.haveLocationPermission(getContext())) {
                mainThreadHandler.post(this::showMapFragment);
            } else {
                // A refusal does not end the flow: the user is sent to the address search instead
                // of the map.
                mainThreadHandler.post(() -> {
                    SearchDeliveryPointByAddressFragment fragment = new SearchDeliveryPointByAddressFragment();
                    ((MainActivity)this.getActivity()).displayContentFragment(fragment);
                });
            }
        }
        // super still runs for every request code, including ones this method ignores.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    //endregion

    //region Private methods and classes
    private void showMapFragment(){
        // The cast to MainActivity means this fragment only works inside that activity.
        ConsultantsDeliveryPointsMapFragment mapFragment = ConsultantsDeliveryPointsMapFragment.getInstance(null);
        ((MainActivity)getActivity()).displayContentFragment(mapFragment);
    }
    //endregion
}
