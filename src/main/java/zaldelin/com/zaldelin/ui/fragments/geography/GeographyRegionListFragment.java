/*
 * Lists the regions of one country and acts on the one tapped. With isOnlyRegion set, the region
 * goes to the host activity through RegionListFragmentCallbacks; otherwise
 * GeographyTownListFragment opens for it. setCountryId supplies the country and the flags before
 * the fragment is shown, and these values, with any loaded list, are kept across recreation in the
 * saved state. The list is requested from dataManager only when none was restored and a country id
 * is known. GetZaldelinRegionsCallback then hides the progress bar and stores the result or shows
 * the error.
 */
package zaldelin.com.zaldelin.ui.fragments.geography;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.pojo.ZaldelinRegion;
import zaldelin.com.zaldelin.networking.FragmentRequestCallback;
import zaldelin.com.zaldelin.ui.BaseFragment;
import zaldelin.com.zaldelin.ui.adapters.ListAdapter;

import java.util.ArrayList;
import java.util.List;

public class GeographyRegionListFragment extends BaseFragment {

    /**
     * Implemented by the host activity; onAttach refuses any activity that does not implement it.
     */
    @FunctionalInterface
    public interface RegionListFragmentCallbacks {

        void onRegionSelected(ZaldelinRegion region);
    }

    private static final String KEY_COUNTRY_ID = "KEY_COUNTRY_ID";
    private static final String KEY_REGIONS = "KEY_REGIONS";
    private static final String KEY_IS_ONLY_TOWN = "KEY_IS_ONLY_TOWN";
    private static final String KEY_IS_ONLY_REGION = "KEY_IS_ONLY_REGION";
    private static final String KEY_FLAPI_GEOGRAPHY = "KEY_FLAPI_GEOGRAPHY";

    private static final String SCREEN_GEOGRAPHY_REGIONS_TITLE      = "SCREEN_GEOGRAPHY_REGIONS_TITLE";

    private View contentFrame;
    private TextView listEmptyView;
    private ListView listView;

    private RegionsAdapter adapter;

    private String countryId;

    private RegionListFragmentCallbacks listener;

    private List<ZaldelinRegion> regions;

