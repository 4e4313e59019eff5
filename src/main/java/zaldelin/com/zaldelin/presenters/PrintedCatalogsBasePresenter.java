/*
 * Shared base for catalog presenters. It builds requests from DataManager's region, store,
 * language and credentials, and passes them to Catalogs, CatalogsPages and PrintedCatalogGoods.
 * Those deliver results as event-bus containers, caught by @Subscribe handlers here or in
 * subclasses. When the catalog list arrives, it goes to the view; the first list also triggers a
 * page request. Per-catalog counts of missing image files are recomputed, and folders of catalogs
 * no longer listed are deleted, both on the shared thread pool. Error containers pass through
 * showErrorMessage, which suppresses an error code equal to the last one shown until that code is
 * cleared.
 */
package zaldelin.com.zaldelin.presenters;

import zaldelin.com.zaldelin.ApiService;
import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.cache.strategies.CachePrintedCatalogGoods;
import zaldelin.com.zaldelin.models.eventbus.CatalogsDataContainer;
import zaldelin.com.zaldelin.models.eventbus.CatalogsMessageContainer;
import zaldelin.com.zaldelin.models.eventbus.CatalogsPagesMessageContainer;
import zaldelin.com.zaldelin.models.eventbus.EventBusMessagesContainer;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.networking.TodoCodeMessages;
import zaldelin.com.zaldelin.models.networking.requests.SimpleRequestBuilderImpl;
import zaldelin.com.zaldelin.models.persistent.DatumCatalog;
import zaldelin.com.zaldelin.presenters.factories.Catalogs;
import zaldelin.com.zaldelin.presenters.factories.CatalogsPages;
import zaldelin.com.zaldelin.presenters.factories.PrintedCatalogGoods;
import zaldelin.com.zaldelin.ui.BasePresenter;
import zaldelin.com.zaldelin.ui.fragments.catalogs.PrintedCatalogPagesFragmentView;
import zaldelin.com.zaldelin.ui.fragments.catalogs.PrintedCatalogsViewOps;
import zaldelin.com.zaldelin.ui.views.pageslider.ImgOperations;
import zaldelin.com.zaldelin.utils.BasicDownloadManager;
import zaldelin.com.zaldelin.utils.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.ExecutorService;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.schedulers.Schedulers;

public class PrintedCatalogsBasePresenter<View> extends BasePresenter<View> {

    /**
     * Maps a catalog id to the number of image files still missing. The count is pages × 2 minus
     * the files in the low and high folders, and 0 means fully downloaded.
     */
    protected final ConcurrentHashMap<String, Integer> mCatalogsMaxPages = new ConcurrentHashMap<>();
    /**
     * These event ids tag bus replies so that handlers can tell a view request from a service
     * request or an open-fragment request.
     */
    public static final int EVENT_PAGES_TO_VIEW = 1;
    public static final int EVENT_PAGES_TO_SERVICE = 2;
    public static final int EVENT_PAGES_OPEN_FRAGMENT = 3;
    /**
     * This pool is shared with BasicDownloadManager and runs all background work started here.
     */
    public ExecutorService threadPoolExecutor = BasicDownloadManager.getInstance().getThreadPoolExecutor();
    //a sorted map keeps the page keys in order
    protected ConcurrentSkipListMap<Integer, Boolean> pagesWithGoods = new ConcurrentSkipListMap<>();
    private String TAG = PrintedCatalogsBasePresenter.class.getSimpleName();
    /**
     * mCatalogMySqlId is matched against page replies, and mCatalogOracleId against goods replies.
     */
    protected String mCatalogMySqlId;
    protected String mCatalogOracleId;
    protected Integer mFirstPage;
    protected Integer mSecondPage;
    protected String mEventName;

    /**
     * Guards eventBusCatalogs so that only the first catalog list triggers a page request.
     */
    private boolean pagesWereLoaded = false;
    private DataManager mDataManager = DataManager.getInstance();

    @Override
    public void onCreate(View view) {
        super.onCreate(view);
        // Each creation starts with an empty goods map and no download counts.
        pagesWithGoods = new ConcurrentSkipListMap<>();
        clearMaxPages();
    }

