/*
 * Shows the store points returned by dataManager.getAvailableStores in a searchable list and lets
 * the user set one as their default delivery point. onActivityCreated wires the list, builds the
 * adapter over mStorePoints and starts the request. GetStorePointsCallback then hides the progress
 * bar and, on success, passes the list to setStorePoints, which keeps it in mStorePoints and
 * pushes it into the adapter. Tapping a row opens a ConfirmDialogFragment that carries the point's
 * data in a bundle. onConfirmButtonClicked reads the same keys, saves the default point and moves
 * to ProfileFragment. A submitted search swaps the adapter items for a filtered subset of
 * mStorePoints, and the full list returns when the search field loses focus while its query is
 * empty.
 */
package zaldelin.com.zaldelin.ui.fragments.deliverypoints;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.pojo.StorePoint;
import zaldelin.com.zaldelin.networking.FragmentRequestCallback;
import zaldelin.com.zaldelin.ui.BaseFragment;
import zaldelin.com.zaldelin.ui.adapters.ListAdapter;
import zaldelin.com.zaldelin.ui.fragments.ConfirmDialogFragment;
import zaldelin.com.zaldelin.ui.fragments.profile.ProfileFragment;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class EmployeeDeliveryPointsListFragment extends BaseFragment implements ConfirmDialogFragment.ConfirmDialogListener, SearchView.OnQueryTextListener {

    private static final String SCREEN_DELIVERY_POINTS_SET_DEFAULT_DELIVERY_POINT_CONFIRM_TEXT = "SCREEN_DELIVERY_POINTS_SET_DEFAULT_DELIVERY_POINT_CONFIRM_TEXT";
    public static final String SCREEN_DELIVERY_POINTS_SET_DEFAULT_DELIVERY_POINT_TEXT = "SCREEN_DELIVERY_POINTS_SET_DEFAULT_DELIVERY_POINT_TEXT";
    /**
     * Keys of the bundle built on row tap and read back in onConfirmButtonClicked; both sides must
     * use these same constants or the saved values come back null.
     */
    private static final String KEY_EXTRA_DELIVERY_POINT_ID = "KEY_EXTRA_DELIVERY_POINT_ID";
    private static final String KEY_EXTRA_DELIVERY_POINT_NAME = "KEY_EXTRA_DELIVERY_POINT_NAME";
    private static final String KEY_EXTRA_DELIVERY_POINT_STORE_ID = "KEY_EXTRA_DELIVERY_POINT_STORE_ID";
    /**
     * Hidden by showProgressBar and shown again by hideProgressBar; those methods check it for
     * null because they can run before onCreateView has set it.
     */
    private View contentFrame;
    private ListView listView;
    /**
     * Full, unfiltered list as loaded, while the adapter may hold a filtered subset; searches
     * always filter from this field, and it is null until the request succeeds.
     */
    private List<StorePoint> mStorePoints;
    private StorePointsAdapter mAdapter; private MenuItem mSearchButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the search item never appears.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_list_view_with_empty_view, container, false);
        contentFrame = fragmentView.findViewById(R.id.content_frame);
        listView = (ListView) fragmentView.findViewById(android.R.id.list);
        return fragmentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The item is read from mAdapter, not mStorePoints, so the position indexes the list
        // currently shown, which may be a search result.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            try {
                StorePoint item = (StorePoint) mAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString(KEY_EXTRA_DELIVERY_POINT_ID, item.getId());
                bundle.putString(KEY_EXTRA_DELIVERY_POINT_NAME, item.getComputedTitle());
                bundle.putString(KEY_EXTRA_DELIVERY_POINT_STORE_ID, item.getId());

                Bundle fragmentArgs = new Bundle();
                // The point data is nested under this key; onConfirmButtonClicked expects the
                // three KEY_EXTRA keys in the bundle it receives.
                fragmentArgs.putBundle("key_dialog_request_extra", bundle);

                fragmentArgs.putString("key_dialog_text", Localization.string(SCREEN_DELIVERY_POINTS_SET_DEFAULT_DELIVERY_POINT_CONFIRM_TEXT));
                ConfirmDialogFragment confirmDeleteCartProductItemDialogFragment = new ConfirmDialogFragment();
                confirmDeleteCartProductItemDialogFragment.setArguments(fragmentArgs);
                confirmDeleteCartProductItemDialogFragment.show(getChildFragmentManager(), null);
            } catch (Exception e) {
                Logger.e("GenericFragmentTag", e);
            }
        });

        // On first creation mStorePoints is still null here; the adapter is filled later by
        // setStorePoints when the request finishes.
        mAdapter = new StorePointsAdapter(getActivity(), mStorePoints);
        listView.setAdapter(mAdapter);
        listView.setRecyclerListener(view -> clearFocus(view));

        // Runs on every onActivityCreated, so a recreated view fetches the list again.
        getStorePoints();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving while a request runs would otherwise keep the content hidden; the callback calls
        // hideProgressBar again when it finishes.
        hideProgressBar();
    }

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
        return Localization.string("SCREEN_DELIVERY_PLACE_TITLE");
    }

    @Override
    public void onConfirmButtonClicked(int dialogId, @Nullable Bundle data) {
        // Without a bundle nothing is saved and the screen stays as it is.
        if (data == null) {
            return;
        }

        String storePointId = data.getString(KEY_EXTRA_DELIVERY_POINT_ID);
        String storePointName = data.getString(KEY_EXTRA_DELIVERY_POINT_NAME);
        String storeId = data.getString(KEY_EXTRA_DELIVERY_POINT_STORE_ID);

        // Saves the chosen point as the default, then replaces the content with ProfileFragment.
        dataManager.setUserDefaultDeliveryPoint(storePointId, storePointName, storeId);

        activityDelegate.displayContentFragment(new ProfileFragment(), false, true);
    }

    @Override
    public void onCancelButtonClicked(int dialogId, @Nullable Bundle data) {}

    @Override
    public void onNeutralButtonClicked(int dialogId, @Nullable Bundle data) {}

    /**
     * Called only from GetStorePointsCallback on success; mAdapter is null only if the result
     * arrives before onActivityCreated has built it.
     */
    private void setStorePoints(List<StorePoint> storePoints) {
        mStorePoints = storePoints;
        if (mAdapter != null) {
            mAdapter.setItems(storePoints);
        }
    }

    private void getStorePoints() {
        // Content stays hidden until GetStorePointsCallback.done calls hideProgressBar, which it
        // does on success and on error.
        showProgressBar();
        GetStorePointsCallback getProductInfoCallback = new GetStorePointsCallback(this);
        dataManager.getAvailableStores(getProductInfoCallback);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.fragment_employee, menu);
        mSearchButton = menu.findItem(R.id.action_bar_category_products_search);
        mSearchButton.setTitle(Localization.string("ACTIONBAR_TITLE_SEARCH"));
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(mSearchButton);
        searchView.setQueryHint(Localization.string("ACTIONBAR_TITLE_SEARCH"));
        searchView.setOnQueryTextListener(this);
        // When the field loses focus the search item collapses, and with an empty query the full
        // list is restored. For example, after a search for "ar" and a cleared field, every point
        // shows again.
        searchView.setOnQueryTextFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                MenuItemCompat.collapseActionView(mSearchButton);
                if ("".equals(searchView.getQuery().toString())) {
                    mAdapter.setItems(mStorePoints);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        try {
            // Filtering happens only on submit; onQueryTextChange leaves the list unchanged while
            // typing.
            List<StorePoint> points = getFilteredPoints(query);
            mAdapter.setItems(points);
            mAdapter.notifyDataSetChanged();
            MenuItemCompat.collapseActionView(mSearchButton);
        } catch (Exception e) {
            Logger.e("GenericFragmentTag", e);
        }

        return true;
    }

    /**
     * Case-insensitive substring match on getComputedTitle that keeps the original order. For
     * example, "AR" matches "Arbat 5" and "Park" ("arbat 5" and "park" both contain "ar"). An
     * empty query matches every point, and a null mStorePoints gives an empty list.
     */
    private List<StorePoint> getFilteredPoints(String query) {
        List<StorePoint> filteredPoints = new ArrayList<>();

        if (mStorePoints != null) {
            for (StorePoint point : mStorePoints) {
                if (point.getComputedTitle().toLowerCase().contains(query.toLowerCase())) {
                    filteredPoints.add(point);
                }
            }
        }

        return filteredPoints;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returns true without filtering, so the list changes only on submit or on focus loss.
        return true;
    }

    /**
     * Caches each row's title view in its tag so that reused rows skip findViewById.
     */
    static class ViewHolder {
        TextView title;
    }

    private class StorePointsAdapter extends ListAdapter<StorePoint> {

        public StorePointsAdapter(Context context, List<StorePoint> storeObjects) {
            super(context, storeObjects);
        }

        @Override
        public View getView(int position, View rowView, ViewGroup parent) {
            // A row is inflated and given a holder only when it is new; a recycled row already
            // carries its holder in the tag.
            if (rowView == null) {
                rowView = layoutInflater.inflate(R.layout.list_item_store_point, parent, false);

                ViewHolder viewHolder = new ViewHolder();
                viewHolder.title = (TextView) rowView.findViewById(R.id.tv_store_point_title);

                rowView.setTag(viewHolder);
            }

            StorePoint point = (StorePoint) getItem(position);
            ViewHolder viewHolder = (ViewHolder) rowView.getTag();
            viewHolder.title.setText(point.getComputedTitle());

            return rowView;
        }


    }

    /**
     * As a static nested class it holds no implicit reference to the fragment; the fragment is
     * reached through getReferent.
     */
    private static class GetStorePointsCallback extends FragmentRequestCallback<List<StorePoint>, EmployeeDeliveryPointsListFragment> {
        public GetStorePointsCallback(EmployeeDeliveryPointsListFragment fragment) {
            super(fragment);
        }

        @Override
        public void done(List<StorePoint> storePoints, Exception e) {
            // The progress bar is hidden before the outcome is checked, so an error does not leave
            // the content hidden.
            getReferent().hideProgressBar();

            if (e == null) {
                getReferent().setStorePoints(storePoints);
            } else {
                // On error the list keeps its previous content and the user sees the exception's
                // message.
                getReferent().showToastWithMessage(e.getLocalizedMessage());
            }
        }
    }
}
