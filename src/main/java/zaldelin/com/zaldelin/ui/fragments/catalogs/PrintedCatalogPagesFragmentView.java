/*
 * Shows a printed catalog as a swipeable pager of page images. It tracks the current page,
 * full-screen mode, image downloads and the goods linked to each page. The fragment is the view
 * half of a presenter pair: onResume registers the presenter on the event bus, and onPause and
 * onDestroy unregister it. The presenter answers through setCatalogsViaEventbus,
 * setPagesViaEventBus and setGoodsInPages. Each page change flows from the pager listener into
 * currentPositionWasUpdated, which converts between the pager position, the single-page index and
 * the two-page (dual) index. It then queues normal and detailed images with BasicDownloadManager
 * and toggles the spinner. State survives recreation through onSaveInstanceState and onCreate, and
 * the adapter is only attached once pages exist.
 */
package zaldelin.com.zaldelin.ui.fragments.catalogs;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.Settings;
import zaldelin.com.zaldelin.models.eventbus.CatalogsDataContainer;
import zaldelin.com.zaldelin.models.eventbus.CatalogsPagesDataContainer;
import zaldelin.com.zaldelin.models.eventbus.DataGoodContainer;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.models.persistent.DatumCatalog;
import zaldelin.com.zaldelin.models.persistent.DatumPage;
import zaldelin.com.zaldelin.models.persistent.DatumPageOps;
import zaldelin.com.zaldelin.presenters.PrintedCatalogPagesPresenter;
import zaldelin.com.zaldelin.ui.BaseFragment;
import zaldelin.com.zaldelin.ui.activities.MainActivity;
import zaldelin.com.zaldelin.ui.fragments.cart.AddProductByArticleDialogFragment;
import zaldelin.com.zaldelin.ui.fragments.mainpage.MainpageFragmentView;
import zaldelin.com.zaldelin.ui.views.pageslider.CatalogPagesAdapter;
import zaldelin.com.zaldelin.ui.views.pageslider.ImagesInfoOperations;
import zaldelin.com.zaldelin.ui.views.pageslider.ViewPagerModified;
import zaldelin.com.zaldelin.utils.BasicDownloadManager;
import zaldelin.com.zaldelin.utils.BindResources;
import zaldelin.com.zaldelin.utils.ConnectivityCheck;
import zaldelin.com.zaldelin.utils.GenericClass;
import zaldelin.com.zaldelin.utils.InternetState;
import zaldelin.com.zaldelin.utils.Logger;
import zaldelin.com.zaldelin.utils.MemoryState;
import zaldelin.com.zaldelin.utils.OrientationState;
import zaldelin.com.zaldelin.utils.SimpleCache;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Fragment view bound to PrintedCatalogPagesPresenter through BaseFragment generics; initPresenter
 * must run in onCreate before any getPresenter call in onResume.
 */
public class PrintedCatalogPagesFragmentView extends BaseFragment<PrintedCatalogPagesFragmentView, PrintedCatalogPagesPresenter<PrintedCatalogPagesFragmentView>> implements PrintedCatalogsViewOps {

    public static final String TAG = "PrintedCatalogPagesFragmentView";


    /**
     * Localization key for the fallback screen title; the KEY_ constants below are Bundle keys
     * written in onSaveInstanceState and read back in onCreate.
     */
    private static final String SCREEN_CATALOG_TITLE = "SCREEN_CATALOG_TITLE";
    private static final String KEY_CATALOG = "KEY_CATALOG";
    private static final String KEY_PAGES = "KEY_PAGES";
    private static final String KEY_CATALOG_ID = "KEY_CATALOG_ID";
    private static final String KEY_GOODS = "KEY_GOODS";
    private static final String KEY_PAGES_COUNTER = "KEY_PAGES_COUNTER";
    private static final String KEY_CURRENT_PAGE_INDEX = "KEY_CURRENT_PAGE_INDEX";
    private static final String KEY_FULL_SCREEN = "KEY_FULL_SCREEN";

    private String catalogId;
    private DatumCatalog catalog;
    /**
     * Decides when getCatalogsFolder re-reads the folder from Settings instead of returning the
     * cached catalogFolder.
     */
    private final SimpleCache simpleCache = new SimpleCache(10);
    /**
     * Debounce flag for onClickListener; set on each accepted click and cleared by a delayed
     * handler post.
     */
    private boolean mButtonLock;

    private List<DaoGoodImpl> goods;
    private int mHorizontalMarginByDefault = 0;
    private int mVerticalMarginByDefault = 0;
    private boolean savedFullscreen = false;
    private boolean mFullscreenState = false;
    private int mCurrentPosition = 0;
    /**
     * Page index to page data, filled by setPagesViaEventBus with dense indices from 0; an empty
     * map keeps getAdapter from building an adapter.
     */
    private ConcurrentMap<Integer, DatumPageOps> mPages = new ConcurrentHashMap<>();
    private boolean mScrollingState = false;
    private int mPreviousPosition = 0;

    private String catalogFolder = null;
    /**
     * Single-page index of the page being viewed; it is saved and restored, and converted to a
     * pager position with the current orientation state.
     */
    private int mStoreSinglePosition = 0;
    /**
     * Total page count; preload, jump and range checks treat it as an inclusive upper bound.
     */
    private int mCounter;
    /**
     * Last position handled by currentPositionWasUpdated; resetting it to -100 forces the next
     * update to run even for the same position.
     */
    private int mFlagForOneUpdatePerPage = -100;
    private View mContentView;
    /**
     * Held weakly and set to null when the adapter is detached, so initViewPages finds the pager
     * again from mContentView.
     */
    private WeakReference<ViewPagerModified> mViewPager;
    private CatalogPagesAdapter mCatalogAdapter;
    private AlertDialog mProgressDialog;
    private View mParentContainer;
    private TextView mBtnProductsCount;
    private ImageView mBtnProducts;
    private ImageView mBtnProductsByArticle;
    private View mLoadingView;
    private View mBottomToolbarView;
    private TextView mCurrentPositionTextViewAllPages;
    private TextView mCurrentPositionTextView;
    private FrameLayout mFrameFloatProducts;
    private FloatingActionButton mBtnFloatProduct;
    private TextView mTvFloatProductCount;