    public void clearMaxPages() {
        mCatalogsMaxPages.clear();
    }

    /**
     * The last error is cleared so that a search failure can show even if it repeats the previous
     * code.
     */
    public void getResultOfSearchViaEventBus(String idArticle) {
        this.mEventName = idArticle;
        mLastError = null;
        registerEventBus();
        getResultOfSearchViaEventBusM(idArticle);
    }

    @Override
    public void onDestroy(boolean isOrientation) {
        super.onDestroy(isOrientation);
        // A rotation keeps the ids and the bus subscription. Only a real destroy clears them.
        if (!isOrientation) {
            cleanLinks();
            unregisterEventBus();
        }
    }

    @Override
    public void resetLastError() {
        synchronized (this) {
            mLastError = null;
            mErrorCounter = 0;
        }
    }

    public void cleanLinks() {
        pagesWithGoods = new ConcurrentSkipListMap<>();
        clearMaxPages();
        // The ids are blanked so that replies still in flight for the old catalog no longer match.
        mCatalogMySqlId = "";
        mCatalogOracleId = "";
    }

    public PrintedCatalogsViewOps getPrintedCatalogsView() {
        return (PrintedCatalogsViewOps) super.getView();
    }

    /**
     * The error code is compared with mLastError twice. The first check returns while the repeat
     * counter is below 20, and the second returns on any match. So a repeated code only raises the
     * counter and never reaches showAlert until resetLastError or a search clears it.
     */
    private <T extends EventBusMessagesContainer> void showErrorMessage(T container){
        try {
            if(getView() != null) {
                getPrintedCatalogsView().hideProgressBar();
                ErrorCodeMessages errorCode = container.getMessageCode();
                synchronized (this) {
                    if (errorCode == mLastError) {
                        mErrorCounter++;
                        if (mErrorCounter < 20) return;
                    }
                }
                String errorMessage = Localization.string(errorCode.toString());
                switch (errorCode) {
                    // When the view already holds catalogs, this error stays silent after the
                    // progress is reset.
                    case ERROR_NULL:
                        getPrintedCatalogsView().resetCatalogsProgress();
                        if (getPrintedCatalogsView().isCatalogsNotEmpty()) {
                            return;
                        }
                        break;
                    // Builds "region: text", adding the empty-catalog hint only for catalog-list
                    // errors. Lookup failures are swallowed so that a partial message can still
                    // show.
                    case CATALOGS_ARE_NOT_EXIST:
                        errorMessage = "";
                        try {
                            errorMessage = DataManager.getInstance().getCurrentRegionName().trim() + ": "
                                    + Localization.string(ErrorCodeMessages.ERROR_NULL.toString());
                        } catch (Exception e) {/**little crutch*/}
                        try {
                            if (container instanceof CatalogsMessageContainer)
                                errorMessage = errorMessage + "\n\n" + Localization.string(TodoCodeMessages.TODO_CATALOG_EMPTY.toString());
                            getPrintedCatalogsView().resetCatalogsProgress();
                            if (getPrintedCatalogsView().isCatalogsNotEmpty()) {
                                return;
                            }
                        } catch (Exception e) {/**little crutch*/}
                        break;
                    case CATALOGS_DOWNLOAD_ERROR_WHOLE:
                        try {
                            errorMessage = Localization.string(ErrorCodeMessages.CATALOGS_DOWNLOAD_ERROR_WHOLE.toString());
                        } catch (Exception e) {/**little crutch*/}
                        try {
                            errorMessage = errorMessage + "\n\n" + Localization.string(ErrorCodeMessages.ERROR_NETWORK_INTERNET.toString());
                            getPrintedCatalogsView().resetCatalogsProgress();
                        } catch (Exception e) {/**little crutch*/}
                        break;
                    // These errors stay silent whenever catalogs are already shown, checked before
                    // and after the progress reset.
                    case ERROR_NETWORK_UNAVAILABLE:
                    case ERROR_NETWORK_INTERNET:
                    case ERROR_NO_FREE_SPACE:
                    case ERROR_INTERNAL:
                        if (getPrintedCatalogsView().isCatalogsNotEmpty())
                            return;
                        getPrintedCatalogsView().resetCatalogsProgress();
                        if (getPrintedCatalogsView().isCatalogsNotEmpty())
                            return;
                        break;
                }
                // A new code is recorded with the counter reset to 0. Early returns above leave
                // mLastError unchanged.
                synchronized (this) {
                    if (errorCode == mLastError) {
                        mErrorCounter++;
                        return;
                    } else {
                        mLastError = errorCode;
                        mErrorCounter = 0;
                    }
                }
                // A server message longer than one character is shown instead of the localized
                // text.
                if(container.getMessage() != null
                        && container.getMessage().toString().length() > 1)
                    getPrintedCatalogsView().showAlert(errorCode, container.getMessage().toString());
                else
                    getPrintedCatalogsView().showAlert(errorCode, errorMessage);
            }
        }catch (Exception e){
            Logger.e(TAG, e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusPagesMessage(CatalogsPagesMessageContainer container) {
        showErrorMessage(container);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusCatalogMessage(CatalogsMessageContainer container) {
        showErrorMessage(container);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusCatalogs(CatalogsDataContainer container) {
        try {
            if(getPrintedCatalogsView() != null) {
                List<DatumCatalog> list = container.getList();
                getPrintedCatalogsView().setCatalogsViaEventbus(container.getList());
                getPrintedCatalogsView().hideProgressBar();
                // pagesWereLoaded is flipped under the lock so that only one list requests pages.
                // The request uses the fragment's catalog id when the view is the page fragment.
                // The page presenter overrides this method, so it also stores the id.
                rx.Observable.defer(() -> {
                    boolean firstList;
                    synchronized (this) {
                        firstList = !pagesWereLoaded;
                        pagesWereLoaded = true;
                    }
                    if (firstList) {
                        getCatalogPagesViaEventBus((getPrintedCatalogsView() instanceof PrintedCatalogPagesFragmentView) ? ((PrintedCatalogPagesFragmentView) getPrintedCatalogsView()).getCatalogId(): "", EVENT_PAGES_TO_VIEW);
                    }
                    updateFilesProgressState(list);
                    return rx.Observable.just(true);
                }).observeOn(Schedulers.from(threadPoolExecutor))
                        .subscribeOn(Schedulers.from(threadPoolExecutor))
                        .subscribe(aBoolean -> {
                        }, throwable -> Logger.e(TAG, throwable));

                // This task runs only on the executor and has no observeOn, because it touches
                // files and never the view.
                rx.Observable.defer(() -> {
                    List<String> deletableCatalogs = getOldCatalogsList(container.getList());
                    if (!deletableCatalogs.isEmpty()) deleteOldCatalogs(deletableCatalogs);
                    return rx.Observable.just(true);
                }).subscribeOn(Schedulers.from(threadPoolExecutor))
                        .subscribe(aBoolean -> {
                        }, throwable -> Logger.e(TAG, throwable));
            }
        }catch (Exception e){
            Logger.e(TAG, e);
        }
    }

    /**
     * Returns the folder names under the folder's low directory whose names are not catalog ids in
     * the list. For example, folders {10, 11} with list ids {11} give [10]. A missing directory
     * yields an empty list.
     */
    private List<String> getOldCatalogsList(List<DatumCatalog> list) {
        List<String> deletableCatalogs = new ArrayList<>();
        try {
            if (getPrintedCatalogsView() != null
                    && getPrintedCatalogsView().getCatalogsFolder() != null) {
                String[] catalogs = new java.io.File(getPrintedCatalogsView().getCatalogsFolder() + "/low").list();
                if (catalogs == null) catalogs = new String[0];
                Set<String> catalogsFromSystem = new HashSet<>(Arrays.asList(catalogs));
                for (DatumCatalog pair : list) {
                    catalogsFromSystem.remove(pair.getId());
                }
                for (String temp : catalogsFromSystem) {
                    deletableCatalogs.add(temp);
                }
            }
        }catch (NullPointerException e) {
            Logger.e(TAG, e);
        }catch (Exception e){
            Logger.e(TAG, e);
        }
        return deletableCatalogs;
    }

    public void deleteOldCatalogs(List<String> deletableCatalogs){
        // Each old catalog is removed from both the low and high trees.
        String lowResPrefix = getPrintedCatalogsView().getCatalogsFolder() + "/low/";
        String hiredResPrefix = getPrintedCatalogsView().getCatalogsFolder() + "/high/";
        for(String catalogFolder : deletableCatalogs){
            removeFiles(lowResPrefix + catalogFolder);
            removeFiles(hiredResPrefix + catalogFolder);
        }
    }

    /**
     * Deletes the files one level deep, then the folder. If list() returns null, the error is
     * caught and logged.
     */
    private void removeFiles(String mPath){
        try {
            File file = new File(mPath);
            for (String s : file.list()) {
                if (new File(mPath + "/" + s).delete()) Logger.d(TAG, "Deleted " + s);
            }
            if (new File(mPath).delete()) Logger.d(TAG, "Deleted catalog " + mPath);
        }catch (Exception e){
            Logger.e(TAG, e);
        }
    }

    /**
     * For example, 12 pages give 24 files. With 10 low and 8 high files found, 6 is stored. If
     * counting throws, the count reduced so far is stored, so that catalog is not reported as
     * downloaded.
     */
    public void updateFilesProgressState(List<DatumCatalog> list) {
        try {
            for (DatumCatalog pair : list) {
                int max = pair.getPagesCount() * 2;
                try {
                    max -= ImgOperations.getCountOfFiles(new File(BasicDownloadManager.getInstance().getDefaultCatalogPath(getPrintedCatalogsView().getCatalogsFolder(), pair.getId(), false)), 0, 0);
                    max -= ImgOperations.getCountOfFiles(new File(BasicDownloadManager.getInstance().getDefaultCatalogPath(getPrintedCatalogsView().getCatalogsFolder(), pair.getId(), true)), 0, 0);
                    if(max < 0) max = 0;
                } catch (Exception e) {
                    Logger.e(TAG, e);
                }
                mCatalogsMaxPages.put(pair.getId(), max);
            }
        }catch (Exception e){
            Logger.e(TAG, e);
        }
    }

    public void getCatalogPagesWithGoods(String idCatalog, Integer firstPage, Integer secondPage) {
        // The Oracle id is set first so that the map reply passes the id check. The request is
        // sent with event id 0 and stop-event disabled.
        this.mCatalogOracleId = idCatalog;
        registerEventBus();
        getCatalogPagesWithGoodsM(idCatalog, firstPage, secondPage);
    }

    public void getCatalogsViaEventBus() {
        try {
            // A failure to show progress is logged, and the request still goes out.
            getPrintedCatalogsView().showProgressBar();
        }catch (Exception e){
            Logger.e(TAG, e);
        }
        registerEventBus();
        getCatalogsViaEventBusM();
    }

    public void getCatalogPagesViaEventBus(String idCatalog, int typeForDependencies) {
        registerEventBus();
        getCatalogPagesViaEventBusM(idCatalog, typeForDependencies);
    }

    public boolean isDownloaded(String idCatalog) {
        synchronized (mCatalogsMaxPages) {
            // Returns false for catalogs not yet counted.
            return mCatalogsMaxPages.containsKey(idCatalog) && mCatalogsMaxPages.get(idCatalog) == 0;
        }
    }

    public void getCatalogsViaEventBusM(){
        SimpleRequestBuilderImpl requestBuilder = new SimpleRequestBuilderImpl();
        requestBuilder.setOrgunit(mDataManager.getCurrentRegionId())
                .setLang(mDataManager.getCurrentLanguageAcronym())
                .setLogin(mDataManager.getUserLogin())
                .setPass(mDataManager.getUserPassword());
        Catalogs catalogs = new Catalogs(requestBuilder.build());
        catalogs.getDataViaEventBus();
    }

    private CatalogsPages getCatalogPagesInstanceM() {
        SimpleRequestBuilderImpl requestBuilder = new SimpleRequestBuilderImpl();
        requestBuilder.setOrgunit(mDataManager.getCurrentRegionId())
                .setLang(mDataManager.getCurrentLanguageAcronym())
                .setLogin(mDataManager.getUserLogin())
                .setPass(mDataManager.getUserPassword());
        return (new CatalogsPages(requestBuilder.build()));
    }

    /**
     * The event id and name are set before the request so that the reply can be filtered by both.
     */
    public void getCatalogPagesViaEventBusM(String idCatalog, int typeForDependencies) {
        CatalogsPages catalogs = getCatalogPagesInstanceM();
        catalogs.setEventId(typeForDependencies);
        catalogs.setEventName(idCatalog);
        catalogs.getDataViaEventBus(idCatalog);
    }

    public void getCatalogPagesWithGoodsM(String idCatalog, Integer firstPage, Integer secondPage) {
        SimpleRequestBuilderImpl requestBuilder = getRequestForGoodsM(idCatalog, firstPage, secondPage);
        PrintedCatalogGoods catalogGoods = new PrintedCatalogGoods(requestBuilder.build(), mDataManager.getPersistentStorage().getDatabaseHelper());
        catalogGoods.setStopEvent(false);
        catalogGoods.getDataViaEventBus(0);
    }

    public void getResultOfSearchViaEventBusM(String idArticle) {
         // The search runs through a new BaseCartPresenterImpl instance, and its replies arrive as
         // search containers.
         new BaseCartPresenterImpl<View>().getResultOfSearchViaEventBusM(idArticle);
    }

    private SimpleRequestBuilderImpl getRequestForGoodsM(String idCatalog, Integer mPage, Integer mSecondPage){
        // A null second page becomes 0, which marks a single-page request. At most
        // MAX_GOODS_FOR_REQUEST goods are asked for.
        if (mSecondPage == null) mSecondPage = 0;
        SimpleRequestBuilderImpl requestBuilder = new SimpleRequestBuilderImpl();
        requestBuilder
                .setOrgunit(mDataManager.getCurrentRegionId())
                .setOutFields(ApiService.OUT_FIELDS)
                .setStore(mDataManager.getCurrentStoreId())
                .setLang(mDataManager.getCurrentLanguageAcronym())
                .setLogin(mDataManager.getUserLogin())
                .setPage(mPage).setLimit(CachePrintedCatalogGoods.MAX_GOODS_FOR_REQUEST)
                .setIdCatalog(idCatalog)
                .setSecondPage(mSecondPage)
                .setPass(mDataManager.getUserPassword());
        return requestBuilder;
    }

    public void getCatalogGoodsM(String idCatalog, Integer mPage, Integer mSecondPage) {
        SimpleRequestBuilderImpl requestBuilder = getRequestForGoodsM(idCatalog, mPage, mSecondPage);
        PrintedCatalogGoods catalogGoods = new PrintedCatalogGoods(requestBuilder.build(), mDataManager.getPersistentStorage().getDatabaseHelper());
        catalogGoods.getDataViaEventBus(EVENT_PAGES_TO_VIEW);
    }

    public void getCatalogGoodsAndOpenFragmentM(String idCatalog, Integer mPage, Integer mSecondPage) {
        SimpleRequestBuilderImpl requestBuilder = getRequestForGoodsM(idCatalog, mPage, mSecondPage);
        PrintedCatalogGoods catalogGoods = new PrintedCatalogGoods(requestBuilder.build(), mDataManager.getPersistentStorage().getDatabaseHelper());
        // Event id 3 makes eventBusSetGoodsInPages open the goods fragment. Without it, the reply
        // from getCatalogGoodsM fills the pages instead.
        catalogGoods.setEventId(EVENT_PAGES_OPEN_FRAGMENT);
        catalogGoods.getDataViaEventBus(EVENT_PAGES_TO_VIEW);
    }
}
