/*
 * Fetches the towns of a region or province through dataManager and shows them in a list that the
 * action-bar SearchView narrows by caption. The caller sets the ids before onActivityCreated,
 * which starts a request only if no towns came back from saved state; GetZaldelinTownsCallback
 * then hands the result to setTowns. Typed text becomes the ListView filter text, which runs
 * TownFilter against the full towns list and publishes the matching subset to the adapter. Tapping
 * a row reports that town and the isOnlyTown flag to the host activity. The ids, flags, loaded
 * towns and query are kept in the saved-state bundle.
 */
package zaldelin.com.zaldelin.ui.fragments.geography;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.pojo.ZaldelinTown;
import zaldelin.com.zaldelin.networking.FragmentRequestCallback;
import zaldelin.com.zaldelin.ui.BaseFragment;
import zaldelin.com.zaldelin.ui.adapters.ListAdapter;

import java.util.ArrayList;
import java.util.List;

import ru.gk.commoncomponents.helpers.StringHelper;

/**
 * Shows the towns of a region or province, filtered by caption from the action-bar search. The
 * host activity must implement ZaldelinTownListFragmentCallbacks.
 */
public class GeographyTownListFragment extends BaseFragment implements SearchView.OnQueryTextListener {

    private static final String SCREEN_GEOGRAPHY_TOWNS_TITLE = "SCREEN_GEOGRAPHY_TOWNS_TITLE";

    private static final String KEY_PROVINCE_ID = "KEY_PROVINCE_ID";
    private static final String KEY_REGION_ID = "KEY_REGION_ID";
    private static final String KEY_ONLY_TOWN = "KEY_ONLY_TOWN";
    private static final String KEY_FLAPI_GEOGRAPHY = "KEY_FLAPI_GEOGRAPHY";
    private static final String KEY_TOWNS = "KEY_TOWNS";

    private static final String WARNING_TEXT_USER_NOT_AUTHORIZED = "WARNING_TEXT_USER_NOT_AUTHORIZED";

    private String regionId;
    private boolean isOnlyTown;
    private boolean flapiGeography;

    private MenuItem searchButton;
    private SearchView searchView;
    private static final String KEY_QUERY_STRING = "KEY_QUERY_STRING";
    /**
     * Last query of at least MIN_SEARCH_QUERY_LENGTH characters. Clearing the box does not reset
     * it; only losing focus with an empty box sets it to an empty string.
     */
    private String searchQuery;
    /**
     * With a value of 1, any non-empty text filters and empty text clears the filter.
     */
    private static final int MIN_SEARCH_QUERY_LENGTH = 1;

    private View contentFrame;
    private ListView listView;
    private TextView listEmptyView;

    private String provinceId;
    /**
     * Full unfiltered list as loaded; null means not loaded yet. TownFilter always searches this
     * list, never the adapter's current items.
     */
    private List<ZaldelinTown> towns;