    private boolean isOnlyTown = false;
    private boolean isOnlyRegion = false;
    private boolean flapiGeography = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {

            // countryId is restored, and it is null if it was never set. The three flags are
            // restored as well.
            countryId = savedInstanceState.getString(KEY_COUNTRY_ID);
            isOnlyTown = savedInstanceState.getBoolean(KEY_IS_ONLY_TOWN, false);
            isOnlyRegion = savedInstanceState.getBoolean(KEY_IS_ONLY_REGION, false);
            flapiGeography = savedInstanceState.getBoolean(KEY_FLAPI_GEOGRAPHY, false);
            // A saved list is reused; without one, regions stays null and onActivityCreated
            // fetches it if countryId is known.
            if (savedInstanceState.containsKey(KEY_REGIONS)) {

                regions = savedInstanceState.getParcelableArrayList(KEY_REGIONS);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_list_view_with_empty_view, container, false);

        contentFrame = view.findViewById(R.id.content_frame);
        listView = (ListView) view.findViewById(android.R.id.list);
        listEmptyView = (TextView) view.findViewById(android.R.id.empty);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        listView.setEmptyView(listEmptyView);

        adapter = new RegionsAdapter(getActivity(), regions);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener((adapterView, view, i, l) -> {

            // The tapped row is looked up in the fragment's regions list, which setRegions keeps
            // in step with the adapter.
            ZaldelinRegion region = regions.get(i);

            // With isOnlyRegion set, the chosen region ends the flow here and is handed to the
            // activity; the town screen never opens.
            if (isOnlyRegion) {
                listener.onRegionSelected(region);
            } else {
                GeographyTownListFragment fragment = new GeographyTownListFragment();
                // isOnlyRegion is not forwarded, since the town fragment is reached only when it
                // is false.
                fragment.setRegionId(region.getId(), isOnlyTown, flapiGeography);
                activityDelegate.displayContentFragment(fragment);
            }

        });

        listView.setRecyclerListener(view -> {

            clearFocus(view);
        });

        // Both conditions are needed: a restored list is not fetched again, and with a null
        // countryId no request is made and the list stays unfilled.
        if (regions == null && countryId != null) {

            getRegions();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {

            // The cast fails for any activity that does not implement RegionListFragmentCallbacks.
            // It is rethrown with a message naming the activity and the interface, so the mistake
            // shows at attach time rather than on the first tap.
            listener = (RegionListFragmentCallbacks) activity;

        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement " + RegionListFragmentCallbacks.class.getName());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_COUNTRY_ID, countryId);
        outState.putBoolean(KEY_IS_ONLY_TOWN, isOnlyTown);
        outState.putBoolean(KEY_IS_ONLY_REGION, isOnlyRegion);
        outState.putBoolean(KEY_FLAPI_GEOGRAPHY, flapiGeography);

        // Only a loaded list is saved, as an ArrayList copy, the one list type the bundle stores
        // parcelables in.
        if (regions != null)
            outState.putParcelableArrayList(KEY_REGIONS, new ArrayList<>(regions));
    }

    @Override
    public void showProgressBar() {
        super.showProgressBar();
        // contentFrame is null before onCreateView, so the guard allows earlier calls; the list is
        // hidden while a request runs.
        if (contentFrame != null) contentFrame.setVisibility(View.GONE);
    }

    @Override
    public void hideProgressBar() {
        super.hideProgressBar();
        if (contentFrame != null) contentFrame.setVisibility(View.VISIBLE);
    }

    @Override
    public String fragmentTitle() {
        return Localization.string(SCREEN_GEOGRAPHY_REGIONS_TITLE);
    }

    /**
     * Must be called before the fragment is displayed; onCreate replaces these values from the
     * saved state when the fragment is recreated.
     */
    public void setCountryId(String countryId, boolean isOnlyTown, boolean isOnlyRegion, boolean flapiGeography) {
        this.countryId = countryId;
        this.isOnlyTown = isOnlyTown;
        this.isOnlyRegion = isOnlyRegion;
        this.flapiGeography = flapiGeography;
    }

    private void setRegions(List<ZaldelinRegion> regions) {
        this.regions = regions;
        if (adapter != null) {

            adapter.setItems(regions);
            adapter.notifyDataSetChanged();
        }
    }

    private void getRegions() {
        showProgressBar();

        GetZaldelinRegionsCallback callback = new GetZaldelinRegionsCallback(this);
        dataManager.getZaldelinRegionList(countryId, flapiGeography, callback);
    }

    private static class GetZaldelinRegionsCallback extends FragmentRequestCallback<List<ZaldelinRegion>, GeographyRegionListFragment> {

        public GetZaldelinRegionsCallback(GeographyRegionListFragment fragment) {
            super(fragment);
        }

        @Override
        public void done(List<ZaldelinRegion> objects, Exception e) {

            // The progress bar is hidden on success and on failure; a failure leaves regions as it
            // was and shows the error's localized message.
            getReferent().hideProgressBar();
            if (e == null) {

                getReferent().setRegions(objects);
            } else {
                getReferent().showToastWithMessage(e.getLocalizedMessage());
            }
        }
    }

    private class RegionsAdapter extends ListAdapter<ZaldelinRegion> {

        public RegionsAdapter(Context context, List<ZaldelinRegion> items) {
            super(context, items);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A row is inflated only when no recycled view is offered, and the ViewHolder in the
            // tag keeps the title view so reused rows skip findViewById.
            if (convertView == null) {

                convertView = layoutInflater.inflate(R.layout.list_item_settings_choose, parent, false);

                ViewHolder holder = new ViewHolder();
                holder.titleTextView = (TextView) convertView.findViewById(R.id.settings_choose_title);

                convertView.setTag(holder);
            }

            ZaldelinRegion item = regions.get(position);
            ViewHolder holder = (ViewHolder) convertView.getTag();
            // Regions show their compound caption, read from the fragment's regions field rather
            // than from the adapter's items.
            holder.titleTextView.setText(item.getCompoundCaption());

            return convertView;
        }
    }

    static class ViewHolder {

        TextView titleTextView;
    }

}
