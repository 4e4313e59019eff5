/*
 * Shows the goods of one category in a paged list and runs a filter panel that lives inside the
 * host activity's right-side drawer. The category id and name come from the setters or from the
 * saved state. onActivityCreated inflates the filter layout into the drawer, wires its buttons and
 * requests the first page through the presenter, or runs a search when a query was kept. The
 * presenter calls back setProperties, which groups filter options by kind caption and builds the
 * filter rows, and setProducts, which appends each batch to the shown list. Filter choices are
 * held as the selected flag of each DaoProperty and sent as a comma-joined id string.
 */
package zaldelin.com.zaldelin.ui.fragments.categories;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.GravityCompat;
import androidx.core.view.MenuItemCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.cache.strategies.CacheGoods;
import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.models.persistent.DaoGoodType;
import zaldelin.com.zaldelin.models.persistent.DaoProperty;
import zaldelin.com.zaldelin.presenters.GoodsPresenterImpl;
import zaldelin.com.zaldelin.ui.activities.MainActivity;
import zaldelin.com.zaldelin.ui.fragments.product.GoodsFragmentView;
import zaldelin.com.zaldelin.utils.AnimatorHelper;
import zaldelin.com.zaldelin.utils.FAEvents;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.gk.commoncomponents.helpers.StringHelper;

public class CategoryProductListFragment extends GoodsFragmentView implements SearchView.OnQueryTextListener {

    /**
     * Bundle key under which the category id is saved and restored.
     */
    private static final String KEY_Q = "KEY_CATEGORY_ID";
    private static final String KEY_CATEGORY_NAME = "KEY_CATEGORY_NAME";
    private static final String KEY_QUERY_STRING = "KEY_QUERY_STRING";
    private static final String ACTIONBAR_TITLE_SEARCH = "ACTIONBAR_TITLE_SEARCH";

    /**
     * Filter options grouped by their kind caption. It stays null until setProperties receives a
     * non-empty list, and most filter handlers return early or skip work while it is null.
     */
    private Map<String, List<DaoProperty>> mProperties;
    private String id;
    /**
     * Comma-joined ids of the selected options, or null when none are selected. It is sent with
     * every page request so that later pages keep the same filter.
     */
    private String mSelectedProperties;
    private String categoryName;
    private String searchQuery;

    private MenuItem filterButton;

    /**
     * Requests a further page for the current category with the current filter. The value it
     * receives comes from the paging callback in onActivityCreated.
     */
    private OnLoadNextPage mListener = (int page) -> ((GoodsPresenterImpl) getPresenter())
            .getGoodsByPage(id, page, mSelectedProperties);

    private DrawerLayout mNavigationDarwer;
    private LinearLayout mFilterParent;
    private View mFilterBlockMain;
    private View mFilterBlockSecondary;
    private LinearLayout mOptionsParent;
    private TextView mFilterCategoryCaption;

    private CategoryProductListFragmentCallbacks mCategoryListListener;

    private MenuItem searchButton;

    /**
     * Runs when a category row of the filter is tapped. It slides the main block out and the
     * options block in. It then rebuilds the option list for the tapped category, scrolled to the
     * top, with one checkbox per DaoProperty showing its current selected state.
     */
    private View.OnClickListener mItemClickListener = (View view) -> {
        AnimatorHelper.animate(getContext(), mFilterBlockMain, R.anim.slide_out_left, View.GONE);
        AnimatorHelper.animate(getContext(), mFilterBlockSecondary, R.anim.slide_in_right, View.VISIBLE);

        // Each row's tag is its category caption, set in updateFilter, so it is also the key into
        // mProperties.
        String tag = (String) view.getTag();
        List<DaoProperty> options = mProperties.get(tag);
        mFilterCategoryCaption.setText(tag);
        ((ScrollView)mOptionsParent.getParent()).scrollTo(0, 0);
        mOptionsParent.removeAllViews();
        // Stores the category on the options list so the Select handler knows which row summary to
        // update.
        mOptionsParent.setTag(tag);

        if(getActivity() != null) {
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            for(DaoProperty o : options) {
                View item = inflater.inflate(R.layout.list_item_property, null);

                CheckBox cb = (CheckBox) item.findViewById(R.id.filter_selector);
                cb.setChecked(o.isSelected());
                // Tags each checkbox with its DaoProperty so the Select handler can write the
                // checked state back to that option.
                cb.setTag(o);
                cb.setText(o.getCaption());

                mOptionsParent.addView(item);
            }
        }
    };

