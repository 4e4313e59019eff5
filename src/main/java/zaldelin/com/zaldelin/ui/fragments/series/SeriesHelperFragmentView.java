/*
 * Displays one series: a header with image, title and HTML description, a child
 * SeriesGoodsFragmentView showing paged goods, and filter rows built inside the activity's
 * navigation drawer. The presenter is asked for goods by series id, item offset and optional
 * filter id. Results come in through setProducts, which appends pages into mGoods, and setFilters,
 * which builds the drawer rows. Picking or clearing a filter resets the child list, the
 * accumulated goods and the presenter's download state, then reloads from offset 0. The series is
 * kept in saved state; without one the screen is replaced by the main page.
 */
package zaldelin.com.zaldelin.ui.fragments.series;

import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.nostra13.universalimageloader.core.ImageLoader;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.cache.strategies.SeriesGoodsDataModelCache;
import zaldelin.com.zaldelin.models.persistent.DaoFilter;
import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.models.persistent.DaoSeries;
import zaldelin.com.zaldelin.presenters.SeriesGoodsPresenterImpl;
import zaldelin.com.zaldelin.ui.BaseFragment;
import zaldelin.com.zaldelin.ui.activities.MainActivity;
import zaldelin.com.zaldelin.ui.fragments.mainpage.MainpageFragmentView;
import zaldelin.com.zaldelin.utils.AnimatorHelper;
import zaldelin.com.zaldelin.utils.GenericClass;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.List;

