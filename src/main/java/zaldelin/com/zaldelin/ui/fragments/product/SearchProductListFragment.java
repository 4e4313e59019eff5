/*
 * Search results screen. A query from the action-bar search view or from saved state is sent to
 * the presenter, and the results come back through the inherited setProducts. Submitted queries
 * shorter than three characters are refused with a toast. The presenter's event name serves as the
 * current query when state is saved and when the search field regains focus. A second host
 * callback, cast in onAttach, receives the loaded list when updateUIbyDaoGood is called and
 * hasMultiFragment is true.
 */
package zaldelin.com.zaldelin.ui.fragments.product;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.models.persistent.DaoGoodType;
import zaldelin.com.zaldelin.ui.fragments.categories.CategoryProductListFragment;
import zaldelin.com.zaldelin.utils.GAEventsLogger;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.List;

import ru.gk.commoncomponents.helpers.StringHelper;

public class SearchProductListFragment
        extends GoodsFragmentView
        implements  SearchView.OnQueryTextListener {

    private String searchQuery;
    private SearchView searchView;
    private MenuItem searchButton;
    /**
     * Separate from the inherited listener of the same name; the host must implement both callback
     * interfaces, because each onAttach casts the activity.
     */
    private CategoryProductListFragment.CategoryProductListFragmentCallbacks listener;

    private static final String KEY_QUERY_STRING = "KEY_QUERY_STRING";
    /**
     * A submitted query needs at least this many characters: "ab" shows a toast, while "abc"
     * starts a search.
     */
    private static final int MIN_SEARCH_QUERY_LENGTH = 3;

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the presenter's event name equal to the local query and sets the search tracker
        // strings, which later add-to-cart calls use.
        getPresenter().setEventName(searchQuery);
        setTrackerCategory("Search");
        setTrackerAction("ViewGood");
        setTrackerTitle("Search");
    }

    @Override
    public void setProduct(DaoGoodImpl good) {
    }

    public void selectFirstProduct()
    {
        try {
            // Reports only a non-empty list, and only when hasMultiFragment is true and a host is
            // attached; errors are logged.
            if (hasMultiFragment() && listener != null && products != null && products.size() > 0) {
                listener.onProductListLoaded(products);
            }
        }catch (Exception ex)
        {
            Logger.e("GenericFragmentTag", ex);
        }
    }

    @Override
    public String fragmentTitle() {
        return Localization.string("ACTIONBAR_TITLE_SEARCH");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the query saved from the presenter's event name; enabling the options menu lets
        // onCreateOptionsMenu run.
        if(savedInstanceState != null && savedInstanceState.containsKey(KEY_QUERY_STRING)) {
            setSearchQuery(savedInstanceState.getString(KEY_QUERY_STRING));
        }
        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        GAEventsLogger.setSource(GAEventsLogger.Source.SearchResults);

        // A search starts here only when no results are held yet and a non-blank query exists,
        // such as one restored in onCreate.
        if(products == null && !StringHelper.isEmptyOrWhitespaced(searchQuery)) {
            getPresenter().getResultOfSearchViaEventBus(searchQuery);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (CategoryProductListFragment.CategoryProductListFragmentCallbacks)activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement " + CategoryProductListFragment.CategoryProductListFragmentCallbacks.class.getName());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key is written only when the presenter has an event name, so otherwise onCreate's
        // containsKey check skips the restore.
        if(getPresenter().getEventName() != null) {
            outState.putString(KEY_QUERY_STRING, getPresenter().getEventName());
        }
    }

    @Override
    public void updateUIbyDaoGood(List<DaoGoodType> daoGoodTypes) {
        selectFirstProduct();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.fragment_category_products, menu);

        searchButton = menu.findItem(R.id.action_bar_category_products_search);
        searchButton.setTitle(Localization.string("ACTIONBAR_TITLE_SEARCH"));
        // The menu item's action view must be a SearchView for this cast to work.
        searchView = (SearchView) MenuItemCompat.getActionView(searchButton);
        searchView.setQueryHint(Localization.string("ACTIONBAR_TITLE_SEARCH"));
        searchView.setOnQueryTextListener(this);

        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Losing focus collapses the search item; gaining focus refills the field with the
                // presenter's event name, or with the local query when that name is null or
                // reading it throws.
                if(!b) {
                    MenuItemCompat.collapseActionView(searchButton);
                } else {
                    try {
                        String eventName = getPresenter().getEventName();
                        if(eventName != null) {
                            searchView.setQuery(eventName, false);
                        } else {
                            searchView.setQuery(searchQuery, false);
                        }
                    } catch(Exception ex) {
                        searchView.setQuery(searchQuery, false);
                    }

                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextChange(String searchString) {
        // Typing triggers no search; only a submit does.
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String searchString) {
        // A valid query collapses the search item, is stored, is searched and hides the keyboard;
        // true is returned either way, so the submit counts as handled.
        if(searchString != null && searchString.length() >= MIN_SEARCH_QUERY_LENGTH) {
            MenuItemCompat.collapseActionView(searchButton);
            setSearchQuery(searchString);
            getPresenter().getResultOfSearchViaEventBus(searchString);
            hideSoftKeyboard();
        } else {
            showToastWithMessage(Localization.string("SCREEN_ADD_PRODUCT_BY_ENTER_TEXT_MIN"));
        }
        return true;
    }

    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }
}