    /**
     * Runs on the show-products button. It clears the loaded list and scrolls back to the top,
     * then builds the id string from all selected options and closes the drawer. It restarts
     * loading from page 0 and switches the toolbar icon to filled when any option is selected.
     */
    private View.OnClickListener mFilterShowProductsClickListener = (View view) -> {
        showProgressBar();
        // Setting the list to null makes the next setProducts call replace the list instead of
        // appending to it.
        products = null;
        if(mListView != null) {
            mListView.scrollTo(0,0);
            mListView.getLayoutManager().scrollToPosition(0);
            mAdapter.setFooter(true);
        }
        // These returns happen after the list has been cleared, so when properties or the menu
        // item are missing, no new request is made.
        if(mProperties == null) return;

        if(filterButton == null) return;

        mSelectedProperties = getSelectedPropertiesFromAll();
        mNavigationDarwer.closeDrawer(GravityCompat.END);
        ((GoodsPresenterImpl) getPresenter()).resetDownload();
        ((GoodsPresenterImpl) getPresenter()).getGoodsByPage(id, 0, mSelectedProperties);

        if("".equals(mSelectedProperties) || mSelectedProperties == null)
            filterButton.setIcon(R.drawable.ic_big_filter);
        else
            filterButton.setIcon(R.drawable.ic_big_filter_fill);
    };

    /**
     * Runs on the Select button in the options block. It slides back to the main block and copies
     * each checkbox state into its DaoProperty. It then shows the checked captions joined by ", "
     * as the row summary, for example "Red, Blue".
     */
    private View.OnClickListener mSelectOptionsClickListener = (View view) -> {
        showFilterMainBlock(true);

        String category = (String) mOptionsParent.getTag();

        StringBuilder value = new StringBuilder();

        for(int i = 0; i < mOptionsParent.getChildCount(); i++) {
            View child = mOptionsParent.getChildAt(i);
            CheckBox cb = (CheckBox) child.findViewById(R.id.filter_selector);

            DaoProperty opt = (DaoProperty) cb.getTag();
            opt.setSelected(cb.isChecked());

            if(cb.isChecked()) {
                if(!"".equals(value.toString())) value.append(", ");
                value.append(opt.getCaption());
            }
        }

        updateFilterValue(category, value.toString());
    };