    private TownsAdapter adapter;
    private ZaldelinTownListFragmentCallbacks listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // Towns and query are read only when they were saved, so they stay null otherwise; a null
        // towns list makes onActivityCreated fetch again.
        if (savedInstanceState != null) {
            this.provinceId = savedInstanceState.getString(KEY_PROVINCE_ID);
            this.regionId = savedInstanceState.getString(KEY_REGION_ID);
            this.isOnlyTown = savedInstanceState.getBoolean(KEY_ONLY_TOWN);
            this.flapiGeography = savedInstanceState.getBoolean(KEY_FLAPI_GEOGRAPHY);

            if (savedInstanceState.containsKey(KEY_TOWNS)) {
                this.towns = savedInstanceState.getParcelableArrayList(KEY_TOWNS);
            }

            if (savedInstanceState.containsKey(KEY_QUERY_STRING)) {
                this.searchQuery = savedInstanceState.getString(KEY_QUERY_STRING);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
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

        // The list may still be null here; setTowns fills the adapter once the request finishes.
        adapter = new TownsAdapter(getActivity(), towns);

        listView.setAdapter(adapter);
        listView.setTextFilterEnabled(true);

        // Reapplies a restored query so the list reopens narrowed; a saved "ber" shows only towns
        // whose caption contains "ber".
        if (!StringHelper.isEmptyOrWhitespaced(searchQuery)) {
            listView.setFilterText(searchQuery);
            adapter.getFilter().filter(searchQuery);
        }

        // The position indexes the adapter's current, possibly filtered, items, so the town is
        // taken from the adapter and not from towns.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onZaldelinTownSelected(((ZaldelinTown)this.adapter.getItem(position)), isOnlyTown);
            }
        });

        // Clears focus from each row view as the list recycles it.
        listView.setRecyclerListener (view -> clearFocus(view));

        // Fetches only when nothing was restored and at least one id was set; with both ids null
        // no request is made.
        if (towns == null && (regionId != null || provinceId != null)) {
            getTowns();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The host activity must implement the callbacks; otherwise the cast failure is rethrown
        // with a message naming the interface.
        try {
            this.listener = (ZaldelinTownListFragmentCallbacks) activity;
        } catch (ClassCastException ex) {
            throw new ClassCastException(activity.toString() + " must implement " + ZaldelinTownListFragmentCallbacks.class.getName());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Dropping the listener stops row clicks from reaching a detached activity.
        this.listener = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString(KEY_PROVINCE_ID, this.provinceId);
        outState.putString(KEY_REGION_ID, this.regionId);
        outState.putBoolean(KEY_ONLY_TOWN, this.isOnlyTown);
        outState.putBoolean(KEY_FLAPI_GEOGRAPHY, this.flapiGeography);

        // Copied into an ArrayList because putParcelableArrayList takes only that type.
        if (this.towns != null) {
            outState.putParcelableArrayList(KEY_TOWNS, new ArrayList<>(this.towns));
        }

        if (searchQuery != null) {
            outState.putString(KEY_QUERY_STRING, searchQuery);
        }
    }

    /**
     * Hides the list while a request runs; contentFrame is null before onCreateView.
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

    @Override
    public String fragmentTitle() {
        return Localization.string(SCREEN_GEOGRAPHY_TOWNS_TITLE);
    }

    /**
     * Holds a row's title view so recycled rows skip findViewById.
     */
    static class ViewHolder {
        TextView titleTextView;
    }

    /**
     * Draws the adapter's items, which the filter replaces through setItems while towns keeps the
     * full list.
     */
    private class TownsAdapter extends ListAdapter<ZaldelinTown> implements Filterable {

        private TownFilter filter = null;

        public TownsAdapter(Context context, List<ZaldelinTown> objects) {
            super(context, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;

            // Only a new row is inflated and tagged; a recycled row reuses the holder in its tag.
            if (convertView == null) {
                view = layoutInflater.inflate(R.layout.list_item_settings_choose, parent, false);

                ViewHolder holder = new ViewHolder();

                holder.titleTextView = (TextView) view.findViewById(R.id.settings_choose_title);

                view.setTag(holder);
            }

            ZaldelinTown item = this.items.get(position);

            ViewHolder holder = (ViewHolder) view.getTag();

            // Rows show getCompoundCaption, but the filter matches only getCaption.
            holder.titleTextView.setText(item.getCompoundCaption());

            return view;
        }

        @Override
        public Filter getFilter() {
            // Created once and reused for every query.
            if (filter == null) {
                filter = new TownFilter();
            }

            return filter;
        }

        private class TownFilter extends Filter {

            /**
             * Case-insensitive substring match on the caption: "Ber" becomes "ber" and keeps a
             * town captioned "Oberton".
             */
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                if (constraint != null && constraint.length() != 0) {
                    constraint = constraint.toString().toLowerCase();

                    // Towns not loaded yet give a null result with a count of zero.
                    if (towns == null) {
                        filterResults.values = null;
                        filterResults.count = 0;
                    }
                    else {
                        List<ZaldelinTown> resultList = new ArrayList<>();
                        for (ZaldelinTown entity : towns) {
                            // Towns with a null caption never match a non-empty query.
                            if (entity.getCaption() != null && entity.getCaption().toLowerCase().contains(constraint)) {
                                resultList.add(entity);
                            }
                        }
                        filterResults.values = resultList;
                        filterResults.count = resultList.size();
                    }
                }
                else {
                    // An empty or null constraint restores the full list.
                    filterResults.values = towns;
                    filterResults.count = (towns != null) ? towns.size() : 0;
                }

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence contraint, FilterResults filterResults) {
                // Replaces the shown items with the result, which may be null when towns is not
                // loaded.
                if (adapter != null) {
                    adapter.setItems((List<ZaldelinTown>) filterResults.values);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Stores the full list and shows all of it; an active query is not reapplied here.
     */
    private void setTowns(List<ZaldelinTown> towns) {
        this.towns = towns;

        if (this.adapter != null) {
            this.adapter.setItems(towns);
            this.adapter.notifyDataSetChanged();
        }
    }

    private void getTowns() {
        // Hides the list until the callback runs.
        showProgressBar();
        GetZaldelinTownsCallback callback = new GetZaldelinTownsCallback(this);
        dataManager.getZaldelinTownList(regionId, provinceId, flapiGeography, callback);
    }

    /**
     * Static, so it reaches the fragment only through the referent handed to
     * FragmentRequestCallback.
     */
    private static class GetZaldelinTownsCallback extends FragmentRequestCallback<List<ZaldelinTown>, GeographyTownListFragment> {

        public GetZaldelinTownsCallback(GeographyTownListFragment referent) {
            super(referent);
        }

        @Override
        public void done(List<ZaldelinTown> result, Exception e) {
            // The progress bar is hidden on success and on failure alike.
            getReferent().hideProgressBar();

            if (e == null) {
                ((GeographyTownListFragment) getReferent()).setTowns(result);
            }
            else {
                // On failure the error message is shown and the current list stays as it was.
                getReferent().showToastWithMessage(e.getLocalizedMessage());
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.fragment_zaldelin_towns, menu);

        searchButton = menu.findItem(R.id.action_bar_search_towns);
        searchButton.setTitle(Localization.string("ACTIONBAR_TITLE_SEARCH"));

        // The menu item's action view is the SearchView that drives filtering.
        searchView = (SearchView) MenuItemCompat.getActionView(searchButton);

        searchView.setQueryHint(Localization.string("ACTIONBAR_TITLE_SEARCH"));
        searchView.setOnQueryTextListener(this);
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus collapses the search item; if the box is empty it also clears the
                // stored query and filter, so the full list returns.
                if (!hasFocus) {
                    MenuItemCompat.collapseActionView(searchButton);

                    if (searchView.getQuery().toString().length() == 0) {
                        searchQuery = "";
                        listView.clearTextFilter();
                        adapter.getFilter().filter(searchQuery);
                    }
                }
                else {
                    // Refills the box with the last query without submitting it, so a prior "ber"
                    // reappears when search is reopened.
                    searchView.setQuery(searchQuery, false);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting does nothing more, because the list already filters as text changes.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Text of one or more characters is stored and applied; shorter text clears the filter but
        // leaves searchQuery as it was.
        if (newText != null && newText.length() >= MIN_SEARCH_QUERY_LENGTH) {
            this.searchQuery = newText;

            if (listView != null) {
                listView.setFilterText(newText);
            }
        }
        else {
            listView.clearTextFilter();
        }

        return true;
    }

    /**
     * Call before onActivityCreated, which reads these values to decide whether to fetch. All of
     * them are written to the saved state.
     */
    public void setRegionId(String regionId, boolean isOnlyTown, boolean flapiGeography) {
        this.regionId = regionId;
        this.isOnlyTown = isOnlyTown;
        this.flapiGeography = flapiGeography;
    }

    /**
     * Like setRegionId, this must be called before onActivityCreated; either id alone is enough to
     * start the fetch.
     */
    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    /**
     * Implemented by the host activity to receive the chosen town.
     */
    public interface ZaldelinTownListFragmentCallbacks {
        void onZaldelinTownSelected(ZaldelinTown town, boolean isOnlyTown);
    }
}