public class SeriesHelperFragmentView extends BaseFragment<SeriesHelperFragmentView, SeriesGoodsPresenterImpl>
        implements SeriesGoodsFragmentView.OnLoadNextPage {

    /**
     * Bundle key under which the series is saved and restored.
     */
    private static final String KEY_SERIES = "series";
    /**
     * Localization key for the title shown when no series caption is known.
     */
    private static final String KEY_TITLE = "TITLE_APPLICATION";

    private TextView mTitle;
    private TextView mDesc;
    private ImageView mCover;
    private TextView mFilterTag;
    private DaoSeries mSeries;
    private LinearLayout mFilterParent;
    private List<DaoFilter> mFilters;
    private DrawerLayout mNavigationDrawer;
    private SeriesGoodsFragmentView mFragment;
    /**
     * Goods accumulated across pages; null means the next setProducts starts a new list instead of
     * appending.
     */
    private List<DaoGoodImpl> mGoods;
    /**
     * Id of the selected filter or null; every next-page request carries it so later pages stay
     * filtered.
     */
    private String mCurrentFilter = null;
    private View contentFrame;
    private MenuItem mFilterButton;

    /**
     * Shared by the filter tag and the drawer's reset button; reloads unfiltered goods only when
     * the child list, presenter and series all exist.
     */
    private View.OnClickListener mClearFilter = (view)-> {
        if (mFragment != null && getPresenter() != null && mSeries != null) {
            refreshGoods(null);
        }
        // Must run before mCurrentFilter is nulled, since it finds the highlighted row by that id.
        clearSelectedFilter();
        this.mCurrentFilter = null;
        this.mNavigationDrawer.closeDrawer(Gravity.END);
        // With no filter selected this hides the tag; the empty caption leaves its old text.
        updateTag("");
        mFilterButton.setIcon(R.drawable.ic_big_filter);
    };

    private void clearSelectedFilter() {
        if (this.mCurrentFilter != null) {
            // Compares each drawer row's stored filter id with the current one and removes that
            // row's highlight.
            for (int i = 0; i < mFilterParent.getChildCount(); i++) {
                String id = (String)mFilterParent.getChildAt(i).getTag(R.id.tag_filter_id);
                if (this.mCurrentFilter.equals(id)) {
                    mFilterParent.getChildAt(i).setBackground(null);
                }
            }
        }
    }

    private void refreshGoods(String filterId) {
        // Dropping mGoods makes the next setProducts replace rather than append, and offset 0
        // restarts paging with the given filter.
        mFragment.clearList();
        this.mGoods = null;
        getPresenter().resetDownload();
        getPresenter().getGoods(mSeries.getId(), 0, filterId);
    }

    private View.OnClickListener mFilterItemClickListener = (view)-> {
        if (getPresenter() != null && mSeries != null && getActivity() != null) {
            showProgressBar();
            // Id and caption come from the tags updateFilters set on each row.
            String filterId = (String)view.getTag(R.id.tag_filter_id);
            // The old highlight is removed while mCurrentFilter still holds the previous id,
            // before the new one is stored.
            clearSelectedFilter();
            view.setBackgroundColor(getResources().getColor(R.color.catalog_list_item_date_text_color));
            this.mCurrentFilter = filterId;
            updateTag((String)view.getTag(R.id.tag_filter_caption));
            if (mFragment != null) {
                refreshGoods(filterId);
            }
            if (mFilterButton != null) {
                mFilterButton.setIcon(R.drawable.ic_big_filter_fill);
            }
        }
        // The drawer closes even when the guard above skipped the reload.
        mNavigationDrawer.closeDrawer(Gravity.END);
    };

    @Override
    public void onPause() {
        super.onPause();
        getPresenter().unregisterEventBus();
        try {
            // Locks the activity's drawer closed once this screen pauses; the catch logs any
            // failure, including a drawer not yet obtained.
            mNavigationDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } catch (Exception e) {
            Logger.e("GenericFragmentTag", e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.initPresenter(new GenericClass<SeriesGoodsPresenterImpl>(SeriesGoodsPresenterImpl.class), this);
        setHasOptionsMenu(true);
        // Restores the series after recreation; otherwise mSeries keeps whatever setSeries stored.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(KEY_SERIES)) {
                this.mSeries = (DaoSeries) savedInstanceState.getSerializable(KEY_SERIES);
            }
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_series_goods, container, false);

        contentFrame = view.findViewById(R.id.content_frame);
        mCover = (ImageView)view.findViewById(R.id.series_image);
        mTitle = (TextView)view.findViewById(R.id.series_title_text);
        mDesc = (TextView)view.findViewById(R.id.series_desc_text);
        mFilterTag = (TextView)view.findViewById(R.id.filter_tag);

        mFilterTag.setOnClickListener(this.mClearFilter);

        // A fresh child list is made for each view and reports page requests back through onLoad.
        mFragment = new SeriesGoodsFragmentView();
        mFragment.setListener(this);
        mNavigationDrawer = ((MainActivity)getActivity()).getDrawer();

        LayoutInflater lInflater = LayoutInflater.from(getActivity());
        FrameLayout frame = (FrameLayout)mNavigationDrawer.findViewById(R.id.drawer_content);
        // The drawer content is replaced with the filter layout, so the lookups below find the
        // caption, reset button and filter list inside it.
        if (frame != null) {
            frame.removeAllViews();
            frame.addView(lInflater.inflate(R.layout.layout_filter, null));
        }

        TextView tv = (TextView)mNavigationDrawer.findViewById(R.id.filter_caption);
        tv.setText(Localization.string("FILTER"));

        tv = (TextView)mNavigationDrawer.findViewById(R.id.filter_clear);
        tv.setText(Localization.string("SCREEN_ADVISER_NAVBAR_RESET"));
        tv.setOnClickListener(this.mClearFilter);

        mFilterParent = (LinearLayout)mNavigationDrawer.findViewById(R.id.filter_list);
        // Resetting the accumulated goods and the presenter's download state makes a recreated
        // view start again from the first page.
        this.mGoods = null;
        getPresenter().resetDownload();

        // The child list goes into content_list through the activity's fragment manager.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_list, mFragment)
                .commit();

        updateSeries();
        return view;
    }

    private void updateSeries() {
        // The header is filled only when a caption exists; the description is parsed as HTML.
        if (this.mSeries != null && this.mSeries.getCaption() != null) {
            ImageLoader.getInstance().displayImage(this.mSeries.getImage(), mCover);
            if (this.mSeries.getDesc() != null) {
                mDesc.setText(Html.fromHtml(this.mSeries.getDesc()));
            }
            mTitle.setText(this.mSeries.getCaption());
        }
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without a series there is nothing to load, so the main page is shown instead.
        if (mSeries == null) {
            getActivityDelegate().displayContentFragment(new MainpageFragmentView(), false, true);
        } else {
            showProgressBar();
            getPresenter().registerEventBus();
            getPresenter().getGoods(mSeries.getId(), 0, null);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored as Serializable and cast back to DaoSeries in onCreate.
        outState.putSerializable(KEY_SERIES, mSeries);
    }

    @Override
    public void onResume() {
        super.onResume();
        getPresenter().registerEventBus();
        unlockDrawer();
    }

    @Override
    public void onLoad(int nextPageIndex) {
        // Called by the child list with the offset of the next page; keeps the current filter.
        if (getPresenter() != null && mSeries != null) {
            getPresenter().getGoods(mSeries.getId(), nextPageIndex, mCurrentFilter);
        }
    }

    @Override
    public String fragmentTitle() {
        // Reading the title also locks the drawer closed, logging any failure; the title falls
        // back to a localized string when the series or its caption is missing.
        try {
            if (mNavigationDrawer != null) {
                mNavigationDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        } catch (Exception e) {
            Logger.e("GenericFragmentTag", e);
        }
        if (this.mSeries != null && this.mSeries.getCaption() != null) {
            return this.mSeries.getCaption();
        } else {
            return Localization.string(KEY_TITLE);
        }
    }

    @Override
    public void showProgressBar() {
        super.showProgressBar();
        // Content is hidden while progress shows and shown again when it hides; a null frame
        // before onCreateView is skipped.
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
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.fragment_series_goods, menu);
        mFilterButton = menu.findItem(R.id.action_bar_series_filter);
        mFilterButton.setTitle(Localization.string("FILTER"));
        // The button is shown here only if filters already arrived; otherwise setFilters shows it
        // when they do.
        if (this.mFilters != null && !this.mFilters.isEmpty()) {
            mFilterButton.setVisible(true);
            unlockDrawer();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_bar_series_filter) {
            // Filters open from the end edge; the item still goes on to the superclass.
            this.mNavigationDrawer.openDrawer(Gravity.END);
        }
        return super.onOptionsItemSelected(item);
    }

    public void setSeries(final DaoSeries mSeries) {
        this.mSeries = mSeries;

        // Header views exist only after onCreateView, so an earlier call just stores the series
        // for updateSeries there.
        if (mCover != null) {
            this.updateSeries();
        }

        // The title and drawer are updated only when attached to an activity and a caption exists.
        if (mSeries != null && mSeries.getCaption() != null && getActivity() != null) {
            ((MainActivity)getActivity()).updateTitle();
            unlockDrawer();
        }
    }

    private void updateFilters() {
        // Rows are rebuilt from scratch; the one matching mCurrentFilter is highlighted and its
        // caption given to the tag.
        mFilterParent.removeAllViews();
        if (this.mFilters != null) {
            LayoutInflater lInflater = LayoutInflater.from(getActivity());
            String filterCaption = "";
            for (DaoFilter filter:this.mFilters) {
                View child = lInflater.inflate(R.layout.list_item_filter, null);
                TextView tv = (TextView)child.findViewById(R.id.filter_caption);
                tv.setText(filter.getCaption());
                child.setOnClickListener(this.mFilterItemClickListener);
                child.setTag(R.id.tag_filter_id, filter.getId());
                child.setTag(R.id.tag_filter_caption, filter.getCaption());
                mFilterParent.addView(child);
                if (mCurrentFilter != null && filter.getId().equals(mCurrentFilter)) {
                    filterCaption = filter.getCaption();
                    child.setBackgroundColor(getResources().getColor(R.color.catalog_list_item_date_text_color));
                }
            }
            // If the current filter is absent from the list, the caption stays empty and the tag
            // keeps its old text.
            updateTag(filterCaption);
        }
    }

    private void updateTag(String caption) {
        if (mCurrentFilter == null) {
            AnimatorHelper.animate(getContext(), mFilterTag, R.anim.slide_out_fade, View.GONE);
        } else {
            AnimatorHelper.animate(getContext(), mFilterTag, R.anim.slide_in_fade, View.VISIBLE);
        }

        if (!"".equals(caption)) {
            mFilterTag.setText(caption);
        }
    }

    public void setProducts(List<DaoGoodImpl> goods) {
        if (this.mFragment != null) {
            // The first list received is kept and later pages are appended into it.
            if (this.mGoods == null) {
                this.mGoods = goods;
            } else {
                this.mGoods.addAll(goods);
            }
            // A short page means there is nothing more to load
            if (goods.isEmpty() || goods.size() < SeriesGoodsDataModelCache.MAX_ITEMS_FOR_REQUEST) {
                // Example, if MAX_ITEMS_FOR_REQUEST were 20: a page of 7 goods hides the footer,
                // while a page of 20 keeps it for another load.
                mFragment.setFooter(false);
            }
            // The child always receives the whole accumulated list, not just this page.
            this.mFragment.setProducts(this.mGoods);
        }
    }

    public void setFilters(List<DaoFilter> filters) {
        this.mFilters = filters;
        // A null or empty list leaves the drawer rows and the button as they were.
        if (this.mFilters != null && !this.mFilters.isEmpty()) {
            unlockDrawer();
            updateFilters();
            if (mFilterButton != null) {
                mFilterButton.setVisible(true);
            }
        }
    }

    private void unlockDrawer() {
        try {
            // The catch logs any failure, such as a drawer not yet obtained.
            mNavigationDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        } catch (Exception e) {
            Logger.e("GenericFragmentTag", e);
        }
    }

}