    /**
     * Deselects every option in every category and resets each row summary to the default text. No
     * reload happens until the show-products button is pressed.
     */
    private View.OnClickListener mFilterClearClickListener = (View view) -> {
        if(mProperties == null) return;

        for(String category : mProperties.keySet()) {
            for (DaoProperty opt : mProperties.get(category)) {
                opt.setSelected(false);
            }
            updateFilterValue(category, "");
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The search query is restored only when it was saved, so a fragment without a query keeps
        // searchQuery null.
        if(savedInstanceState != null) {
            this.id = savedInstanceState.getString(KEY_Q);
            this.categoryName = savedInstanceState.getString(KEY_CATEGORY_NAME);
            if (savedInstanceState.containsKey(KEY_QUERY_STRING)) {
                this.searchQuery = savedInstanceState.getString(KEY_QUERY_STRING);
            }
        }

        // Filter data is not part of the saved state: properties and selection start empty and are
        // filled again by the presenter.
        mProperties = null;
        mSelectedProperties = null;

        this.setHasOptionsMenu(true);
    }

    /**
     * Joins the ids of all selected options across every category with "," and no spaces, for
     * example "3,7". It returns null instead of an empty string when nothing is selected. Category
     * order follows the HashMap and is not fixed. It must be called only when mProperties is
     * non-null.
     */
    private String getSelectedPropertiesFromAll() {
        StringBuilder listBlToSend = new StringBuilder();
        for(String key : mProperties.keySet()) {
            List<DaoProperty> daoProperties = mProperties.get(key);
            for(DaoProperty dp : daoProperties) {
                if(dp.isSelected()) {
                    if (!"".equals(listBlToSend.toString()))
                        listBlToSend.append(",");
                    listBlToSend.append(dp.getId());
                }
            }
        }
        return "".equals(listBlToSend.toString()) ? null : listBlToSend.toString();
    }

    @Override
    public void onActivityCreated (Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The host activity must be a MainActivity, because the filter panel is placed inside its
        // drawer.
        mNavigationDarwer = ((MainActivity)getActivity()).getDrawer();

        LayoutInflater inflater = LayoutInflater.from(getActivity());

        FrameLayout container = (FrameLayout) mNavigationDarwer.findViewById(R.id.drawer_content);
        // Removes whatever another screen put in the drawer before inflating this fragment's
        // filter layout. All later lookups depend on this layout being present.
        container.removeAllViews();
        container.addView(inflater.inflate(R.layout.layout_properties, null));

        ((TextView) mNavigationDarwer.findViewById(R.id.filter_caption)).setText(Localization.string("FILTER"));

        TextView clear = (TextView) mNavigationDarwer.findViewById(R.id.filter_clear);
        clear.setText(Localization.string("SCREEN_ADVISER_NAVBAR_RESET"));
        clear.setOnClickListener(mFilterClearClickListener);

        TextView showProducts = (TextView) mNavigationDarwer.findViewById(R.id.filter_show_products);
        showProducts.setText(Localization.string("FILTER_SHOW_PRODUCTS"));
        showProducts.setOnClickListener(mFilterShowProductsClickListener);

        mFilterCategoryCaption = (TextView) mNavigationDarwer.findViewById(R.id.filter_category_caption);
        mFilterBlockMain = mNavigationDarwer.findViewById(R.id.filter_main);
        mFilterBlockSecondary = mNavigationDarwer.findViewById(R.id.filter_secondary);
        mOptionsParent = (LinearLayout) mNavigationDarwer.findViewById(R.id.filter_options_list);
        mFilterParent = (LinearLayout) mNavigationDarwer.findViewById(R.id.filter_list);

        TextView select = (TextView) mNavigationDarwer.findViewById(R.id.filter_select_options);
        select.setText(Localization.string("SELECT"));
        select.setOnClickListener(mSelectOptionsClickListener);

        // Called after the two blocks are looked up, and without animation, so the panel always
        // opens on the category list.
        showFilterMainBlock(false);

        //Логируем открытие категории
        if(id!=null)
        FAEvents.logViewProductCategory(categoryName);

        //load product list if required
        if(products == null && id != null && StringHelper.isEmptyOrWhitespaced(searchQuery)) {
            // The first load happens only for a category with no products loaded and no active
            // search. With a stored query and no products, the search result is fetched instead.
            showProgressBar();
            getPresenter().resetDownload();
            getPresenter().getGoodsByPage(id, 0, mSelectedProperties);
            mAdapter.setFooter(true);
            mAdapter.setPositionToReact(CacheGoods.MAX_ITEMS_FOR_REQUEST, CacheGoods.NEXT_ITEMS_PRE_LOAD_COUNTER);
            // Works out the next page offset from the adapter position that triggered the
            // callback. For example, with a page size of 20 and position 35, positions is 1.75,
            // pageN is 1 and 40 is passed on.
            mAdapter.setPositionToReactCallback((int position, int size) -> {
                float positions = (float) position / CacheGoods.MAX_ITEMS_FOR_REQUEST;
                int pageN = (int) Math.floor(positions);
                int posToSend = (int) ((pageN + 1f) * CacheGoods.MAX_ITEMS_FOR_REQUEST);
                if(mListener != null) mListener.onLoad(posToSend);
            });
        } else if(products == null && !StringHelper.isEmptyOrWhitespaced(searchQuery)) {
            getPresenter().getResultOfSearchViaEventBus(searchQuery);
        }
    }

    /**
     * Sets the summary text of the row whose tag equals the category. An empty value shows the
     * localized default text.
     */
    private void updateFilterValue(String category, String value) {
        for(int i = 0; i < mFilterParent.getChildCount(); i++) {
            View item = mFilterParent.getChildAt(i);

            if (((String)item.getTag()).equals(category)) {
                TextView filterValue = (TextView) item.findViewById(R.id.filter_value);
                filterValue.setText("".equals(value) ? Localization.string("FILTER_DEFAULT") : value);
            }
        }
    }

    /**
     * With true, the blocks animate back from the options view. With false, they are switched at
     * once.
     */
    private void showFilterMainBlock(boolean inner) {
        if(inner) {
            AnimatorHelper.animate(getContext(), mFilterBlockSecondary, R.anim.slide_out_right3, View.GONE);
            AnimatorHelper.animate(getContext(), mFilterBlockMain, R.anim.slide_in_left2, View.VISIBLE);
        } else {
            mFilterBlockSecondary.setVisibility(View.GONE);
            mFilterBlockMain.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The host must implement the callbacks interface. Otherwise the cast fails, is logged,
        // and is rethrown with a clearer message.
        try {
            mCategoryListListener = (CategoryProductListFragmentCallbacks) activity;
        } catch (ClassCastException e) {
            Logger.e("GenericFragmentTag", e);
            throw new ClassCastException(activity.toString() + " must implement " + CategoryProductListFragmentCallbacks.class.getName());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Detaches the presenter from the event bus when the fragment is destroyed.
        getPresenter().unregisterEventBus();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Only non-null values are saved, matching the null checks in onCreate.
        if(id != null) { outState.putString(KEY_Q, id); }
        if(categoryName != null) { outState.putString(KEY_CATEGORY_NAME, categoryName); }
        if(searchQuery != null) {
            outState.putString(KEY_QUERY_STRING, searchQuery);
        }
    }

    @Override
    public String fragmentTitle() {
        // Locks the drawer while the title is read. onCreateOptionsMenu and onResume unlock it
        // again once filter data exists.
        try {
            if(getActivity() != null) {
                ((MainActivity) getActivity()).lockDrawer();
            }
        } catch (Exception e) {
            Logger.e("GenericFragmentTag", e);
        }
        if(! StringHelper.isEmptyOrWhitespaced(categoryName))
            return categoryName;
        return super.fragmentTitle();
    }

    /**
     * OnOptionsMenu logic implementation
     */

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.fragment_category_products, menu);

        // The filter item is shown only when properties have already arrived. Otherwise
        // setProperties makes it visible later.
        filterButton = menu.findItem(R.id.action_bar_category_products_filter);
        filterButton.setTitle(Localization.string("FILTER"));

        if(mProperties != null) {
            filterButton.setVisible(true);
        }

        searchButton = menu.findItem(R.id.action_bar_category_products_search);
        searchButton.setTitle(Localization.string("ACTIONBAR_TITLE_SEARCH"));

        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchButton);

        searchView.setQueryHint(Localization.string(ACTIONBAR_TITLE_SEARCH));
        searchView.setOnQueryTextListener(this);
        // On losing focus with an empty field, the stored query is cleared and the search view
        // collapses. On gaining focus, the field is refilled with the last stored query.
        searchView.setOnQueryTextFocusChangeListener((View v, boolean hasFocus) -> {
            if (!hasFocus) {
                if (searchView.getQuery().toString().length() == 0) searchQuery = "";
                searchView.clearFocus();
                MenuItemCompat.collapseActionView(searchButton);
            } else {
                searchView.setQuery(searchQuery, false);
            }
        });

        unlockDrawer();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_bar_category_products_filter: {
                ((MainActivity) getActivity()).getDrawer().openDrawer(GravityCompat.END);
                break;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setProduct(DaoGoodImpl listDaoGood) {}

    @Override
    public boolean onQueryTextChange(String newText) {
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // The query is handed to the host and the search view collapses. Errors are logged, and
        // true marks the submit as handled.
        try {
            mCategoryListListener.onQueryTextSubmit(query);
            MenuItemCompat.collapseActionView(searchButton);
        } catch (Exception e) {
            Logger.e("GenericFragmentTag", e);
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Locks the drawer when the fragment pauses. onResume unlocks it only if filter data
        // exists.
        try {
            ((MainActivity) getActivity()).lockDrawer();
        } catch (Exception e) {
            Logger.e("GenericFragmentTag", e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        unlockDrawer();
    }

    public String getCategoryId() {
        return id;
    }

    public void setCategoryId(String categoryId) {
        this.id = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Hides the footer when a batch is empty or shorter than a full page, meaning no more pages
     * follow. The first batch after a reset becomes the list, and later batches are appended to
     * it. An empty result shows the empty state and stops the progress bar.
     */
    @Override
    public void setProducts(List<DaoGoodImpl> listDaoGood) {
        try {
            if(listDaoGood != null && mAdapter != null) {
                if(listDaoGood.isEmpty() || listDaoGood.size() < CacheGoods.MAX_ITEMS_FOR_REQUEST) {
                    mAdapter.setFooter(false);
                }
                if(products == null) {
                    products = listDaoGood;
                } else {
                    products.addAll(listDaoGood);
                }
                if(products == null || products.isEmpty()) {
                    setEmptyState(true);
                    hideProgressBar();
                } else {
                    setEmptyState(false);
                    updateAdapter(products);
                }
            }
        } catch (Exception e) {
            Logger.e("GenericFragmentTag", e);
            setEmptyState(true);
        }
        if(listener != null && products != null) {
            mCategoryListListener.onProductListLoaded(products);
        }
    }

    @Override
    public void updateUIbyDaoGood(List<DaoGoodType> listDaoGoodType) { }

    @Override
    public void updateAdapter(List<DaoGoodImpl> listDaoGood) {
        if(mAdapter != null) {
            mAdapter.setItems(listDaoGood);
            if(mListView != null && mListView.isComputingLayout()) {
                mListView.post(mAdapter::notifyDataSetChanged);
            } else {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setProperties(List<DaoProperty> properties) {
        if(! properties.isEmpty()) {
            Map<String, List<DaoProperty>> props = new HashMap<String, List<DaoProperty>>();

            for (DaoProperty o : properties) {
                List<DaoProperty> properties1;
                if(props.containsKey(o.getKindCaption())) {
                    properties1 = props.get(o.getKindCaption());
                } else {
                    properties1 = new ArrayList<DaoProperty>();
                }
                properties1.add(o);
                props.put(o.getKindCaption(), properties1);
            }

            mProperties = props;
            updateFilter();
            // Unlocks the drawer and rebuilds the rows now that properties exist.
            unlockDrawer();

            if(filterButton != null) { filterButton.setVisible(true); }
        }
    }

    /**
     * Rebuilds one row per category, each showing its caption and the captions of its selected
     * options or the default text. Each row is tagged with its category so that the click and
     * update handlers can find it.
     */
    private void updateFilter() {
        mFilterParent.removeAllViews();

        if(mProperties == null) { return; }

        LayoutInflater inflater = LayoutInflater.from(getActivity());

        for(String category : mProperties.keySet()) {
            View item = inflater.inflate(R.layout.list_item_parent_property, null);
            ((TextView) item.findViewById(R.id.filter_caption)).setText(category);

            TextView value = (TextView) item.findViewById(R.id.filter_value);
            StringBuilder valueToShow = new StringBuilder();
            for (DaoProperty o : mProperties.get(category)) {
                if (o.isSelected()) {
                    if(!"".equals(valueToShow.toString())) valueToShow.append(", ");
                    valueToShow.append(o.getCaption());
                }
            }

            if("".equals(valueToShow.toString())) {
                value.setText(Localization.string("FILTER_DEFAULT"));
            } else {
                value.setText(valueToShow.toString());
            }

            item.setOnClickListener(mItemClickListener);
            item.setTag(category);

            mFilterParent.addView(item);
        }
    }

    /**
     * Both unlocking the drawer and rebuilding the filter rows happen only once properties exist.
     * Failures, such as a host that is not a MainActivity, are logged instead of thrown.
     */
    private void unlockDrawer() {
        try {
            if(mProperties != null) {
                ((MainActivity) getActivity()).unlockDrawer();
                updateFilter();
            }
        } catch (Exception e) {
            Logger.e("GenericFragmentTag", e);
        }
    }

    /**
     * Receives the offset of the next page to load, computed in the paging callback.
     */
    @FunctionalInterface
    interface OnLoadNextPage {
        void onLoad(int _from);
    }

    /**
     * Must be implemented by the hosting activity. It receives submitted search queries and the
     * loaded product list.
     */
    public interface CategoryProductListFragmentCallbacks {
        boolean onQueryTextSubmit(String query);
        void onProductListLoaded(List<DaoGoodImpl> listDaoGood);
    }

}