    /**
     * Acts only in full-screen mode; outside it the floating frame's visibility is left to
     * setFullscreen.
     */
    private void hideFloatButton(boolean hide) {
        if (mFullscreenState) {
            if (!hide) {
                mFrameFloatProducts.setVisibility(View.VISIBLE);
            } else {
                mFrameFloatProducts.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Preloading in preloadNormalSizeImages stops once this reaches 90.
     */
    private int percentInt = 0;

    /**
     * Public no-argument constructor, which Android needs to recreate the fragment.
     */
    public PrintedCatalogPagesFragmentView() {
    }


    /**
     * Forces the keyboard open and then asks for it on the given view; with no attached activity
     * nothing happens, and failures are only logged.
     */
    public void showSoftKeyboard(View view) {
        try {
            if (getActivity() != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_CATALOG_ID, catalogId);
        // The single-page index is saved rather than the pager position, because the pager
        // position depends on orientation and may differ after recreation.
        outState.putInt(KEY_CURRENT_PAGE_INDEX, mStoreSinglePosition);
        outState.putInt(KEY_PAGES_COUNTER, mCounter);

        if (catalog != null) {
            outState.putSerializable(KEY_CATALOG, new CatalogsDataContainer().setItem(catalog));
        }
        // Pages are taken from the live adapter when the pager still exists. If the adapter is
        // missing or of another type, the exception is logged and no pages are saved.
        if (mViewPager != null && mViewPager.get() != null) {

            try {
                outState.putSerializable(KEY_PAGES, new CatalogsPagesDataContainer().setPages(((CatalogPagesAdapter) mViewPager.get().getAdapter()).getPages()));
            } catch (Exception e) {
                Logger.e(TAG, e);
            }
        } else if (mPages != null) {
            outState.putSerializable(KEY_PAGES, new CatalogsPagesDataContainer().setPages(mPages));
        }
        if (goods != null) {
            outState.putSerializable(KEY_GOODS, new DataGoodContainer().setList(goods));
        }

        outState.putBoolean(KEY_FULL_SCREEN, mFullscreenState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the catalog, pages and goods come back from serialized containers. A
        // missing catalog or pages key yields an empty holder, so catalog may be null and mPages
        // an empty map.
        if (savedInstanceState != null) {
            catalogId = savedInstanceState.getString(KEY_CATALOG_ID);
            savedFullscreen = savedInstanceState.getBoolean(KEY_FULL_SCREEN, false);
            CatalogsDataContainer catalogHolder = getDaoCatalogFromBundle(savedInstanceState, KEY_CATALOG);
            catalog = catalogHolder.getItem();
            CatalogsPagesDataContainer pagesHolder = getDaoPagesFromBundle(savedInstanceState, KEY_PAGES);
            mPages = pagesHolder.getPages();
            DataGoodContainer goodsHolder = getDaoGoodsContainerFromBundle(savedInstanceState, KEY_GOODS);
            goods = goodsHolder.getList();
            mCounter = savedInstanceState.getInt(KEY_PAGES_COUNTER);
            mStoreSinglePosition = savedInstanceState.getInt(KEY_CURRENT_PAGE_INDEX);
            // Both positions start from the saved single index; onResume later converts them for
            // the current orientation.
            mPreviousPosition = mStoreSinglePosition;
            mCurrentPosition = mStoreSinglePosition;
            mFlagForOneUpdatePerPage = -100;
        }
        super.initPresenter(new GenericClass<PrintedCatalogPagesPresenter>(PrintedCatalogPagesPresenter.class), this);
    }


    /**
     * Returns the stored container, or a new container with a null item and list when the key is
     * missing, holds null or cannot be cast.
     */
    public CatalogsDataContainer getDaoCatalogFromBundle(Bundle savedInstanceState, String index) {
        Serializable data = null;
        if (savedInstanceState.containsKey(index)) {
            try {
                data = savedInstanceState.getSerializable(index);
                if (data != null) {
                    return (CatalogsDataContainer) data;
                }
            } catch (Exception e) {
                Logger.e(TAG, e);
            }
        }
        CatalogsDataContainer dataContainer = new CatalogsDataContainer();
        dataContainer.setList(null);
        dataContainer.setItem(null);
        return dataContainer;
    }

    /**
     * Same as getDaoCatalogFromBundle, but the fallback carries an empty page map, so callers get
     * an empty map and not null pages.
     */
    public CatalogsPagesDataContainer getDaoPagesFromBundle(Bundle savedInstanceState, String index) {
        Serializable data = null;
        if (savedInstanceState.containsKey(index)) {
            try {
                data = savedInstanceState.getSerializable(index);
                if (data != null) {
                    return (CatalogsPagesDataContainer) data;
                }
            } catch (Exception e) {
                Logger.e(TAG, e);
            }
        }
        CatalogsPagesDataContainer dataContainer = new CatalogsPagesDataContainer();
        dataContainer.setList(null);
        dataContainer.setItem(null);
        dataContainer.setPages(new ConcurrentHashMap<>());
        return dataContainer;
    }


    public void setCounter(int counter) {
        this.mCounter = counter;
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            setTopPaddingForOutOfFocus();
            getPresenter().unregisterEventBus();
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
        setStateDrawer(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            mParentContainer = requireActivity().findViewById(R.id.main_content);
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
        try {
            mContentView = inflater.inflate(R.layout.fragment_view_pager, container, false);
            mBtnProductsCount = mContentView.findViewById(R.id.btn_products);
            mBtnProducts = mContentView.findViewById(R.id.btn_products_icn);
            mBtnProductsByArticle = mContentView.findViewById(R.id.btn_products_article);
            mLoadingView = mContentView.findViewById(R.id.loading_spinner);
            mBottomToolbarView = mContentView.findViewById(R.id.catalog_bottom_toolbar);
            mCurrentPositionTextView = mContentView.findViewById(R.id.current_page_text);
            mCurrentPositionTextViewAllPages = mContentView.findViewById(R.id.current_page_text_all_pages);
            mFrameFloatProducts = mContentView.findViewById(R.id.frame_floating);
            mBtnFloatProduct = mContentView.findViewById(R.id.btn_float_products);
            mTvFloatProductCount = mContentView.findViewById(R.id.tv_products_count);
        } catch (Exception e) {
            Logger.e(TAG, e);
            showAlert(Localization.string(ErrorCodeMessages.ERROR_INTERNAL.toString()));
        }
        return mContentView;
    }


    @Override
    public void onResume() {
        super.onResume();
        try {
            // Presenter links and errors are reset and the event bus is registered first, so
            // answers to the requests below reach this fragment.
            getPresenter().cleanLinks();
            getPresenter().resetLastError();
            getPresenter().registerEventBus();
        } catch (Exception e) {
            Logger.e(TAG, e);
        }

        try {
            // Orientation state is 2 when a catalog shows two pages at once and 1 otherwise. The
            // index conversions in ImagesInfoOperations depend on this value.
            if (hasTwoPagesForCatalog()) {
                OrientationState.getInstance().setState(2);
            } else {
                OrientationState.getInstance().setState(1);
            }
            // Internet state is set to 1 on Wi-Fi and 2 on 3G; for any other connection status the
            // previous state stays.
            if (ConnectivityCheck.getInstance().getConnectStatus(getApplicationContext()) == ConnectivityCheck.ConnectStatus.CONNECT_WIFI) {
                InternetState.getInstance().setState(1);
            } else if (ConnectivityCheck.getInstance().getConnectStatus(getApplicationContext()) == ConnectivityCheck.ConnectStatus.CONNECT_3G) {
                InternetState.getInstance().setState(2);
            }
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
        if (catalog != null) {
            mCounter = catalog.getPagesCount();
        }
        try {
            initViewPages();
        } catch (Exception e) {
            Logger.e(TAG, e);
        }

        // With no pages loaded but a known catalog, page data is requested and position reset to
        // 0. Since getAdapter returns null for an empty map, the pager stays empty until pages
        // arrive.
        if (mPages == null || mPages.size() == 0) {
            if (catalog != null && catalogId != null) {
                showProgressBar();
                getPresenter().getCatalogPagesViaEventBus(catalogId, 1);
                mCurrentPosition = 0;
                setAdapterToViewPager();
            }
        }

        // With only a catalog id, such as after a cold restore, the catalog list is requested;
        // setCatalogsViaEventbus then finds the catalog and requests its pages.
        if (catalog == null && catalogId != null) {
            hideProgressBar();
            int calculatedPosition = ImagesInfoOperations.getDualPositionForIndex(mStoreSinglePosition, OrientationState.getInstance().getState());
            mCurrentPosition = calculatedPosition;
            mPreviousPosition = calculatedPosition;
            getPresenter().getCatalogsViaEventBus();
        } else {
            // The saved single index is converted to a pager position for the current orientation
            // before the adapter is set. The dedupe flag is reset, so the first page is handled
            // even if it equals the last one.
            mCurrentPosition = ImagesInfoOperations.getDualPositionForIndex(mStoreSinglePosition, OrientationState.getInstance().getState());
            mPreviousPosition = mCurrentPosition;
            mFlagForOneUpdatePerPage = -100;
            setFullscreen(mFullscreenState);
            setAdapterToViewPager();
        }
        setStateDrawer(1);
    }

    /**
     * Forwards the drawer state only when hosted by MainActivity: 1 while this screen is resumed,
     * 0 after pause.
     */
    private void setStateDrawer(int state) {
        try {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).setStateDrawer(state);
            }
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }

    /**
     * Jumps without animation; does nothing if the pager has been released.
     */
    public void setCurrentItem(int currentPosition) {
        if (mViewPager != null && mViewPager.get() != null) {
            mViewPager.get().setCurrentItem(currentPosition, false);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the presenter and detaches the adapter. Catalog, pages and adapter are
        // cleared only if a pager reference still existed, then padding and the action bar are
        // restored.
        super.onDestroy();
        try {
            if (getPresenter() != null) {
                getPresenter().unregisterEventBus();
            }

            if (mViewPager != null) {
                if (mViewPager.get() != null) {
                    mViewPager.get().setAdapter(null);
                }
                mViewPager = null;
                catalog = null;
                mPages = null;
                mCatalogAdapter = null;
            }

            setTopPaddingForOutOfFocus();
        } catch (Exception e) {
            Logger.d(TAG, "e: " + e.getCause());
        }
    }

    @Override
    public void showProgressBar() {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgressBar() {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.INVISIBLE);
        }
    }


    public boolean isScrollingState() {
        return mScrollingState;
    }

    public PrintedCatalogPagesFragmentView setScrollingState(boolean scrollingState) {
        this.mScrollingState = scrollingState;
        hideFloatButton(mScrollingState);
        return this;
    }

    /**
     * Looks up the pager only when no live reference is held. The saved full-screen state is
     * applied then, so a restored fragment reopens in the same mode.
     */
    public void initViewPages() {
        if (mViewPager == null || mViewPager.get() == null) {
            ViewPagerModified viewPager = mContentView.findViewById(R.id.view_pager);
            setFullscreen(savedFullscreen);
            mViewPager = new WeakReference<>(viewPager);
        }
        // Click binding runs inside defer on the calling thread; observeOn only moves the empty
        // result handler to the io scheduler, and errors are logged.
        Observable.defer(() ->
                Observable.just(BindResources.setOnClick(mContentView, onClickListener)))
                .observeOn(Schedulers.io()).subscribe(result -> {
        }, e -> Logger.e(TAG, e));
    }

    @Override
    public void setAdapterToViewPager() {
        try {
            if (mViewPager != null && mViewPager.get() != null) {
                mViewPager.get().setAdapter(getAdapter());
                setCurrentItem(mCurrentPosition);
                currentPositionWasUpdated(null, mCurrentPosition);
                if (mCurrentPositionTextView != null) {
                    mCurrentPositionTextView.setOnClickListener(mPageClickListener);
                }
                if (mCurrentPositionTextViewAllPages != null) {
                    mCurrentPositionTextViewAllPages.setOnClickListener(mPageClickListener);
                }

                mViewPager.get().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // Scrolling is considered finished only when both offsets are exactly
                        // zero; any partial swipe marks it as scrolling.
                        if (positionOffset == 0 && positionOffsetPixels == 0) {
                            mScrollingState = false;
                            hideFloatButton(false);
                        } else {
                            mScrollingState = true;
                        }
                    }

                    @Override
                    public void onPageSelected(int position) {
                        mScrollingState = false;
                        // Every page selection runs the shared update path with the live adapter,
                        // so new pages can be merged.
                        currentPositionWasUpdated((CatalogPagesAdapter) mViewPager.get().getAdapter(), position);
                        hideFloatButton(false);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        mScrollingState = false;
                        hideFloatButton(false);
                    }

                });
            }
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }

    /**
     * Returns null while the page map is empty. The adapter is built once with the current pages
     * and counter, then reused until onDestroy or showGoodsFragment clears it.
     */
    private CatalogPagesAdapter getAdapter() {
        if (mPages != null && mPages.size() == 0) {
            return null;
        }
        if (mCatalogAdapter == null) {
            mCatalogAdapter = new CatalogPagesAdapter(this, mPages, mCounter).setCatalogId(catalogId);
        }
        return mCatalogAdapter;
    }


    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    /**
     * Also copies the catalog's id, so getCatalogId and the page requests stay in step with the
     * catalog.
     */
    public void setCatalog(DatumCatalog catalog) {
        this.catalog = catalog;
        this.catalogId = catalog.getId();
    }

    public void setCatalogPageIndex(int pageIndex) {
        mStoreSinglePosition = pageIndex;
    }

    /**
     * Returns an empty string when there is no catalog or reading the title fails.
     */
    public String getCatalogName() {
        if (catalog == null) {
            return "";
        }
        try {
            return catalog.getTitle();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Full screen hides the action bar and bottom toolbar, shows the floating products button and
     * removes all padding. Leaving it reverses this, and on API levels below 21 it adds
     * action-bar-sized insets.
     */
    public void setFullscreen(boolean appFullscreen) {
        if (appFullscreen) {
            mFullscreenState = true;
            try {
                ((MainActivity) getActivity()).getSupportActionBar().hide();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mBottomToolbarView.setVisibility(View.GONE);
            mFrameFloatProducts.setVisibility(View.VISIBLE);
            try {
                if (mParentContainer != null) {
                    mParentContainer.setPadding(0, 0, 0, 0);
                    mViewPager.get().setPadding(0, 0, 0, 0);
                }
            } catch (Exception e) {
                Logger.e(TAG, e);
            }
        } else {
            try {
                if (mParentContainer != null && mViewPager != null) {
                    // From API 21 both paddings stay zero. Below it, the container gets the action
                    // bar height on top and the pager gets that height minus 10 pixels at the
                    // bottom.
                    if (Build.VERSION.SDK_INT >= 21) {
                        mParentContainer.setPadding(0, 0, 0, 0);
                        mViewPager.get().setPadding(0, 0, 0, 0);
                    } else {
                        TypedArray styledAttributes = getActivity().getTheme().obtainStyledAttributes(new int[]{R.attr.actionBarSize});
                        int mActionBarSize = styledAttributes.getDimensionPixelSize(0, 0);
                        styledAttributes.recycle();
                        mParentContainer.setPadding(0, mActionBarSize, 0, 0);
                        mViewPager.get().setPadding(0, 0, 0, mActionBarSize - 10);
                    }
                }
            } catch (Exception e) {
                Logger.e(TAG, e);
            }
            mFullscreenState = false;
            try {
                ((MainActivity) getActivity()).getSupportActionBar().show();
            } catch (Exception e) {
                Logger.e(TAG, e);
            }
            try {
                mBottomToolbarView.setVisibility(View.VISIBLE);
                mFrameFloatProducts.setVisibility(View.GONE);
            } catch (Exception e) {
                Logger.e(TAG, e);
            }
        }
    }


    /**
     * Restores the container padding with the action bar height on top and default margins of 0
     * elsewhere. Returns that height in pixels, or 0 when the container is missing or the theme
     * lookup fails.
     */
    public int setTopPaddingForOutOfFocus() {
        int mActionBarSize = 0;
        try {
            if (mParentContainer != null) {
                TypedArray styledAttributes = getActivity().getTheme().obtainStyledAttributes(new int[]{R.attr.actionBarSize});
                mActionBarSize = styledAttributes.getDimensionPixelSize(0, 0);
                styledAttributes.recycle();
                mParentContainer.setPadding(mHorizontalMarginByDefault, mActionBarSize, mHorizontalMarginByDefault, mVerticalMarginByDefault);
            }
            ((MainActivity) getActivity()).getSupportActionBar().show();
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
        return mActionBarSize;
    }

    /**
     * The bottom toolbar's visibility serves as the mode flag: GONE means full screen, so the call
     * leaves it, and any other state enters it.
     */
    public void toggleFullscreen() {
        try {
            if (mBottomToolbarView.getVisibility() == View.GONE) {
                setFullscreen(false);
            } else {
                setFullscreen(true);
            }
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }

    /**
     * Gives the 1-based or 0-based single index as stored, unchanged; used in the goods tracker
     * title.
     */
    public int getCurrentPageForNote() {
        return mStoreSinglePosition;
    }

    @Override
    public void setCatalogsViaEventbus(List<DatumCatalog> catalogs) {
        if (catalogs != null) {
            boolean hasCatalog = false;
            for (DatumCatalog catalog : catalogs) {
                if (catalog.getId().equals(catalogId)) {
                    this.catalog = catalog;
                    mCounter = catalog.getPagesCount();
                    getPresenter().getCatalogPagesViaEventBus(catalogId, 1);
                    hasCatalog = true;
                }
            }
            if (!hasCatalog) {
                activityDelegate.displayContentFragment(new MainpageFragmentView(), false, true);
                showAlert(Localization.string("CATALOGS_DOWNLOAD_ERROR_WHOLE"));
            }
        }
    }


    @Override
    public String fragmentTitle() {
        try {
            if (catalog != null) {
                return catalog.getTitle();
            } else {
                return Localization.string(SCREEN_CATALOG_TITLE);
            }
        } catch (Exception e) {
            return Localization.string(SCREEN_CATALOG_TITLE);
        }
    }

    /**
     * Runs at most once per position in a row, guarded by mFlagForOneUpdatePerPage. The flag is
     * set before the pager check, so a call with no pager still consumes that position.
     */
    public void currentPositionWasUpdated(CatalogPagesAdapter catalogPagesAdapter, int position) {
        if (mFlagForOneUpdatePerPage == position) {
            return;
        }
        mFlagForOneUpdatePerPage = position;

        if (mViewPager == null || mViewPager.get() == null) {
            return;
        }
        // Goods shown for the previous page are replaced by an empty list. The product button
        // stays as it was, because setGoodsInPages only shows it for a non-empty list.
        ArrayList<DaoGoodImpl> arrayGoodList = new ArrayList<>();
        setGoodsInPages(arrayGoodList);

        // The pager position is converted twice: into the single-page index kept for saving and
        // notes, and into the dual UI index used for downloads and goods.
        mStoreSinglePosition = ImagesInfoOperations.getSinglePositionForIndex(position, OrientationState.getInstance().getState(), mCounter);
        mCurrentPosition = ImagesInfoOperations.getDualPositionForUI(position, OrientationState.getInstance().getState(), mCounter);

        if (catalogPagesAdapter != null) {
            if (catalogPagesAdapter.isNewPages()) {
                catalogPagesAdapter.updatePages();
            }
        }
        // Asks the presenter which goods are on the visible page or pages, passing direction and
        // counter. A missing catalog throws here and is only logged.
        try {
            getPresenter().checkAvailabilityOfGoodsAtPage(mCurrentPosition, OrientationState.getInstance().getState(), catalog.getIdcatalog(), mViewPager.get().isMovingForward(), mCounter);
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
        // Downloads far behind the direction of travel are dropped before the current page's
        // status is checked and its detailed image is queued.
        removeSkippedImgFromQueue(mCurrentPosition);
        DatumPage datumPage = mViewPager.get().getDatumPage(mCurrentPosition);
        toggleProgressbarOnAttache(mCurrentPosition, datumPage);

        updateText(position, datumPage, mCounter);
        loadDetailedImg(datumPage, mHandler);
    }

    /**
     * The second label always ends with getPercentText, which returns an empty string here, so a
     * 48-page catalog shows " / 48".
     */
    public void updateText(int position, DatumPage datumPage, int total) {
        String textPosition = " / " + total + getPercentText();
        String text = ImagesInfoOperations.getPrintPosition(OrientationState.getInstance().getState(), ImagesInfoOperations.getRealTextPosition(position), total);
        mCurrentPositionTextView.setText(text);
        mCurrentPositionTextViewAllPages.setText(textPosition);
    }


    /**
     * Waits 200 ms, then checks that the page is still the visible one before queuing its detailed
     * image, so pages that were only swiped past are not fetched in high detail.
     */
    public void loadDetailedImg(DatumPage datumPage, Handler handler) {
        if (datumPage == null) {
            return;
        }
        Observable.defer(() -> {
            handler.postDelayed(() -> {
                int realPosition = ImagesInfoOperations.getDualPositionForUI(getCurrentPosition(), OrientationState.getInstance().getState(), mCounter);
                if (datumPage.getIndex() == realPosition) {
                    checkDetailedImgToDownload(datumPage);
                }
            }, 200);
            return Observable.just(true);
        }).observeOn(Schedulers.io()).subscribe(result -> {
        }, e -> Logger.e(TAG, e));
    }


    /**
     * Moving forward from position 20 drops the queue entries for positions 10 to 17. Moving back
     * drops those for 23 to 29. The pages nearest to the current one stay queued.
     */
    public void removeSkippedImgFromQueue(int currentPosition) {
        if (mViewPager != null) {
            if (mViewPager.get().isMovingForward()) {
                for (int i = currentPosition - 10; i < currentPosition - 2; i++) {
                    removeUrlFromDownloadQueue(i);
                }
            } else {
                for (int i = currentPosition + 3; i < currentPosition + 10; i++) {
                    removeUrlFromDownloadQueue(i);
                }
            }
        }
    }

    public void removeUrlFromDownloadQueue(int position) {
        DatumPage datumPage = mViewPager.get().getDatumPage(position);
        BasicDownloadManager.getInstance().removeUrlFromDownloadQueueByPage(datumPage);
    }

    /**
     * The detailed image is queued only when the normal image is present and the detailed one is
     * missing. On a two-page screen, the right-hand page at index + 1 is queued as detailed as
     * well.
     */
    public void checkDetailedImgToDownload(DatumPage datumPage) {
        if (datumPage != null) {
            if (datumPage.isNormalImgDownloaded() && !datumPage.isDetailedImgDownloaded()) {
                loadDetailedImgWithHighPriority(MemoryState.getInstance().isHighMemory(), InternetState.getInstance().isMobile(), datumPage, mHandler, OrientationState.getInstance().getState());
            }
            if (ImagesInfoOperations.isScreenDual(datumPage.getIndex(), OrientationState.getInstance().getState())) {
                datumPage = mViewPager.get().getDatumPage(datumPage.getIndex() + 1);
                loadDetailedImgWithHighPriority(MemoryState.getInstance().isHighMemory(), InternetState.getInstance().isMobile(), datumPage, mHandler, OrientationState.getInstance().getState());
            }
        }
    }


    /**
     * Acts only at the ends of the catalog: positions up to 1 or from mCounter on. It also
     * requires the page stored at the current position to report that same index.
     */
    public void toggleProgressbarOnAttache() {
        if (1 < mCurrentPosition && mCurrentPosition < mCounter) {
            return;
        } else {
            DatumPage datumPage = mViewPager.get().getDatumPage(mCurrentPosition);
            if (datumPage == null) {
                return;
            }
            if (mCurrentPosition != datumPage.getIndex()) {
                return;
            }
            checkDownloadStatus(datumPage.getIndex(), datumPage);
        }
    }


    /**
     * On a two-page screen the left page is checked first, and the right page only if the left
     * already has an image. A single page is checked only when it is the one currently shown.
     */
    public void toggleProgressbarOnAttache(int currentPosition, DatumPage datumPage) {

        try {
            if (ImagesInfoOperations.isScreenDual(currentPosition, OrientationState.getInstance().getState())) {
                if (mCurrentPosition == currentPosition || mCurrentPosition == currentPosition - 1) {
                    boolean status = checkDownloadStatus(mCurrentPosition, datumPage);
                    if (status) {
                        if (mViewPager.get() != null) {
                            checkDownloadStatus(mCurrentPosition + 1, mViewPager.get().getDatumPage(mCurrentPosition + 1));
                        }
                    }
                }
            } else {
                if (mCurrentPosition == currentPosition) {
                    checkDownloadStatus(currentPosition, datumPage);
                }
            }
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }


    /**
     * Returns false when the page has no image yet. If no file path is found for it, the page is
     * moved to high priority and the spinner shows; if a path exists, the spinner hides.
     */
    public boolean checkDownloadStatus(int index, DatumPage datumPage) {
        if (datumPage != null) {
            boolean hasImage = datumPage.isNormalImgDownloaded() || datumPage.isDetailedImgDownloaded();
            if (!hasImage) {
                String path = null;
                if (datumPage.isDetailed()) {
                    path = BasicDownloadManager.getInstance().getDetailedPath(datumPage, getCatalogsFolder());
                } else {
                    path = BasicDownloadManager.getInstance().getNormalPath(datumPage, getCatalogsFolder());
                }
                if (path == null) {
                    movePriorityForImage(datumPage);
                    showProgressBar();
                    try {
                        getPresenter().resetLastError();
                    } catch (Exception e) {
                        Logger.e(TAG, e);
                    }
                } else {
                    hideProgressBar();
                }
                return false;
            } else {
                // For an image already downloaded on the visible page with high memory, the
                // detailed image and the neighbouring normal images are queued in the direction of
                // travel.
                hideProgressBar();
                if (datumPage.getIndex() == ImagesInfoOperations.getDualPositionForUI(getCurrentPosition(), OrientationState.getInstance().getState(), mCounter)
                        && MemoryState.getInstance().isHighMemory()) {
                    loadDetailedImg(datumPage, mHandler);
                    preloadNormalSizeImages(mViewPager.get().isMovingForward(), index, mCounter);
                }
                return true;
            }
        }
        // A null page counts as ready, so callers go on to the next page.
        return true;
    }

    /**
     * Queue updates run inside defer on the calling thread; the high-priority push covers this
     * page and, on a two-page screen, its right-hand partner.
     */
    public void movePriorityForImage(final DatumPage datumPage) {
        Observable.defer(() -> {
            BasicDownloadManager.getInstance().addToHighPriorityQueue(datumPage, getCatalogsFolder());
            addToHighPriorityQueueRightNormalImg(datumPage);
            return Observable.just(true);
        }).observeOn(Schedulers.io()).subscribe(result -> {
        }, e -> Logger.e(TAG, e));
    }


    public void addToHighPriorityQueueRightNormalImg(DatumPage datumPage) {
        if (ImagesInfoOperations.isScreenDual(datumPage.getIndex(), OrientationState.getInstance().getState())) {
            if (mViewPager != null) {
                DatumPage secDatumPage = mViewPager.get().getDatumPage(datumPage.getIndex() + 1);
                BasicDownloadManager.getInstance().addToHighPriorityQueue(secDatumPage, getCatalogsFolder());
            }
        }
    }

    /**
     * Looks one page ahead in the direction of travel, within 0 to mCounter inclusive. It queues
     * that page's detailed image only once its normal image exists.
     */
    private void preloadNextDetailedImg(int currentPosition) {
        if (mViewPager == null) {
            return;
        }
        int internetType = InternetState.getInstance().getState();
        // no detailed preloading on mobile internet
        if (2 == internetType) {
            return;
        }
        int pos;
        if (mViewPager.get().isMovingForward()) {
            pos = currentPosition + 1;
        } else {
            pos = currentPosition - 1;
        }
        if (pos <= mCounter && pos >= 0) {
            DatumPage nextDatumPage = mViewPager.get().getDatumPage(pos);
            if (nextDatumPage != null) {
                if (nextDatumPage.isNormalImgDownloaded()) {
                    loadDetailedImgWithNormalPriority(nextDatumPage);
                }
            }
        }
    }

    /**
     * Marks the page as detailed and queues it at high priority, but only when memory is high;
     * otherwise nothing is queued.
     */
    public void loadDetailedImgWithHighPriority(boolean isHighMemory, boolean isMobile, DatumPage datumPage, Handler handler, int orientationState) {
        if (datumPage == null) {
            return;
        }
        if (isHighMemory) {
            try {
                datumPage.setDetailed(true);
                BasicDownloadManager.getInstance().addToHighPriorityQueue(datumPage, getCatalogsFolder());
            } catch (Exception e) {
                Logger.e(TAG, e);
            }

        }
    }

    /**
     * Same as the high-priority variant but on the normal queue; the page must not be null.
     */
    public void loadDetailedImgWithNormalPriority(DatumPage nextDatumPage) {
        if (MemoryState.getInstance().isHighMemory()) {
            nextDatumPage.setDetailed(true);
            BasicDownloadManager.getInstance().addToNormalPriorityQueue(nextDatumPage, getCatalogsFolder());
        }
    }


    /**
     * Preload depth is 11 on Wi-Fi, 6 on mobile and 1 otherwise. With high memory on a two-page
     * screen it becomes 2n+1, so Wi-Fi gives 23 and queues 22 pages ahead. A depth of 1 queues
     * nothing, since the loops run from current+1 up to current+n-1.
     */
    public void preloadNormalSizeImages(boolean isForward, int currentPosition, int counter) {
        if (percentInt >= 90) {
            return;
        }
        int preloadNext = 1;
        int internetState = InternetState.getInstance().getState();
        // 1 - wifi, 2 - mobile internet
        switch (internetState) {
            case 1:
                preloadNext = 11;
                break;
            case 2:
                preloadNext = 6;
                break;
            default:
                break;
        }
        if (MemoryState.getInstance().isHighMemory()) {
            if (ImagesInfoOperations.isScreenDual(currentPosition, OrientationState.getInstance().getState())) {
                preloadNext = 2 * preloadNext + 1;
            }
        }
        if (preloadNext == 0) {
            return;
        }
        if (isForward) {
            setPreloadWhenMovingForward(currentPosition, preloadNext, counter);
        } else {
            setPreloadWhenMovingBack(currentPosition, preloadNext, counter);
        }
    }

    /**
     * With current 20 and depth 11 this queues 19 down to 10, stopping early at index 0.
     */
    public void setPreloadWhenMovingBack(int currentPosition, int preloadNext, int counter) {
        for (int i = currentPosition - 1; i > currentPosition - preloadNext; i--) {
            if (i < 0) {
                break;
            } else {
                setToNormalDownloadAtPosition(i, counter);
            }
        }
    }

    /**
     * With current 20 and depth 11 this queues 21 to 30, stopping once the index passes counter.
     */
    public void setPreloadWhenMovingForward(int currentPosition, int preloadNext, int counter) {
        for (int i = currentPosition + 1; i < currentPosition + preloadNext; i++) {
            if (i > counter) {
                break;
            }
            setToNormalDownloadAtPosition(i, counter);
        }
    }

    /**
     * Queues only pages that exist and lack a normal image, and stamps the page with this index
     * first, so the download can be matched back to its position.
     */
    public void setToNormalDownloadAtPosition(int index, int counter) {
        if (index <= counter) {
            DatumPage datumPage = mViewPager.get().getDatumPage(index);
            if (datumPage != null) {
                if (!datumPage.isNormalImgDownloaded()) {
                    datumPage.setIndex(index);
                    BasicDownloadManager.getInstance().addToNormalPriorityQueue(datumPage, getCatalogsFolder());
                }
            }
        }
    }

    @Override
    public String getCatalogsFolder() {
        if (catalogFolder == null || simpleCache.isTimeToUpdate()) {
            catalogFolder = Settings.getCatalogsFolder();
        }
        return catalogFolder;
    }

    /**
     * Inclusive window around mCurrentPosition: with position 10 and range 2, positions 8 to 12
     * match.
     */
    public boolean isPositionInRange(int position, int range) {
        return (mCurrentPosition - range <= position) && (position <= mCurrentPosition + range);
    }

    /**
     * Accepts the pager's item if it lies within two of the previous position. A bigger jump is
     * treated as a glitch, and the position is moved one step from the previous one in the
     * direction of travel. For example, previous 5 and item 9 while moving forward give 6, and the
     * pager is set back to 6.
     */
    public int getCurrentPosition() {
        if (mViewPager == null) {
            return 0;
        }
        int currentItem = mViewPager.get().getCurrentItem();
        if (mPreviousPosition - 3 < currentItem && currentItem < mPreviousPosition + 3) {
            mPreviousPosition = currentItem;
            return currentItem;
        }
        // After a rejected jump, the dedupe flag is reset, so the corrected position triggers a
        // full update.
        mFlagForOneUpdatePerPage = -100;
        try {
            if (mViewPager.get().isMovingForward()) {
                currentItem = mPreviousPosition + 1;
                mCurrentPosition = currentItem;
            } else {
                currentItem = mPreviousPosition - 1;
                mCurrentPosition = currentItem;
            }
            mPreviousPosition = mCurrentPosition;
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
        setCurrentItem(currentItem);
        return currentItem;
    }


    @Override
    public void updateCatalogProgress(DatumPage datumPage) {

    }

    @Override
    public void setPagesViaEventBus(List<DatumPage> list) {
        mPages = new ConcurrentHashMap<>();
        int index = 0;
        for (DatumPage datumPage : list) {
            if (datumPage != null) {
                datumPage.setIndex(index);
                mPages.put(index, datumPage);
                index++;
            }
        }
    }

    @Override
    public boolean isCatalogsNotEmpty() {
        return false;
    }

    @Override
    public void reloadCatalogs() {

    }

    @Override
    public void resetCatalogsProgress() {

    }

    @Override
    public void updateCatalogProgress(String catalogId, ConcurrentHashMap<String,
            Integer> currentCatalogsProgress) {

    }

    @Override
    public void setGoodsInPages(List<DaoGoodImpl> goods) {
        this.goods = goods;
        if (goods != null && !goods.isEmpty()) {
            showProductButton(goods.size());
        }
    }

    @Override
    public void showProductButton() {
        // The add-by-article button is hidden whenever the product buttons are shown, so only one
        // of them is offered.
        hideAddProductByArticleButton();
        mBtnProductsCount.setVisibility(View.VISIBLE);
        mBtnProducts.setVisibility(View.VISIBLE);
        mBtnFloatProduct.show();
    }

    @Override
    public void hideProductButton() {
        mBtnProductsCount.setVisibility(View.INVISIBLE);
        mBtnProductsCount.setText("");
        mBtnProducts.setVisibility(View.GONE);
        mBtnFloatProduct.hide();
        mTvFloatProductCount.setText("");
        mTvFloatProductCount.setVisibility(View.GONE);
    }

    @Override
    public void showProductButton(int size) {
        try {
            mBtnProductsCount.setVisibility(View.VISIBLE);
            mBtnProductsCount.setText(String.valueOf(size));
            mBtnProducts.setVisibility(View.VISIBLE);
            mBtnFloatProduct.show();
            if (size < 10) {
                mTvFloatProductCount.setText(" " + size + " ");
            } else {
                mTvFloatProductCount.setText(String.valueOf(size));
            }
            mTvFloatProductCount.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }

    @Override
    public void showAddProductByArticleButton() {
        mBtnProductsByArticle.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAddProductByArticleButton() {
        mBtnProductsByArticle.setVisibility(View.GONE);
    }

    @Override
    public void showGoodsFragment(List<DaoGoodImpl> goods) {
        PrintedCatalogGoodsInPagesFragmentView productsFramnet = new PrintedCatalogGoodsInPagesFragmentView();
        productsFramnet.setProducts(goods);
        productsFramnet.setTrackerCategory("Catalog");
        productsFramnet.setTrackerAction("ViewGood");
        productsFramnet.setTrackerTitle(catalog.getTitle() + " p." + getCurrentPageForNote());
        activityDelegate.displayContentFragment(productsFramnet);

        if (mViewPager != null) {
            mViewPager.get().setAdapter(null);
            mViewPager = null;
        }
    }

    @Override
    public void getResultOfSearchViaEventBus(final String searchText) {
        getPresenter().getResultOfSearchViaEventBus(searchText);
    }

    /**
     * Ignores clicks while locked, then unlocks after 250 ms on low memory or 100 ms otherwise.
     * The products and pager cases unlock at once, so they are never debounced against later
     * clicks.
     */
    private final View.OnClickListener onClickListener = view -> {
        try {
            if (mButtonLock) {
                return;
            }
            if (MemoryState.getInstance().isLowMemory()) {
                mHandler.postDelayed(() -> mButtonLock = false, 250);
            } else {
                mHandler.postDelayed(() -> mButtonLock = false, 100);
            }
            mButtonLock = true;
            switch (view.getId()) {
                case R.id.btn_products_article:
                    AddProductByArticleDialogFragment productByArticleDialog = new AddProductByArticleDialogFragment();
                    productByArticleDialog.show(getChildFragmentManager(), null);
                    break;

                case R.id.btn_products_icn:
                case R.id.btn_products:
                case R.id.tv_products_count:
                case R.id.btn_float_products:
                    mButtonLock = false;
                    try {
                        mFlagForOneUpdatePerPage = -100;
                        // Without goods for this page, the presenter fetches them and opens the
                        // list itself; otherwise the list opens right away.
                        if (goods == null || goods.isEmpty()) {
                            showProgressBar();
                            try {
                                getPresenter().getGoodsOnPagesAndOpenFragment();
                            } catch (Exception e) {
                                Logger.e(TAG, e);
                            }
                        } else {
                            showGoodsFragment(goods);
                        }
                    } catch (Exception e) {
                        Logger.e(TAG, e);
                    }
                    break;

                case R.id.view_pager:
                    mButtonLock = false;
                    toggleFullscreen();
                    break;

                // Next and previous are ignored in full screen. The step is posted to the handler
                // and counts from getCurrentPosition, so an implausible pager jump is corrected
                // first.
                case R.id.btn_next:
                    if (!mFullscreenState) {
                        mHandler.post(() -> setCurrentItem(getCurrentPosition() + 1));
                    }
                    break;

                case R.id.btn_previous:
                    if (!mFullscreenState) {
                        mHandler.post(() -> setCurrentItem(getCurrentPosition() - 1));
                    }
                    break;
            }
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    };
    public String getPercentText() {
        return "";
    }

    /**
     * Opens a go-to-page dialog when a position label is tapped, except in full screen. OK selects
     * the page after 100 ms, and Enter or D-pad centre selects it and closes the dialog at once.
     */
    private View.OnClickListener mPageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (mFullscreenState) {
                return;
            }
            try {
                getPresenter().resetLastError();
            } catch (Exception e) {
                Logger.e(TAG, e);
            }

            AlertDialog.Builder alertbox = new AlertDialog.Builder(requireContext());
            ViewGroup viewGroup = getActivity() == null ? null : (ViewGroup) getActivity().getWindow().getDecorView();
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_single_edit_text_number, viewGroup, false);
            final EditText edit = dialogView.findViewById(R.id.text);
            alertbox.setView(dialogView);
            alertbox.setTitle(Localization.string("SCREEN_CATALOG_GO_TO_PAGE"));
            try {
                showSoftKeyboard(edit);
            } catch (Exception e1) {
                Logger.e(TAG, e1);
            }

            alertbox.setPositiveButton(Localization.string("OK"),
                    (arg01, arg11) -> getHandler().postDelayed(() -> selectPage(edit), 100));

            AlertDialog mDialog = alertbox.show();
            try {
                edit.setOnKeyListener((v, keyCode, event) -> {
                    try {
                        if ((event != null) && (event.getAction() == KeyEvent.ACTION_DOWN) && ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER) || (keyCode == KeyEvent.KEYCODE_ENTER))) {
                            selectPage(edit);
                            mDialog.dismiss();
                            return true;
                        }
                    } catch (Exception e11) {
                        Logger.e(TAG, e11);
                    }
                    return false;
                });
            } catch (Exception e) {
                Logger.e(TAG, e);
            }
        }

        // An empty entry just returns. Unparsable text leaves the page at 0. A result outside 0 to
        // mCounter shows a toast and changes nothing.
        private void selectPage(EditText edit) {
            String pageString = edit.getText().toString().trim();
            if ("".equals(pageString)) {
                return;
            }
            Integer pageNumber = 0;
            try {
                int position = Integer.parseInt(pageString);
                pageNumber = ImagesInfoOperations.getSinglePositionFromUI(position, OrientationState.getInstance().getState());
            } catch (Exception e) {
                Logger.e(TAG, e);
            }

            if (pageNumber < 0 || pageNumber > mCounter) {
                showToastWithMessage(Localization.string("SCREEN_CATALOG_NO_PAGE"));
            } else {
                // Positions are set and the dedupe flag reset before the jump, so the page
                // listener handles the target page. The presenter receives the dual index for the
                // goods check.
                mFlagForOneUpdatePerPage = -100;
                mStoreSinglePosition = pageNumber;
                mPreviousPosition = pageNumber;
                getPresenter().checkAvailabilityOfGoodsAtPage(ImagesInfoOperations.getDualPositionForUI(pageNumber, OrientationState.getInstance().getState(), mCounter), OrientationState.getInstance().getState(), catalog.getIdcatalog(), mViewPager.get().isMovingForward(), mCounter);
                setCurrentItem(pageNumber);
                if (mViewPager == null || mViewPager.get() == null) {
                    showToastWithMessage(Localization.string(ErrorCodeMessages.ERROR_INTERNAL.toString()));
                } else {
                    PagerAdapter adapter = mViewPager.get().getAdapter();
                    if (adapter != null) {
                        try {
                            adapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            showToastWithMessage(Localization.string(ErrorCodeMessages.ERROR_INTERNAL.toString()));
                        }
                    }
                }
            }
            hideSoftKeyboard();
        }

    };

    /**
     * Builds a new non-cancellable loading dialog on each call, keeping only the latest in
     * mProgressDialog.
     */
    public void showProgressAlert() {
        Logger.e(TAG, "show progress alert");
        mProgressDialog = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(),
                R.style.CustomDialogFragment))
                .setView(R.layout.dialog_loading)
                .setCancelable(false)
                .create();
        mProgressDialog.show();
    }

    /**
     * Dismisses and forgets the dialog only while it is showing; a dialog that is not showing
     * keeps its reference.
     */
    public void hideProgressAlert() {
        Logger.e(TAG, "hide progress alert");
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }
}
