/*
 * Shows the printed catalogs as a grid of cards, lets the user download each catalog's pages and
 * opens a downloaded or tapped catalog in PrintedCatalogPagesFragmentView. The presenter is asked
 * for the list, and the result is stored when setCatalogsViaEventbus is called. Download progress
 * arrives through the updateCatalogProgress overloads and resetCatalogsProgress. These change the
 * shared catalogs list in place and then refresh the adapter. onBindViewHolder works out each
 * card's download state and wires its buttons to the download or open listeners. The scroll
 * position and offset survive instance-state saves and low-memory pauses, and onResume rebuilds
 * the adapter and layout manager each time.
 */
package zaldelin.com.zaldelin.ui.fragments.catalogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.Settings;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.models.persistent.DatumCatalog;
import zaldelin.com.zaldelin.models.persistent.DatumPage;
import zaldelin.com.zaldelin.presenters.PrintedCatalogsPresenter;
import zaldelin.com.zaldelin.ui.BaseFragment;
import zaldelin.com.zaldelin.ui.adapters.RecyclerListAdapter;
import zaldelin.com.zaldelin.ui.views.PieChartView;
import zaldelin.com.zaldelin.ui.views.pageslider.ImgOperations;
import zaldelin.com.zaldelin.utils.BasicDownloadManager;
import zaldelin.com.zaldelin.utils.GenericClass;
import zaldelin.com.zaldelin.utils.Logger;
import zaldelin.com.zaldelin.utils.MemoryState;
import zaldelin.com.zaldelin.utils.SimpleCache;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class CatalogsFragment extends BaseFragment<CatalogsFragment, PrintedCatalogsPresenter<CatalogsFragment>> implements PrintedCatalogsViewOps {

    /**
     * Decides in getCatalogsFolder when the cached folder path is read again from Settings.
     */
    private final SimpleCache simpleCache = new SimpleCache(10);

    public static final String FRAGMENT_TITLE_CATALOGS = "SCREEN_CATALOGS_TITLE";
    protected View contentFrame;
    private RecyclerView mListView;
    public static final String TAG = "CatalogsFragment";
    private static final String VIEW_POSITION = "VIEW_POSITION";
    /**
     * Stays false until the first cover has been loaded, or until one second after a failed first
     * attempt; while it is false, covers after position 0 are loaded on a one-second delay.
     */
    public boolean mCatalogsFlag = false;

    /**
     * Bundle key for the pixel offset of the first visible card, paired with VIEW_POSITION.
     */
    private String VIEW_OFFSET_POSITION = "VIEW_OFFSET_POSITION";

    private CatalogsAdapter mCatalogsAdapterRecycleView;
    /**
     * Shared list that the adapter and all progress methods work on; null means not loaded yet or
     * dropped by a low-memory onPause, and onResume then requests it again.
     */
    private List<DatumCatalog> catalogs = null;
    private String catalogFolder = null;

    /**
     * Adapter position to scroll back to; set when a card is tapped and, in low memory, from the
     * first visible item at pause.
     */
    private int mCurrentScrollPosition = 0;
    /**
     * onResume replaces this with a manager built from getPrintedCatalogColumn, so this initial
     * instance only covers calls made before the first resume.
     */
    private GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), getGoodsColumn());
    /**
     * Offset in pixels of the first visible child from the list's top padding, used with
     * mCurrentScrollPosition in scrollToPositionWithOffset.
     */
    private int mOffsetPosition = 0;

    /**
     * The three card states chosen in onBindViewHolder; there the state is first set as the
     * literals 1 to 3, which these constants match in the switch.
     */
    public static final int DOWNLOAD_STATE_NONE = 1;
    public static final int DOWNLOAD_STATE_IN_PROGRESS = 2;
    public static final int DOWNLOAD_STATE_DONE = 3;

    @Override
    public void showAddProductByArticleButton() {

    }

    @Override
    public boolean isCatalogsNotEmpty() {
        // A list that has not been loaded yet, or one dropped by a low-memory pause, counts as
        // empty.
        if (catalogs == null) {
            return false;
        }

        try {
            return catalogs.size() > 0;
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    public void hideAddProductByArticleButton() {

    }

    @Override
    public void showGoodsFragment(final List<DaoGoodImpl> goods) {

    }

    @Override
    public void getResultOfSearchViaEventBus(String goodArticle) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before any view callback uses getPresenter(), so it is created
        // first.
        initPresenter(new GenericClass(PrintedCatalogsPresenter.class), this);
        getPresenter().registerEventBus();

        // Restores what onSaveInstanceState wrote; missing keys fall back to 0, which onResume
        // treats as "no scroll needed".
        if (savedInstanceState != null) {
            try {
                mCurrentScrollPosition = savedInstanceState.getInt(VIEW_POSITION, 0);
                mOffsetPosition = savedInstanceState.getInt(VIEW_OFFSET_POSITION, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void hideProductButton() {

    }

    @Override
    public void showProductButton() {

    }

    @Override
    public void showProductButton(int index) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        try {
            if (mLayoutManager != null) {
                outState.putInt(VIEW_POSITION, mCurrentScrollPosition);
                // getCurrentOffsetPosition measures the current first child, so the saved offset
                // is fresh rather than the last cached value.
                outState.putInt(VIEW_OFFSET_POSITION, getCurrentOffsetPosition());
            }
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saved) {
        // content_frame is kept so showProgressBar and hideProgressBar can swap it with the
        // progress indicator.
        View view = inflater.inflate(R.layout.fragment_catalogs_redesign, container, false);
        contentFrame = view.findViewById(R.id.content_frame);
        mListView = (RecyclerView) view.findViewById(android.R.id.list);
        return view;
    }

    @Override
    public void setAdapterToViewPager() {

    }

    @Override
    public void setPagesViaEventBus(List<DatumPage> datumPages) {

    }

    @Override
    public void setGoodsInPages(List<DaoGoodImpl> goodsInPages) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // A new manager and adapter are built on every resume, because a low-memory onPause
            // may have detached the adapter from the list.
            mLayoutManager = new GridLayoutManager(getActivity(), getPrintedCatalogColumn());
            mCatalogsAdapterRecycleView = new CatalogsAdapter(getActivity(), catalogs);
            // Tapping a card records its position for later scroll restoration and opens the pages
            // screen with no preloaded goods.
            mCatalogsAdapterRecycleView.setReturnPositionCallback(catalogPosition -> {
                try {
                    mCurrentScrollPosition = catalogPosition;
                    DatumCatalog catalog = catalogs.get(catalogPosition);
                    PrintedCatalogPagesFragmentView printedCatalogPagesFragmentView = new PrintedCatalogPagesFragmentView();
                    printedCatalogPagesFragmentView.setCatalogId(catalog.getId());
                    printedCatalogPagesFragmentView.setCatalog(catalog);
                    printedCatalogPagesFragmentView.setGoodsInPages(null);

                    activityDelegate.displayContentFragment(printedCatalogPagesFragmentView);
                } catch (Exception e) {
                    Logger.e(TAG, e);
                }
            });
            mListView.setAdapter(mCatalogsAdapterRecycleView);
            mListView.setLayoutManager(mLayoutManager);

            // Position 0 is already the top of the list, so no scroll is issued for it.
            if (mCurrentScrollPosition != 0) {
                mLayoutManager.scrollToPositionWithOffset(mCurrentScrollPosition, mOffsetPosition);
            }
            // The event bus is registered again here because a low-memory onPause unregisters it.
            getPresenter().registerEventBus();
            getPresenter().resetLastError();
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
        // This check sits outside the try, so the list is still requested or refreshed when the
        // adapter setup above throws.
        if (catalogs == null) {
            getPresenter().getCatalogsViaEventBus();
        } else {
            try {
                getPresenter().updateFilesProgressState(catalogs);
            } catch (Exception e) {
                Logger.e(TAG, e);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // State is only dropped under low memory; otherwise the list and adapter are kept until
        // the next resume.
        if (MemoryState.getInstance().isLowMemory()) {
            try {
                // Called for its side effect of updating mOffsetPosition; the return value is not
                // needed.
                getCurrentOffsetPosition();
                if (mLayoutManager != null) {
                    mCurrentScrollPosition = mLayoutManager.findFirstVisibleItemPosition();
                }
                mCatalogsAdapterRecycleView = null;
                // Clearing the list makes the next onResume call getCatalogsViaEventBus instead of
                // only refreshing progress.
                catalogs = null;
                getPresenter().unregisterEventBus();
                mListView.setAdapter(null);
            } catch (Exception e) {
                Logger.e(TAG, e);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            if (getPresenter() != null) {
                getPresenter().clearMaxPages();
            }
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }

    @Override
    public void showProgressBar() {
        super.showProgressBar();
        // The catalog content is hidden while the progress bar is shown; hideProgressBar shows it
        // again.
        if (contentFrame != null) contentFrame.setVisibility(View.GONE);
    }

    @Override
    public void showAlert(final ErrorCodeMessages errorCode, final String addional) {
        super.showAlert(errorCode, addional);
    }

    /**
     * Puts a card in the "not downloaded" state and stores the catalog id (under tag_identifier)
     * and the holder (as the default tag) on the download area, which
     * btnDownloadCatalogClickListener reads back.
     */
    public void setToDownload(DatumCatalog catalog, CatalogsAdapter.CatalogHolder holder) {
        holder.btnDownload.setVisibility(View.VISIBLE);
        holder.btnDownload.setEnabled(true);

        holder.btnDownloadArea.setTag(R.id.tag_identifier, catalog.getId());
        holder.btnDownloadArea.setTag(holder);
        holder.btnDownloadArea.setOnClickListener(btnDownloadCatalogClickListener);

        holder.progressView.setVisibility(View.GONE);
        holder.btnOpen.setVisibility(View.GONE);
    }

    /**
     * Puts a card in the "downloaded" state; the bind-time adapter position is stored under
     * tag_index so btnOpenClickListener can look up the catalog.
     */
    public void setDownloaded(int adapterPosition, CatalogsAdapter.CatalogHolder viewHolder) {
        viewHolder.btnOpen.setVisibility(View.VISIBLE);

        viewHolder.btnDownloadArea.setTag(viewHolder);
        viewHolder.btnDownloadArea.setTag(R.id.tag_index, adapterPosition);
        viewHolder.btnDownloadArea.setOnClickListener(btnOpenClickListener);
        viewHolder.progressView.setVisibility(View.INVISIBLE);
        viewHolder.btnDownload.setVisibility(View.INVISIBLE);
    }

    /**
     * The text and the pie chart are updated in separate try blocks, so a failure in one still
     * lets the other show the value, e.g. progress 42 shows "42%" and a 42 percent slice.
     */
    public void setDownloadInProgress(CatalogsAdapter.CatalogHolder viewHolder, int progress) {
        try {
            viewHolder.btnDownload.setVisibility(View.GONE);
            viewHolder.btnOpen.setVisibility(View.GONE);
            viewHolder.progressView.setVisibility(View.VISIBLE);
            viewHolder.progressBarText.setText(progress + "%");
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
        try {
            viewHolder.progressBar.setPercentage(progress);
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }

    @Override
    public void hideProgressBar() {
        super.hideProgressBar();
        if (contentFrame != null) contentFrame.setVisibility(View.VISIBLE);
    }

    @Override
    public String fragmentTitle() {
        return Localization.string(FRAGMENT_TITLE_CATALOGS);
    }

    /**
     * Catalogs below 100 percent lose their in-progress flag and go back to 0, so the next bind
     * decides their state again from the presenter and the files on disk; finished catalogs are
     * left as they are.
     */
    @Override
    public void resetCatalogsProgress() {
        try {
            if (catalogs != null && catalogs.size() > 0) {
                int i = 0;
                for (DatumCatalog catalog : catalogs) {
                    if (100 > catalog.getDownloadProgress()) {
                        catalog.setInProgress(false);
                        catalog.setDownloadProgress(0);
                    }
                    synchronized (this) {
                        catalogs.set(i, catalog);
                    }
                    i++;
                }
            }
            reloadCatalogs();
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }

    /**
     * With a catalog id, that catalog is marked in progress at 0. With a map of remaining
     * downloads keyed by catalog id, the progress of every catalog is recomputed. The download
     * click passes a null map, so only the marking step runs.
     */
    @Override
    public void updateCatalogProgress(String catalogId, ConcurrentHashMap<String, Integer> downloadsPageLeft) {

        try {
            int i = 0;
            for (final DatumCatalog catalog : catalogs) {
                if (catalogId != null && catalog.getId().equals(catalogId)) {
                    catalog.setInProgress(true);
                    catalog.setDownloadProgress(0);
                }
                if (downloadsPageLeft != null) {
                    // The total is twice the page count; e.g. 50 pages with 40 left gives
                    // getIntegerPercentOfCompletion(100, 60).
                    catalog.setDownloadProgress(BasicDownloadManager.getInstance().getIntegerPercentOfCompletion(catalog.getPagesCount() * 2, catalog.getPagesCount() * 2 - downloadsPageLeft.get(catalog.getId())));
                }
                synchronized (this) {
                    catalogs.set(i, catalog);
                }
                i++;
            }
            reloadCatalogs();
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }

    /**
     * Handles one finished page. The page's ID holds the catalog id (setImageForCatalog builds
     * pages the same way), and the loop stops at the first matching catalog.
     */
    @Override
    public void updateCatalogProgress(DatumPage page) {
        if (catalogs == null) {
            return;
        }
        try {
            int i = 0;
            final String catalogId = page.getID();
            for (final DatumCatalog catalog : catalogs) {
                if (catalog.getId().equals(catalogId)) {
                    catalog.setInProgress(true);
                    // Progress is recomputed and the grid refreshed only on every tenth page index
                    // or on the last page; e.g. with 35 pages, indices 10, 20, 30 and 35 trigger
                    // it. This keeps notifyDataSetChanged from running for each page.
                    if (page.getIndex() % 10 == 0 || page.getIndex() == catalogs.get(i).getPagesCount()) {
                        catalog.setDownloadProgress(BasicDownloadManager.getInstance().getIntegerPercentOfCompletion(getCatalogsFolder(), page, catalog.getPagesCount()));
                        mCatalogsAdapterRecycleView.notifyDataSetChanged();
                    }
                    catalogs.set(i, catalog);
                    break;
                }
                i++;
            }
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }

    @Override
    public void reloadCatalogs() {
        // Passes the current list, which may be null, to the adapter; before onResume has built
        // the adapter this does nothing.
        if (mCatalogsAdapterRecycleView != null) {
            mCatalogsAdapterRecycleView.setItems(catalogs);
            mCatalogsAdapterRecycleView.notifyDataSetChanged();
        }
    }

    private int getCurrentOffsetPosition() {
        if (mListView == null) {
            mOffsetPosition = 0;
        } else {
            final View topView = mListView.getChildAt(0);
            // The offset is the first child's top minus the list's top padding; e.g. a top of 4
            // with 16 padding gives -12, meaning the first card is partly scrolled off.
            mOffsetPosition = (topView == null) ? 0 : (topView.getTop() - mListView.getPaddingTop());
        }
        return mOffsetPosition;
    }

    @Override
    public String getCatalogsFolder() {
        // The folder path from Settings is cached; it is read again only when it is still null or
        // simpleCache reports it is time to update.
        if (catalogFolder == null || simpleCache.isTimeToUpdate()) {
            catalogFolder = Settings.getCatalogsFolder();
        }
        return catalogFolder;
    }

    @Override
    public void setCatalogsViaEventbus(List<DatumCatalog> catalogs) {
        // The list is stored even when no adapter exists yet, so the adapter built in the next
        // onResume starts with it.
        this.catalogs = catalogs;
        try {
            if (mCatalogsAdapterRecycleView != null) {
                mCatalogsAdapterRecycleView.setItems(catalogs);
                mCatalogsAdapterRecycleView.notifyDataSetChanged();

                try {
                    if (mCurrentScrollPosition != 0) {
                        // Unlike onResume, this restores the position without the pixel offset.
                        mLayoutManager.scrollToPosition(mCurrentScrollPosition);
                    }
                } catch (Exception e) {
                    Logger.e(TAG, e);
                }
            }
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }

    /**
     * Shows 0 percent on the card at once, marks the catalog in progress in the shared list and
     * clears the presenter's last error before asking the presenter for the catalog's pages. If a
     * holder was not stored on the view, the click does nothing.
     */
    private View.OnClickListener btnDownloadCatalogClickListener = v -> {
        CatalogsAdapter.CatalogHolder holder = (CatalogsAdapter.CatalogHolder) v.getTag();
        if (holder != null) {
            setDownloadInProgress(holder, 0);
            String catalogId = (String) v.getTag(R.id.tag_identifier);
            try {
                updateCatalogProgress(catalogId, null);
            } catch (Exception e) {
                Logger.e(TAG, e);
            }
            try {
                getPresenter().resetLastError();
            } catch (Exception e) {
                Logger.e(TAG, e);
            }
            getPresenter().getCatalogPagesViaEventBus(catalogId, 2);
        }
    };

    private View.OnClickListener btnOpenClickListener = v -> {
        // The index was fixed when the card was bound, and it selects the catalog from the
        // fragment's list.
        final Integer adapterPosition = (Integer) v.getTag(R.id.tag_index);
        if (adapterPosition != null) {
            DatumCatalog catalog = catalogs.get(adapterPosition);

            PrintedCatalogPagesFragmentView printedCatalogPagesFragmentView = new PrintedCatalogPagesFragmentView();
            printedCatalogPagesFragmentView.setCatalogId(catalog.getId());
            printedCatalogPagesFragmentView.setCatalog(catalog);

            activityDelegate.displayContentFragment(printedCatalogPagesFragmentView);
            try {
                getPresenter().resetLastError();
            } catch (Exception e) {
                Logger.e(TAG, e);
            }
        }
    };

    /**
     * Inner adapter that uses the fragment's state directly: mCatalogsFlag, the presenter, the
     * catalogs folder and the setToDownload, setDownloadInProgress and setDownloaded methods.
     */
    private class CatalogsAdapter extends RecyclerListAdapter<DatumCatalog, CatalogsAdapter.CatalogHolder> {

        CatalogsAdapter(Context context, List<DatumCatalog> items) {
            super(context, items);
        }

        class CatalogHolder extends RecyclerView.ViewHolder {

            ImageView cover;
            TextView title;
            TextView dates;
            LinearLayout catalogArea;
            View btnDownload;
            FrameLayout btnDownloadArea;
            View progressView;
            PieChartView progressBar;
            TextView progressBarText;
            View btnOpen;
            CardView cardView;

            CatalogHolder(View convertView) {
                super(convertView);
                // A failed lookup is logged, and the fields not yet assigned stay null; the bind
                // code checks cover and catalogArea for null before setting their listeners.
                try {
                    cover = (ImageView) convertView.findViewById(R.id.catalog_cover_image);
                    title = (TextView) convertView.findViewById(R.id.catalog_title_text);
                    dates = (TextView) convertView.findViewById(R.id.catalog_date_text);
                    catalogArea = (LinearLayout) convertView.findViewById(R.id.catalog_area);
                    btnDownload = convertView.findViewById(R.id.catalog_btn_download);
                    btnDownloadArea = (FrameLayout) convertView.findViewById(R.id.catalog_download_btn);
                    progressView = convertView.findViewById(R.id.catalog_download_progress_view);
                    progressBar = (PieChartView) convertView.findViewById(R.id.catalog_download_progress_bar);
                    progressBarText = (TextView) convertView.findViewById(R.id.catalog_download_progress_bar_text);
                    btnOpen = convertView.findViewById(R.id.btn_open_catalog);
                    cardView = (CardView) convertView.findViewById(R.id.catalog_card_view);
                } catch (Exception | OutOfMemoryError ex) {
                    Logger.e(TAG, ex);
                }
            }

        }

        @Override
        public CatalogHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            CatalogHolder holder = null;
            try {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_catalog_redesign, parent, false);
                holder = new CatalogHolder(itemView);
                // Attaching the holder to the root view lets code that has the view get its holder
                // back.
                itemView.setTag(holder);
            } catch (Exception ex) {
                try {
                    new CatalogHolder(new View(parent.getContext()));
                } catch (Exception exc) {
                    Logger.e(TAG, exc);
                }
                ex.printStackTrace();
            }

            return holder;
        }

        @Override
        public void onBindViewHolder(final CatalogHolder holder, int position) {
            try {
                if (items != null) {
                    final DatumCatalog catalog = items.get(position);
                    if (catalog != null) {

                        // Covers are loaded only for catalogs with a non-empty cover name;
                        // otherwise the view keeps whatever it last showed.
                        if (catalog.getCover() != null && catalog.getCover().length() > 0) {
                            final String cover = catalog.getCover();
                            // Position 0, and every position once mCatalogsFlag is set, loads its
                            // cover at once. The first such load sets the flag straight away on
                            // success, or one second later if no cover name was returned.
                            if (position == 0 || mCatalogsFlag) {
                                boolean done = setImageForCatalog(holder, catalog);
                                holder.cover.setVisibility(View.VISIBLE);

                                if (done) {
                                    mCatalogsFlag = true;
                                } else {
                                    getHandler().postDelayed(() -> mCatalogsFlag = true, 1000);
                                }
                            } else {
                                // Later covers are loaded with a delay so the first one shows up quickly
                                getHandler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // The delayed load runs only if the holder is still
                                            // bound to the same position, because by then a
                                            // recycled holder may show another catalog.
                                            if (cover != null && holder.cover != null && holder.getAdapterPosition() == position) {
                                                setImageForCatalog(holder, catalog);
                                                holder.cover.setVisibility(View.VISIBLE);
                                            }
                                        } catch (Exception ex) {
                                            Logger.e(TAG, ex);
                                        }

                                    }
                                }, 1000);
                                holder.cover.setVisibility(View.INVISIBLE);
                            }
                        }

                        holder.title.setText(catalog.getTitle());

                        // The end date is added only after a start date; e.g. start "A" and end
                        // "B" give "A - B", while an end date alone gives empty text.
                        StringBuilder datesText = new StringBuilder();
                        if (catalog.getDateActual() != null) {
                            datesText.append(catalog.getDateActual());
                        }
                        if (catalog.getDateActualEnd() != null && datesText.length() > 0) {
                            datesText.append(" - ");
                            datesText.append(catalog.getDateActualEnd());
                        }
                        holder.dates.setText(datesText);

                        int state = 1;

                        // A catalog marked in progress is done at 100 percent or more and still
                        // downloading below that. Otherwise the presenter is asked whether it is
                        // downloaded; if not, the files in the catalog's folder are counted.
                        if (catalog.isInProgress()) {
                            if (catalog.getDownloadProgress() < 100) {
                                state = 2;
                            } else {
                                state = 3;
                            }
                        } else {
                            if (!getPresenter().isDownloaded(catalog.getId())) {
                                File catalogsList = new File(BasicDownloadManager.getInstance().getDefaultCatalogPath(getCatalogsFolder(), catalog.getId(), false));
                                final int countFiles = ImgOperations.getCountOfFiles(catalogsList);
                                // A file count equal to the page count means the download
                                // finished; e.g. 20 pages with 20 files is done, and with 19 the
                                // download button is shown. A match also marks the catalog in
                                // progress at 100, so later binds skip the disk count.
                                if (catalog.getPagesCount() != countFiles) {
                                    state = 1;
                                } else {
                                    state = 3;
                                    catalog.setInProgress(true);
                                    catalog.setDownloadProgress(100);
                                }
                            } else {
                                state = 3;
                            }
                        }

                        switch (state) {
                            case DOWNLOAD_STATE_NONE:
                                setToDownload(catalog, holder);
                                break;

                            case DOWNLOAD_STATE_IN_PROGRESS:
                                setDownloadInProgress(holder, catalog.getDownloadProgress());
                                break;

                            case DOWNLOAD_STATE_DONE:
                                setDownloaded(position, holder);
                                break;
                        }

                        if (holder.cover != null) {
                            // The position is read when the card is clicked, not when it was
                            // bound, and clicks made while the holder has no position
                            // (NO_POSITION) are ignored.
                            holder.cover.setOnClickListener(v -> {
                                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                                    if (mReturnPositionCallback != null) {
                                        mReturnPositionCallback.call(holder.getAdapterPosition());
                                    }
                                }
                            });
                        }

                        if (holder.catalogArea != null) {
                            holder.catalogArea.setOnClickListener(v -> {
                                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                                    if (mReturnPositionCallback != null) {
                                        mReturnPositionCallback.call(holder.getAdapterPosition());
                                    }
                                }
                            });
                        }
                    }
                }
            } catch (Exception ex) {
                Logger.e(TAG, ex);
            }

        }

        /**
         * Builds a page with index 1 from the catalog's cover and id and queues it on the download
         * manager. If a cover name comes back, the bitmap at the page's normal image path is
         * shown. The result is true exactly when a cover name was returned, even if loading the
         * bitmap then threw.
         */
        private boolean setImageForCatalog(CatalogHolder viewHolder, DatumCatalog catalog) {
            boolean done = false;
            String coverName = null;
            try {
                final DatumPage page = new DatumPage();
                page.setFile(catalog.getCover());
                page.setID(catalog.getId());
                page.setIndex(1);

                coverName = BasicDownloadManager.getInstance().addToNormalPriorityQueue(page, getCatalogsFolder());

                if (coverName != null) {
                    viewHolder.cover.setImageBitmap(ImgOperations.getBitmap(page.getNormalImgPath()));
                }
            } catch (Exception | OutOfMemoryError e) {
                Logger.e(TAG, e);
            }
            if (coverName == null) {
                done = false;
            } else {
                done = true;
            }
            return done;
        }

    }
}
