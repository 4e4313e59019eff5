/*
 * Shows a grid of categories in one of two modes: top level when parentCategoryId is null, or the
 * children of one parent category otherwise. On resume it asks the presenter for the categories of
 * parentCategoryId, and setCategories later pushes the list into the inner adapter. A click on a
 * card goes through the adapter's position callback to the host activity. A category with a
 * counter of zero opens its goods, and any other category opens as a child level. The selected id
 * and position are saved to and restored from the instance-state bundle, and the adapter reads the
 * same fields to highlight the selected card.
 */
package zaldelin.com.zaldelin.ui.fragments.categories;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.persistent.DataCategories;
import zaldelin.com.zaldelin.presenters.CategoriesFragmentPresenterImpl;
import zaldelin.com.zaldelin.ui.BaseFragment;
import zaldelin.com.zaldelin.ui.adapters.RecyclerListAdapter;
import zaldelin.com.zaldelin.utils.GenericClass;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.List;

public class CategoriesFragmentView extends BaseFragment<CategoriesFragmentView, CategoriesFragmentPresenterImpl>
        implements CategoriesViewOps, SearchView.OnQueryTextListener {
    /**
     * Keys passed to Localization.string for the screen title and search texts, not literal
     * display text.
     */
    public static final String KEY_SCREEN_TITLE_CATEGORIES = "SCREEN_CATEGORIES_TITLE";
    public static final String SCREEN_SETTINGS_NEED_INTERNET_ERROR = "SCREEN_SETTINGS_NEED_INTERNET_ERROR";
    private static final String ACTIONBAR_TITLE_SEARCH = "ACTIONBAR_TITLE_SEARCH";

    /**
     * Bundle keys used by both onSaveInstanceState and onCreate, so the two methods must stay in
     * step.
     */
    private static final String STATE_SELECTED_POSITION = "selected_position";
    private static final String KEY_PARENT_CATEGORY_ID = "KEY_PARENT_CATEGORY_ID";
    private static final String KEY_PARENT_CATEGORY_TITLE = "KEY_PARENT_CATEGORY_TITLE";
    private static final String KEY_TOP_LEVEL_CATEGORIES_CACHED = "KEY_TOP_LEVEL_CATEGORIES_CACHED";
    private static final String KEY_SELECTED_CATEGORY = "KEY_SELECTED_CATEGORY";
    private static final String KEY_QUERY_STRING = "KEY_QUERY_STRING";
    private static final String KEY_CULUMN_NUM = "KEY_CULUMN_NUM";

    private CategoriesFragmentCallbacks listener;

    private CategoryProductListFragment.CategoryProductListFragmentCallbacks mQueryListener;
    private CategoriesAdapter mAdapter;
    private RecyclerView listView;
    private FrameLayout contentFrame;
    private String parentCategoryId;
    private String parentCategoryTitle;
    private List<DataCategories> categories;
    private boolean topLevelCategoriesCached = false;
    /**
     * Static, so every instance of this fragment shares it, top level and child alike, and it
     * outlives any one instance; -1 means nothing has been selected.
     */
    private static int currentSelectedPosition = -1;
    /**
     * Read only in setCategories: when false, the top-level list is always passed to the listener.
     */
    public boolean isTablet;
    private MenuItem searchButton;
    private SearchView searchView;
    private Handler mHandler;
    private int mColumnNumber;
    private String selectedCategory;
    private String searchQuery;

    public CategoriesFragmentView() {
        selectedCategory = null;
        parentCategoryId = null;
        parentCategoryTitle = null;
        // Bound to the main looper so the delayed adapter refresh in the click callback runs on
        // the UI thread.
        mHandler = new Handler(Looper.getMainLooper());
        mColumnNumber = getCategoriesColumn();
    }

    // Bundled icon for a known category: index 1 when selected, index 0 otherwise; 0 if there is none.
    private static Integer getImagesIdForCategory(final String categoryId, final boolean isSelected) {
        // Unknown ids fall back to {0, 0}; onBindViewHolder takes the 0 to mean that no bundled
        // icon exists and hides the image view.
        Integer[] arrayImagesId = new Integer[]{0, 0};
        if (CategoriesImages.imagesForCategories.containsKey(categoryId)) {
            arrayImagesId = CategoriesImages.imagesForCategories.get(categoryId);
        }
        if (isSelected) {
            return arrayImagesId[1];
        }
        return arrayImagesId[0];
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the list is requested again each time the
        // screen comes back; a null parentCategoryId asks for the top level.
        getPresenter().getCategoriesViaEventBus(parentCategoryId);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no saved state, the fields keep whatever the constructor and the setters put there
        // before onCreate.
        if (savedInstanceState != null) {
            topLevelCategoriesCached = savedInstanceState.getBoolean(KEY_TOP_LEVEL_CATEGORIES_CACHED, false);
            // getInt falls back to 0 if the key is missing, but onSaveInstanceState always writes
            // this key.
            currentSelectedPosition = savedInstanceState.getInt(STATE_SELECTED_POSITION);
            if (savedInstanceState.containsKey(KEY_PARENT_CATEGORY_ID)) {
                parentCategoryId = savedInstanceState.getString(KEY_PARENT_CATEGORY_ID);
            }
            if (savedInstanceState.containsKey(KEY_PARENT_CATEGORY_TITLE)) {
                parentCategoryTitle = savedInstanceState.getString(KEY_PARENT_CATEGORY_TITLE);
            }
            if (savedInstanceState.containsKey(KEY_SELECTED_CATEGORY)) {
                selectedCategory = savedInstanceState.getString(KEY_SELECTED_CATEGORY);
            }
            // Replaces the column count worked out in the constructor with the saved one.
            if (savedInstanceState.containsKey(KEY_CULUMN_NUM)) {
                mColumnNumber = savedInstanceState.getInt(KEY_CULUMN_NUM);
            }
        }
        // The restore must happen first so that setEventName gets the restored parentCategoryId
        // instead of null.
        super.initPresenter(new GenericClass<>(CategoriesFragmentPresenterImpl.class), this);
        try {
            getPresenter().setEventName(parentCategoryId);
        } catch (Exception e) {
            Logger.e("GenericFragmentTag", e);
        }
        // Without this call onCreateOptionsMenu is never invoked and the search item never
        // appears.
        this.setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view;
        // The same null test picks the item layout in CategoriesAdapter, so container and rows
        // always match levels.
        if (parentCategoryId == null) {
            view = inflater.inflate(R.layout.fragment_categories_top, container, false);
        } else {
            view = inflater.inflate(R.layout.fragment_categories_child, container, false);
        }

        contentFrame = (FrameLayout) view.findViewById(R.id.content_frame);
        listView = (RecyclerView) view.findViewById(android.R.id.list);
        return view;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // categories may still be null at this point; setCategories later supplies the items
        // through setItems.
        mAdapter = new CategoriesAdapter(getActivity(), categories);
        listView.setAdapter(mAdapter);

        listView.setLayoutManager(new GridLayoutManager(getActivity(), getCategoriesColumn()));
        
        ((CategoriesAdapter) listView.getAdapter()).setReturnPositionCallback(position -> {
            DataCategories category;
            if (categories != null && position != -1) {
                category = categories.get(position);
                selectedCategory = category.getId();
            } else {
                category = null;
            }
            try {
                // A zero-counter category opens its goods directly and leaves
                // currentSelectedPosition untouched.
                if (category != null && category.getCounter() == 0) {
                    listener.openCategoryGoods(category);
                } else if (position != -1) {
                    currentSelectedPosition = position;
                    if (mAdapter != null) {
                        // Top level in multi-fragment mode refreshes the highlight at once; every
                        // other case refreshes it 100 ms later through mHandler.
                        if (CategoriesFragmentView.this.hasMultiFragment() && parentCategoryId == null) {
                            try {
                                if (mAdapter != null) {
                                    mAdapter.notifyDataSetChanged();
                                }
                            } catch (Exception e) {
                                Logger.e("GenericFragmentTag", e);
                            }
                        } else {
                            mHandler.postDelayed(() -> {
                                try {
                                    if (mAdapter != null) {
                                        mAdapter.notifyDataSetChanged();
                                    }
                                } catch (Exception e) {
                                    Logger.e("GenericFragmentTag", e);
                                }
                            }, 100L);
                        }
                    }
                    if (CategoriesFragmentView.this.listener != null) {
                        CategoriesFragmentView.this.listener.onOpenChildCategory(category, parentCategoryId);
                    }
                }
            } catch (Exception e) {
                Logger.e("GenericFragmentTag", e);
            }
        });
        try {
            // Rebuilds the options menu so onCreateOptionsMenu runs for this fragment.
            getActivity().supportInvalidateOptionsMenu();
        } catch (Exception e) {
            Logger.e("GenericFragmentTag", e);
        }

        try {
            // The host activity must implement the product-list callbacks; if it does not, a
            // ClassCastException naming that interface is thrown here, before any search can be
            // submitted.
            mQueryListener = (CategoryProductListFragment.CategoryProductListFragmentCallbacks) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString()
                    + " must implement " + CategoryProductListFragment.CategoryProductListFragmentCallbacks.class.getName());
        }
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);

        try {
            // The host must also implement CategoriesFragmentCallbacks; the cast failure is logged
            // and then rethrown with the interface name.
            listener = (CategoriesFragmentCallbacks) activity;
        } catch (ClassCastException exc) {
            Logger.e("GenericFragmentTag", exc);
            throw new ClassCastException(activity.toString()
                    + " must implement " + CategoriesFragmentCallbacks.class.getName());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference stops setCategories and the child-open path from calling a
        // detached activity, since both check for null.
        listener = null;
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.fragment_category_products, menu);
        searchButton = menu.findItem(R.id.action_bar_category_products_search);
        searchButton.setTitle(Localization.string(ACTIONBAR_TITLE_SEARCH));
        // The search action view comes from the menu item, so searchView exists only after the
        // menu has been built.
        searchView = (SearchView) MenuItemCompat.getActionView(searchButton);

        searchView.setQueryHint(Localization.string(ACTIONBAR_TITLE_SEARCH));

        searchView.setOnQueryTextListener(this);
        // On losing focus the current text is kept in searchQuery (an empty string when blank) and
        // the view collapses; on regaining focus that text is put back without submitting it.
        searchView.setOnQueryTextFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                if (searchView.getQuery().toString().length() == 0) {
                    searchQuery = "";
                } else {
                    searchQuery = searchView.getQuery().toString();
                }

                searchView.clearFocus();
                MenuItemCompat.collapseActionView(searchButton);
            } else {
                searchView.setQuery(searchQuery, false);
            }

        });
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        try {
            mQueryListener.onQueryTextSubmit(query);
            MenuItemCompat.collapseActionView(searchButton);
        } catch (Exception e) {
            Logger.e("GenericFragmentTag", e);
        }
        // Stored even if forwarding failed, so refocusing the search view still shows the query.
        searchQuery = query;
        return true;
    }

    @Override
    public boolean onQueryTextChange(final String newText) {
        // No per-keystroke filtering: typing does nothing until submit.
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(KEY_TOP_LEVEL_CATEGORIES_CACHED, topLevelCategoriesCached);
        outState.putInt(STATE_SELECTED_POSITION, currentSelectedPosition);
        if (parentCategoryId != null) {
            outState.putString(KEY_PARENT_CATEGORY_ID, parentCategoryId);
        }
        if (parentCategoryTitle != null) {
            outState.putString(KEY_PARENT_CATEGORY_TITLE, parentCategoryTitle);
        }
        if (selectedCategory != null) {
            outState.putString(KEY_SELECTED_CATEGORY, selectedCategory);
        }
        if (mColumnNumber != 0) {
            outState.putInt(KEY_CULUMN_NUM, mColumnNumber);
        }
        super.onSaveInstanceState(outState);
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
        if (parentCategoryId != null  && parentCategoryTitle != null) {
            return parentCategoryTitle;
        } else {
            return Localization.string(KEY_SCREEN_TITLE_CATEGORIES);
        }
    }

    public String getParentCategoryId() {
        return parentCategoryId;
    }

    public void setParentCategoryId(String categoryId) {
        parentCategoryId = categoryId;
    }

    public void setParentCategoryTitle(String categoryTitle) {
        parentCategoryTitle = categoryTitle;
    }

    /**
     * For the top level this marks the list as cached and usually hands it to the listener. A
     * tablet that already has a selection, for example position 2 with a selectedCategory id, only
     * refreshes the adapter instead. Child-level lists never reach the listener. In both cases the
     * adapter's items are then replaced.
     */
    public void setCategories(List<DataCategories> categoriesList) {
        categories = categoriesList;
        if (parentCategoryId == null) {
            topLevelCategoriesCached = true;
            if (listener != null) {
                if (currentSelectedPosition == -1 || selectedCategory == null || !isTablet) {
                    listener.onTopLevelCategoriesLoaded(categoriesList);
                } else if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
        if (mAdapter != null) {
            mAdapter.setItems(categoriesList);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Implemented by the host activity; onAttach fails if it is missing.
     */
    public interface CategoriesFragmentCallbacks {
        void onOpenChildCategory(DataCategories category, String parentCategoryId);

        void onTopLevelCategoriesLoaded(List<DataCategories> categories);

        void openCategoryGoods(DataCategories category);
    }

    /**
     * A non-static inner class, so binding reads the fragment's live parentCategoryId,
     * selectedCategory and currentSelectedPosition.
     */
    private class CategoriesAdapter extends RecyclerListAdapter<DataCategories, CategoriesAdapter.CategoryHolder> {
        Context mContext;

        CategoriesAdapter(final Context context, final List<DataCategories> items) {
            super(context, items);
            mContext = context;
        }

        @Override
        public CategoryHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            View v;
            if (parentCategoryId == null) {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_category_top, parent, false);
            } else {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_category_child, parent, false);
            }
            return new CategoryHolder(v);
        }

        @Override
        public void onBindViewHolder(final CategoryHolder holder, final int position) {
            try {
                DataCategories category = items.get(position);
                boolean isSelected = false;

                // A row is highlighted when its id equals selectedCategory, or as a default for
                // the top level in multi-fragment mode when nothing is selected, which marks
                // position 0.
                if ((parentCategoryId == null && position == 0 && -1 == currentSelectedPosition && hasMultiFragment())
                        || (selectedCategory != null && selectedCategory.equals(category.getId()))) {
                    isSelected = true;
                }
                if (category.getName() != null) {
                    holder.titleTextView.setText(category.getName());
                }
                // Rows whose layout has no categoryView get neither styling nor a click listener.
                if (holder.cardView != null) {
                    if (isSelected) {
                        holder.cardView.setBackgroundColor(mContext.getResources().getColor(R.color.redesign_base_colour));
                        holder.titleTextView.setTextColor(mContext.getResources().getColor(R.color.white_color));
                    } else {
                        holder.cardView.setBackgroundColor(mContext.getResources().getColor(R.color.white_color));
                        holder.titleTextView.setTextColor(mContext.getResources().getColor(R.color.black_color));
                    }
                    // Without an image URL the bundled icon is used and tinted to suit the
                    // selection; with a URL the image is loaded remotely and framed with a border
                    // instead.
                    if (category.getIMG() == null || category.getIMG().equals("")) {
                        Integer imageForCategory = CategoriesFragmentView.getImagesIdForCategory(category.getId(), isSelected);
                        if (imageForCategory != 0) {
                            holder.imageView.setVisibility(View.VISIBLE);
                            holder.imageView.setImageDrawable(mContext.getResources().getDrawable(imageForCategory));

                            if (isSelected) {
                                setTint(holder.imageView, R.color.white_color);
                            } else {
                                setTint(holder.imageView, R.color.redesign_base_colour_accent);
                            }
                        } else {
                            holder.imageView.setVisibility(View.GONE);
                        }
                    } else {
                        holder.imageView.setVisibility(View.VISIBLE);
                        // Clears any tint a recycled holder kept from an earlier bundled-icon row,
                        // so the loaded image keeps its own colours.
                        holder.imageView.clearColorFilter();
                        ImageLoader.getInstance().displayImage(category.getIMG(), holder.imageView);
                        try {
                            if (isSelected) {
                                // View.setBackground exists only from API 16, so older devices
                                // keep the default background.
                                if (Build.VERSION.SDK_INT >= 16) {
                                    holder.imageView.setBackground(mContext.getResources().getDrawable(R.drawable.redesign_border_base_colour_with_padding));
                                }
                            } else {
                                if (Build.VERSION.SDK_INT >= 16) {
                                    holder.imageView.setBackground(mContext.getResources().getDrawable(R.drawable.redesign_border_lightgray_with_padding));
                                }
                            }
                        } catch (Exception e) {
                            Logger.e(TAG, e);
                        }
                    }
                    // The position is read at click time rather than at bind time, so it follows
                    // later item moves; it can be RecyclerView.NO_POSITION (-1), which the
                    // callback ignores.
                    holder.cardView.setOnClickListener(v -> mReturnPositionCallback.call(holder.getAdapterPosition()));

                }
            } catch (Exception e) {
                // If binding fails for any reason the image is hidden, so a stale picture is not
                // left showing.
                holder.imageView.setVisibility(View.INVISIBLE);
                Logger.e(TAG, e);
            }
        }

        private void setTint(ImageView imageView, int color) {
            // The colour resource is resolved to a colour value before it is applied as the
            // image's colour filter.
            imageView.setColorFilter(ContextCompat.getColor(imageView.getContext(), color));
        }

        class CategoryHolder extends RecyclerView.ViewHolder {
            ImageView imageView;
            TextView titleTextView;
            View cardView;

            CategoryHolder(View itemView) {
                super(itemView);

                imageView = (ImageView) itemView.findViewById(R.id.categoryImage);
                titleTextView = itemView.findViewById(R.id.title);
                this.cardView = itemView.findViewById(R.id.categoryView);
            }
        }
    }
}
