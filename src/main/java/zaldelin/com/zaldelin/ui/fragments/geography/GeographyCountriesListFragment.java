/*
 * Shows a list of countries and opens GeographyRegionListFragment for the one tapped, passing on
 * the three geography flags. The list and the flags survive recreation through the saved state,
 * and a request to dataManager runs only when no list was restored. While that request runs, the
 * progress bar replaces the content frame. GetZaldelinCountriesCallback then hides the progress
 * bar and either stores the result or shows the error text. The fragment's countries field is the
 * data that both the click handler and the adapter read.
 */
package zaldelin.com.zaldelin.ui.fragments.geography;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.pojo.ZaldelinCountry;
import zaldelin.com.zaldelin.networking.FragmentRequestCallback;
import zaldelin.com.zaldelin.ui.BaseFragment;
import zaldelin.com.zaldelin.ui.adapters.ListAdapter;

import java.util.ArrayList;
import java.util.List;

public class GeographyCountriesListFragment extends BaseFragment {

    private static final String KEY_COUNTRIES = "KEY_COUNTRIES";
    private static final String KEY_IS_ONLY_TOWN = "KEY_IS_ONLY_TOWN";
    private static final String KEY_IS_ONLY_REGION = "KEY_IS_ONLY_REGION";
    private static final String KEY_FLAPI_GEOGRAPHY = "KEY_FLAPI_GEOGRAPHY";

    private static final String WARNING_TEXT_USER_NOT_AUTHORIZED    = "WARNING_TEXT_USER_NOT_AUTHORIZED";
    private static final String SCREEN_GEOGRAPHY_COUNTRIES_TITLE    = "SCREEN_GEOGRAPHY_COUNTRIES_TITLE";

    private View contentFrame;
    private TextView listEmptyView;
    private ListView listView;

    private CountriesAdapter adapter;

    private List<ZaldelinCountry> countries;

    private boolean isOnlyTown = false;
    private boolean isOnlyRegion = false;
    private boolean flapiGeography= false;

    /**
     * These flags must be set before the fragment is shown. They are written to the saved
     * state and restored after recreation.
     */
    public void setIsOnlyTown(boolean isOnlyTown) {
        this.isOnlyTown = isOnlyTown;
    }

    public void setIsOnlyRegion(boolean isOnlyRegion) {
        this.isOnlyRegion = isOnlyRegion;
    }

    public void setFlapiGeography(boolean flapiGeography) {
        this.flapiGeography = flapiGeography;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {

            // The current field values serve as defaults, so a missing key leaves any value set
            // before onCreate unchanged.
            isOnlyTown = savedInstanceState.getBoolean(KEY_IS_ONLY_TOWN, isOnlyTown);
            isOnlyRegion = savedInstanceState.getBoolean(KEY_IS_ONLY_REGION, isOnlyRegion);
            flapiGeography = savedInstanceState.getBoolean(KEY_FLAPI_GEOGRAPHY, flapiGeography);
        }

        // A saved list is reused as it is; when there is none, countries stays null and
        // onActivityCreated fetches it.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_COUNTRIES)) {

            countries = savedInstanceState.getParcelableArrayList(KEY_COUNTRIES);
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

        // countries is still null here when nothing was restored; setCountries hands the adapter
        // the list once it arrives.
        adapter = new CountriesAdapter(getActivity(), countries);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener((adapterView, view, i, l) -> {

            // Position i indexes the fragment's own list, which matches the adapter's rows because
            // setCountries updates both together.
            ZaldelinCountry country = countries.get(i);

            GeographyRegionListFragment fragment = new GeographyRegionListFragment();
            fragment.setCountryId(country.getId(), isOnlyTown, isOnlyRegion, flapiGeography);

            activityDelegate.displayContentFragment(fragment);
        });

        // Each row view moved to the recycler is passed to the base class's clearFocus before it
        // is reused.
        listView.setRecyclerListener(view -> {

            clearFocus(view);
        });

        // Only a missing list triggers a request, so a restored list is never fetched again; after
        // a failed request countries stays null, and the next onActivityCreated tries again.
        if (countries == null) {

            getCountries();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean(KEY_IS_ONLY_TOWN, isOnlyTown);
        outState.putBoolean(KEY_IS_ONLY_REGION, isOnlyRegion);
        outState.putBoolean(KEY_FLAPI_GEOGRAPHY, flapiGeography);

        // Only a loaded list is saved, copied into an ArrayList because the bundle stores
        // parcelable lists only in that type.
        if (countries != null)
            outState.putParcelableArrayList(KEY_COUNTRIES, new ArrayList<>(countries));
    }

    @Override
    public void showProgressBar() {
        super.showProgressBar();
        // contentFrame is null until onCreateView runs, so the guard lets the progress methods be
        // called earlier; the frame is hidden while loading and shown again afterwards.
        if (contentFrame != null) contentFrame.setVisibility(View.GONE);
    }

    @Override
    public void hideProgressBar() {
        super.hideProgressBar();
        if (contentFrame != null) contentFrame.setVisibility(View.VISIBLE);
    }

    @Override
    public String fragmentTitle() {
        return Localization.string(SCREEN_GEOGRAPHY_COUNTRIES_TITLE);
    }

    private void setCountries(List<ZaldelinCountry> countries) {
        this.countries = countries;
        // Before onActivityCreated there is no adapter, and storing the field is enough because
        // the adapter is later built from it.
        if (adapter != null) {

            adapter.setItems(countries);
            adapter.notifyDataSetChanged();
        }
    }

    private void getCountries() {
        showProgressBar();

        GetZaldelinCountriesCallback callback = new GetZaldelinCountriesCallback(this);
        dataManager.getZaldelinCountryList(flapiGeography, callback);
    }

    private static class GetZaldelinCountriesCallback extends FragmentRequestCallback<List<ZaldelinCountry>, GeographyCountriesListFragment> {

        public GetZaldelinCountriesCallback(GeographyCountriesListFragment fragment) {
            super(fragment);
        }

        @Override
        public void done(List<ZaldelinCountry> objects, Exception e) {

            // The progress bar is hidden on both outcomes; on failure countries is left unchanged
            // and only the error's localized message is shown.
            getReferent().hideProgressBar();
            if (e == null) {

                getReferent().setCountries(objects);
            } else {

                getReferent().showToastWithMessage(e.getLocalizedMessage());
            }
        }
    }

    private class CountriesAdapter extends ListAdapter<ZaldelinCountry> {

        public CountriesAdapter(Context context, List<ZaldelinCountry> items) {
            super(context, items);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A row is inflated only when no recycled view is offered; its ViewHolder keeps the
            // title view in the tag, so reused rows skip findViewById.
            if (convertView == null) {

                convertView = layoutInflater.inflate(R.layout.list_item_settings_choose, parent, false);

                ViewHolder holder = new ViewHolder();
                holder.titleTextView = (TextView) convertView.findViewById(R.id.settings_choose_title);

                convertView.setTag(holder);
            }

            // The caption is read from the fragment's countries field, not from the adapter's own
            // items.
            ZaldelinCountry item = countries.get(position);
            ViewHolder holder = (ViewHolder) convertView.getTag();
            holder.titleTextView.setText(item.getCaption());

            return convertView;
        }
    }

    static class ViewHolder {

        TextView titleTextView;
    }
}
