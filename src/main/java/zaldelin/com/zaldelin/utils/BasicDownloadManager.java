/*
 * Queues catalog page images for download, fetches them through the API service on a shared thread
 * pool, saves them under the app's data directory and announces each saved page over EventBus or
 * an optional cross-process broker. Callers add pages through the high or normal queue methods.
 * Each of these first resolves the local path and, when the file is missing, files the page under
 * its image URL in one of two static sorted maps, then calls startToDownload. That method reserves
 * a single chain by stamping mIdMainQueue, mInProgress and mStartTime under the singleton's lock,
 * and each finished or skipped item calls downloadNext to pull the next entry until both maps are
 * empty. Pages in flight move to a third map so that duplicates are skipped, and failures post an
 * error code and may clear every map.
 */
package zaldelin.com.zaldelin.utils;

import android.os.Build;
import android.os.RemoteException;

import zaldelin.com.zaldelin.ApiService;
import zaldelin.com.zaldelin.ApiServiceFactory;
import zaldelin.com.zaldelin.ZaldelinApplication;
import zaldelin.com.zaldelin.aidl.DatumPageParcelable;
import zaldelin.com.zaldelin.aidl.sendPageToEventbusAcrossProcess;
import zaldelin.com.zaldelin.models.eventbus.CatalogsPagesDatumContainer;
import zaldelin.com.zaldelin.models.eventbus.CatalogsPagesMessageContainer;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.persistent.DatumPage;
import zaldelin.com.zaldelin.ui.views.pageslider.ImgOperations;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.schedulers.Schedulers;

public class BasicDownloadManager {
    static final String TAG = "BasicDownloadManager";
    private static final int LOW_PRIORITY = 1;
    private static final int NORMAL_PRIORITY = 2;
    private static final int HIGH_PRIORITY = 3;
    /**
     * Fallback thread count when the core count cannot be read. It is initialized before
     * numberOfCores below, so getNumberOfCores can return it during static initialization.
     */
    private static int MAX_THREADS = 3;
    /**
     * Attempt count handed to RetryWithDelay for each image request; setBroker raises it to 60.
     */
    private static int retryAttempts = 5;
    static final BasicDownloadManager mInstance = new BasicDownloadManager();
    static final ApiService api = ApiServiceFactory.getInstance();
    /**
     * Identifier of the one download chain allowed to proceed. addItemToDownloadQueue ignores any
     * call whose id differs. stopProgerss sets it to -1 and the IOException branch of postError
     * sets it to 0, so a running chain stops at its next step.
     */
    public static double mIdMainQueue;
    /**
     * Reservation window in the 10 ms units of getCurrentTime: 120 means a started chain blocks
     * new starts for 1.2 seconds unless it refreshes mStartTime. setBroker lowers it to 60.
     */
    public static int timeOut = 120;
    /**
     * Time of the last reservation, in the same 10 ms units; downloadItem refreshes it for each
     * item so an active chain keeps its reservation.
     */
    public static long mStartTime;
    public static boolean mInProgress = false;
    private sendPageToEventbusAcrossProcess mBroker = null;
    /**
     * Used as the pool size and as the number of slots tried at once in addItemToDownloadQueue; a
     * device with 4 processors gets 5.
     */
    public static int numberOfCores = getNumberOfCores();
    public static ExecutorService threadPoolExecutor = Executors.newFixedThreadPool(numberOfCores);
    /**
     * Pages waiting at high priority, keyed by image URL. Skip-list maps iterate in key order, so
     * the entry taken next is the one with the smallest URL string, not the oldest one. These maps
     * are reassigned on some errors, so they are read through the field each time.
     */
    static ConcurrentSkipListMap<String, DatumPage> ConcurrentSkipListMapHighPriority = new ConcurrentSkipListMap<>();
    static ConcurrentSkipListMap<String, DatumPage> ConcurrentSkipListMapNormalPriority = new ConcurrentSkipListMap<>();
    /**
     * Pages whose download has started, keyed by URL. A page in this map is not queued again, and
     * it is dropped if it is found in a queue when picked.
     */
    static ConcurrentSkipListMap<String, DatumPage> ConcurrentSkipListMapDownloadingPages = new ConcurrentSkipListMap<>();
    /**
     * How many entries the high map keeps before pushToNormal moves the rest to the normal map; it
     * is recomputed on each high-priority add.
     */
    static int maxHighPriorityItems = 1;

    public static BasicDownloadManager getInstance() {
        return mInstance;
    }

    /**
     * Returns ceil(random * num), a whole number from 0 to num, and 0 only when Math.random
     * returns exactly 0. With num 100000 and a random value of 0.123454, the result is 12346.
     */
    public static double getRandom(int num) {
        double rand = Math.random();
        return Math.ceil(rand * num);
    }

    private static int getNumberOfCores() {
        // Adds one to the processor count. Any exception falls back to MAX_THREADS without the
        // extra one.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                return Runtime.getRuntime().availableProcessors() + 1;
            } else {//below 4.2
                return getNumCoresOldPhones() + 1;
            }
        } catch (Exception e) {
            return MAX_THREADS;
        }
    }

    /**
     * {@hide}
     * <p/>
     * Gets the number of cores available in this device, across all processors.
     * Requires: Ability to peruse the filesystem at "/sys/devices/system/cpu"
     *
     * @return The number of cores
     */
    private static int getNumCoresOldPhones() {
        //Private Class to display only CPU devices in the directory listing
        class CpuFilter implements FileFilter {
            /**
             * Matches names such as cpu0 or cpu12 but not cpufreq or cpuidle, so only per-core
             * entries are counted.
             */
            @Override
            public boolean accept(File pathname) {
                //Check if filename is "cpu", followed by a number
                if (Pattern.matches("cpu[0-9]+", pathname.getName())) {
                    return true;
                }
                return false;
            }
        }

        // If the directory can't be listed, listFiles returns null and reading its length throws,
        // which the catch turns into MAX_THREADS.
        try {
            //Get directory containing CPU info
            File dir = new File("/sys/devices/system/cpu/");
            //Filter to only list the devices we care about
            File[] files = dir.listFiles(new CpuFilter());
            //Return the number of cores (virtual CPU devices)
            return files.length;
        } catch (Exception e) {
            Logger.e(TAG, e);
            //Default to MAX_THREADS cores
            return MAX_THREADS;
        }
    }
    /**
     * Creates a pool lazily if setThreadPoolExecutor cleared the field. Otherwise the pool is set
     * during class initialization and replaced with a one-thread pool after an OutOfMemoryError.
     */
    public ExecutorService getThreadPoolExecutor() {
        if (threadPoolExecutor == null) {
            threadPoolExecutor = Executors.newFixedThreadPool(numberOfCores);
        }
        return threadPoolExecutor;
    }
    /**
     * Only Rx chains built after this call use the new pool, because each chain reads the field
     * when it is built.
     */
    public static void setThreadPoolExecutor(ExecutorService threadPool) {
        threadPoolExecutor = threadPool;
    }
    /**
     * Resolves the local path synchronously and returns it, non-null only when the image file is
     * already on disk. Only when the file is missing does the deferred block, running on the pool,
     * queue the page at high priority and start downloading, so the return value never waits for
     * the download.
     */
    public String addToHighPriorityQueue(final DatumPage datumPage, String baseDir) {
        if (datumPage == null)
            return null;
        final UpdatePage updatePage = new UpdatePage(datumPage, baseDir, datumPage.isDetailed()).invoke();
        final String realPath = updatePage.getRealPath();
        try {
            Observable.defer(() -> {
                if (realPath == null) {
                    // Allows two high-priority items when the orientation state is 2 and memory is
                    // high, and one otherwise.
                    if (2 == OrientationState.getInstance().getState() && MemoryState.getInstance().isHighMemory()) {
                        maxHighPriorityItems = 2;
                    } else {
                        maxHighPriorityItems = 1;
                    }
                    // If adding one more would exceed the limit, entries past the first
                    // maxHighPriorityItems in key order move to the normal map first. With a limit
                    // of 1 and two entries queued, the second moves; the new page is then added,
                    // leaving two until the next add.
                    if (ConcurrentSkipListMapHighPriority.size() + 1 > maxHighPriorityItems) {
                        pushToNormal();
                    }
                    // Skips pages that are already queued high or already downloading. The page is
                    // always dropped from the normal map, so it is not fetched from both queues.
                    synchronized (mInstance) {
                        if (!ConcurrentSkipListMapHighPriority.containsKey(updatePage.getUrl()) && !ConcurrentSkipListMapDownloadingPages.containsKey(updatePage.getUrl())) {
                            datumPage.setPriority(LOW_PRIORITY);
                            ConcurrentSkipListMapHighPriority.put(updatePage.getUrl(), datumPage);
                        }
                        ConcurrentSkipListMapNormalPriority.remove(updatePage.getUrl());
                    }

                    // Called whenever the file is missing, even if the page was already queued, so
                    // a chain whose reservation has expired can restart.
                    startToDownload();
                }
                // The emitted value is ignored; the Observable only moves this work onto the pool
                // and routes exceptions to the logger.
                return Observable.just(false);
            }).subscribeOn(Schedulers.from(threadPoolExecutor))
                    .unsubscribeOn(Schedulers.from(threadPoolExecutor))
                    .observeOn(Schedulers.from(threadPoolExecutor))
                    .subscribe(b -> {
                    }, e -> Logger.e(TAG, e));
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
        return realPath;
    }

    /**
     * Counts entries in key order and moves every entry past the first maxHighPriorityItems to the
     * normal map. Removing while iterating works because skip-list iterators are weakly consistent
     * and never throw ConcurrentModificationException.
     */
    public void pushToNormal() {
        int i = 0;
        for (Map.Entry<String, DatumPage> datumPageEntry : ConcurrentSkipListMapHighPriority.entrySet()) {
            i++;
            if (i > maxHighPriorityItems) {
                ConcurrentSkipListMapHighPriority.remove(datumPageEntry.getKey());
                final DatumPage datumPage = datumPageEntry.getValue();
                datumPage.setPriority(HIGH_PRIORITY);
                ConcurrentSkipListMapNormalPriority.put(datumPageEntry.getKey(), datumPage);
            }
        }
    }

    /**
     * Both helpers build the path for one resolution, creating the catalog dir if needed and
     * recording the path on the page. They return null when the file does not exist yet.
     */
    public String getDetailedPath(DatumPage datumPage, String baseDir) {
        return new UpdatePage(datumPage, baseDir, true).invoke().getRealPath();
    }
    public String getNormalPath(DatumPage datumPage, String baseDir) {
        return new UpdatePage(datumPage, baseDir, false).invoke().getRealPath();
    }

    /**
     * Queues a missing image at normal priority unless its URL is already in any of the three
     * maps. Returns the path only when the file exists: UpdatePage nulls the path for a missing
     * file, fileExists(null) is false, and so null is returned.
     */
    public String addToNormalPriorityQueue(final DatumPage datumPage, String baseDir) {
        if (datumPage == null) {
            return null;
        }
        final UpdatePage updatePage = new UpdatePage(datumPage, baseDir, datumPage.isDetailed()).invoke();
        final String realPath = updatePage.getRealPath();
        try {
            Observable.defer(() -> {
                if (realPath == null && !ConcurrentSkipListMapHighPriority.containsKey(updatePage.getUrl()) && !ConcurrentSkipListMapNormalPriority.containsKey(updatePage.getUrl()) && !ConcurrentSkipListMapDownloadingPages.containsKey(updatePage.getUrl())) {
                    datumPage.setPriority(NORMAL_PRIORITY);
                    ConcurrentSkipListMapNormalPriority.put(updatePage.getUrl(), datumPage);
                }
                // Called even when nothing was queued, so an existing backlog still gets a chain
                // if none holds the reservation.
                startToDownload();
                return Observable.just(false);
            }).subscribeOn(Schedulers.from(threadPoolExecutor))
                    .unsubscribeOn(Schedulers.from(threadPoolExecutor))
                    .observeOn(Schedulers.from(threadPoolExecutor))
                    .subscribe(b -> {
                    }, e -> Logger.e(TAG, e));
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
        if (fileExists(realPath)) {
            return realPath;
        } else return null;
    }

    /**
     * Here the download starts
     */
    private void startToDownload() {
        // Returns early while another chain holds the reservation. With timeOut 120, a chain
        // stamped at time 1000 blocks new starts until time 1120, which is 1.2 seconds later.
        long time = getCurrentTime();
        double id;
        synchronized (mInstance) {
            if (mInProgress && time <= mStartTime + timeOut) { //if download active return
                return;
            }
            mInProgress = true;
            mStartTime = time; //it reserves the main queue
            // A fresh id invalidates any earlier chain, since each step of that chain compares its
            // own id with mIdMainQueue. For example, time 1000 plus a random 4242 gives id 5242.
            id = mIdMainQueue = time + getRandom(100000);
        }
        try {
            // Starts with high priority; getItemToDownload switches to the normal map when the
            // high map is empty.
            addItemToDownloadQueue(HIGH_PRIORITY, id);
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }

    private long getCurrentTime() {
        // Milliseconds divided by 10, so one unit is 10 ms.
        return (long) (System.currentTimeMillis() / 10);
    }

    private void addItemToDownloadQueue(int priority, double id) {
        // The exact double comparison works as an identity check because the id is copied
        // unchanged from mIdMainQueue, so only the current chain matches.
        if (id != mIdMainQueue) return;
        int state =  InternetState.getInstance().getState();
        // Single-core devices and low memory are forced into state 2, which starts one download at
        // a time. Any state other than 1 or 2 starts nothing.
        if (1 == numberOfCores || MemoryState.getInstance().isLowMemory()) {
            state = 2;
        }
        switch (state) {
            case 1:
                // Starts up to numberOfCores downloads. Each downloadItem call moves its entry out
                // of both queues before returning, so the next getItemToDownload sees a different
                // first entry. Slots after the first get id i, which does not match a main id
                // built from the clock, so their downloadNext calls stop at the id check and only
                // slot 0 keeps pulling items.
                for (int i = 0; i < numberOfCores; i++) {
                    Map.Entry<String, DatumPage> entry = getItemToDownload(priority, i);
                    if (i > 0) id = i;
                    if (entry != null) downloadItem(id, entry);
                }
                break;
            case 2:
                Map.Entry<String, DatumPage> entry = getItemToDownload(priority, 0);
                if (entry != null) downloadItem(id, entry);
                break;
            default:
                break;
        }

    }

    /**
     * Downloads a single image from parameters and updates related items.
     *
     * @param id    - Unique identifier of the main download queue.
     * @param entry - Download queue entry.
     */
    private void downloadItem(double id, final Map.Entry<String, DatumPage> entry) {
        // Picks the URL and path by the page's detailed flag, as UpdatePage did when the page was
        // queued.
        if (entry == null) return;
        final String realPath;
        UrlWithPath urlWithPath = new UrlWithPath(entry.getValue()).invoke();
        final String url = urlWithPath.getUrl();
        realPath = urlWithPath.getRealPath();
        // if ConcurrentSkipListMapDownloadingPages contains key remove it from downloads queues
        if (ConcurrentSkipListMapDownloadingPages != null && ConcurrentSkipListMapDownloadingPages.containsKey(entry.getKey())) {
            removeUrlFromDownloadQueue(entry.getKey());
            downloadNext(id);
            return;
        } else {
            // Otherwise moves the entry from the queues to the downloading map before the request
            // starts.
            removeUrlFromDownloadQueue(entry.getKey(), entry.getValue());
        }
        synchronized (mInstance) {
            // Refreshing the stamp keeps startToDownload from launching a second chain while this
            // item is being handled.
            mStartTime = getCurrentTime(); //it reserves the item in the download queue
        }
        try {
            // An image already on disk is announced immediately and released from the downloading
            // map without a request.
            if (fileExists(realPath)) {
                updatePageViaEventBus(entry.getValue());
                synchronized (mInstance) {
                    ConcurrentSkipListMapDownloadingPages.remove(entry.getKey());
                }
                downloadNext(id);
                return;
            }
        } catch (OutOfMemoryError oom) {
            setOutOufMemoryAndCreateNewThreadPool(oom);
            return;
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
        final double finalId = id;
        try {
            // The request goes through RetryWithDelay with retryAttempts, and every stage runs on
            // the current pool. On success the file is saved and announced, the URL leaves the
            // downloading map and the chain continues. On any failure the downloading map is
            // replaced by an empty one and downloadNext is not called, so a new start waits for
            // the reservation to expire.
            api.getImgStream(url)
                    .retryWhen(new RetryWithDelay(retryAttempts, 2))
                    .subscribeOn(Schedulers.from(threadPoolExecutor))
                    .observeOn(Schedulers.from(threadPoolExecutor))
                    .unsubscribeOn(Schedulers.from(threadPoolExecutor))
                    .subscribe(responseBody -> {
                        try {
                            // Saves the image to the catalog dir and posts the image location, so that the ViewPager can draw the bitmap
                            postImgPathToAdapter(entry.getValue(), realPath, responseBody, finalId);
                            synchronized (mInstance) {
                                ConcurrentSkipListMapDownloadingPages.remove(url);
                            }
                            downloadNext(finalId); //returns false when the queue is empty

                        } catch (OutOfMemoryError oom) {
                            setOutOufMemoryAndCreateNewThreadPool(oom);
                            ConcurrentSkipListMapDownloadingPages = new ConcurrentSkipListMap<>();
                            Logger.e(TAG, oom);
                        } catch (Exception e) {
                            ConcurrentSkipListMapDownloadingPages = new ConcurrentSkipListMap<>();
                            Logger.e(TAG, e);
                        }
                    }, error -> {
                        ConcurrentSkipListMapDownloadingPages = new ConcurrentSkipListMap<>();
                        postError(error);
                        Logger.e(TAG, error);
                    });
        } catch (OutOfMemoryError oom) {
            setOutOufMemoryAndCreateNewThreadPool(oom);
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }

    /**
     * Reads the URL and stored path for the page's current resolution without touching the disk;
     * invoke must be called before the getters.
     */
    private class UrlWithPath {
        private DatumPage datumPage;
        private String url;
        private String realPath;

        public UrlWithPath(DatumPage datumPage1) {
            this.datumPage = datumPage1;
        }

        public String getUrl() {
            return url;
        }

        public String getRealPath() {
            return realPath;
        }

        public UrlWithPath invoke() {
            if (datumPage.isDetailed()) {
                url = datumPage.getDetailedImg();
                realPath = datumPage.getDetailedImgPath();
            } else {
                url = datumPage.getNormalImg();
                realPath = datumPage.getNormalImgPath();
            }
            return this;
        }
    }

    /**
     * Computes the catalog dir for one resolution and the image path inside it, and stores that
     * path on the page. A null baseDir means the app's data dir. invoke marks the page downloaded
     * when the file exists and otherwise leaves realPath null.
     */
    private class UpdatePage {
        private DatumPage datumPage;
        private String url;
        private String baseDir;
        private final boolean detailed;
        private String realPath;

        public UpdatePage(DatumPage datumPage1, String baseDir, boolean detailed) {
            this.datumPage = datumPage1;
            this.baseDir = baseDir;
            this.detailed = detailed;
        }

        public String getUrl() {
            return url;
        }

        public String getRealPath() {
            return realPath;
        }

        public UpdatePage invoke() {
            try {
                if (baseDir == null) {
                    baseDir = getDefaultCatalogPath(datumPage.getID(), detailed);
                } else {
                    baseDir = getDefaultCatalogPath(baseDir, datumPage.getID(), detailed);
                }
            } catch (Exception e) {
                Logger.e(TAG, e);
            }
            if (detailed) {
                url = datumPage.getDetailedImg();
                realPath = getImgPath(baseDir, url);
                datumPage.setDetailedImgPath(realPath);
            } else {
                url = datumPage.getNormalImg();
                realPath = getImgPath(baseDir, url);
                datumPage.setNormalImgPath(realPath);
            }
            if (fileExists(realPath)) {
                if (detailed) {
                    datumPage.setDetailedImgDownloaded(true);
                } else {
                    datumPage.setNormalImgDownloaded(true);
                }
            }else {
                // A null path tells the callers that the image still has to be downloaded.
                realPath = null;
            }
            return this;
        }
    }

    /**
     * Some messages needs to pass the generified errors to interested parties.
     *
     * @param error error to process
     */
    private void postError(Throwable error) {
        // The order of the checks matters: the timeout, host, SSL, socket and protocol exceptions
        // tested first are all IOException subclasses, so only other IOExceptions reach the
        // no-free-space branch. Errors that match nothing keep ERROR_INTERNAL.
        ErrorCodeMessages code = ErrorCodeMessages.ERROR_INTERNAL;
        if (error instanceof SocketTimeoutException || error instanceof UnknownHostException) {
            code = ErrorCodeMessages.CATALOGS_DOWNLOAD_ERROR_WHOLE;
        } else if (error instanceof HttpException || error instanceof SSLHandshakeException) {
            code = ErrorCodeMessages.ERROR_EXTERNAL;
        } else if (error instanceof UnknownServiceException || error instanceof ConnectException || error instanceof SocketException || error instanceof ProtocolException) {
            code = ErrorCodeMessages.CATALOGS_DOWNLOAD_ERROR_WHOLE;
        } else if (error instanceof IOException) {
            code = ErrorCodeMessages.ERROR_NO_FREE_SPACE;
            // This branch also clears all three maps and sets mIdMainQueue to 0, which stops the
            // running chain at its next id check.
            synchronized (mInstance) {
                mIdMainQueue = 0;
                ConcurrentSkipListMapHighPriority = new ConcurrentSkipListMap<>();
                ConcurrentSkipListMapNormalPriority = new ConcurrentSkipListMap<>();
                ConcurrentSkipListMapDownloadingPages = new ConcurrentSkipListMap<>();
            }
        } else {
            Logger.e(TAG, error);
        }

        // The broker takes precedence for errors. Without one, the message is posted only if a
        // local subscriber exists.
        if (mBroker != null) {
            try {
                mBroker.postErrorToEventbus(code.toString());
            } catch (RemoteException e) {
                Logger.e(TAG, e);
            }
        } else {
            if (EventBus.getDefault().hasSubscriberForEvent(CatalogsPagesMessageContainer.class)) {
                CatalogsPagesMessageContainer container = new CatalogsPagesMessageContainer();
                container.setMessageCode(code);
                EventBus.getDefault().post(container);
            }
        }
    }

    /**
     * * Checks for the item to download process. The number of ConcurrentSkipListMap's items are checked and a
     * determination is made as to which ConcurrentSkipListMap to process. If only one of them has items, that one is
     * used; if both have items, the requested priority decides.
     *
     * @param priority    - Priority level of the queue to process.
     * @param threadIndex - The index, from the number of possible threads, that this method is processing.
     * @return Entry from the specific download queue.
     */
    private Map.Entry<String, DatumPage> getItemToDownload(int priority, int threadIndex) {
        try {
            if (ConcurrentSkipListMapHighPriority.size() == 0 && ConcurrentSkipListMapNormalPriority.size() != 0) {
                priority = NORMAL_PRIORITY;
            } else if (ConcurrentSkipListMapHighPriority.size() != 0 && ConcurrentSkipListMapNormalPriority.size() == 0) {
                priority = HIGH_PRIORITY;
            } else if (ConcurrentSkipListMapHighPriority.size() == 0 && ConcurrentSkipListMapNormalPriority.size() == 0) {
                // Empty queues end the chain: stopProgerss clears the reservation so the next add
                // starts a new one.
                stopProgerss();
                return null;
            }
        } catch (Exception e) {
            Logger.e(TAG, e);
            return null;
        }
        try {
            Map.Entry<String, DatumPage> entry = null;
            synchronized (mInstance) {
                switch (priority) {
                    case LOW_PRIORITY:
                        break;
                    case NORMAL_PRIORITY:
                        if (ConcurrentSkipListMapNormalPriority.size() != 0) {
                            // Peeks without removing, and downloadItem removes the entry. The
                            // first entry is the smallest URL in key order.
                            entry = ConcurrentSkipListMapNormalPriority.entrySet().iterator().next();
                        }
                        break;
                    case HIGH_PRIORITY:
                        if (ConcurrentSkipListMapHighPriority.size() != 0) {
                            entry = ConcurrentSkipListMapHighPriority.entrySet().iterator().next();
                        }
                        break;
                }
            }
            if (entry == null) {
                return null;
            } else return entry;
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
        return null;
    }

    /**
     * Processes the download process by permanently saving the image and updating the related items.
     *
     * @param entry    - Download queue entry.
     * @param path     - File path to save.
     * @param body     - Full image as a ResponseBody.
     * @param threadId - Unique identifier for the download queue.
     * @return true if the process is completed properly or else false.
     * @throws Exception thrown if an unknown error occurs.
     */
    private boolean postImgPathToAdapter(DatumPage entry, String path, ResponseBody body, final double threadId) throws Exception {
        boolean result = false;
        try {
            // saveBitmap catches its own read and write failures and returns false. Exceptions
            // reaching this catch come from opening the temp file or from reading the body, and
            // they are posted as errors.
            if (saveBitmap(body.byteStream(), path)) {
                result = true;
            }
        } catch (OutOfMemoryError oom) {
            result = false;
            setOutOufMemoryAndCreateNewThreadPool(oom);
        } catch (Exception e) {
            result = false;
            postError(e);
            Logger.e(TAG, e);
        }

        // The flag for the resolution being fetched is set before the page is posted, so receivers
        // see it as downloaded.
        if (result) {
            if (entry.isDetailed()) {
                entry.setDetailedImgDownloaded(true);
            } else {
                entry.setNormalImgDownloaded(true);
            }
            updatePageViaEventBus(entry);
            return true;
        } else {
            return false;
        }
    }

    /**
     * At this point we bounds data to eventbus, so that the callee can draw bitmap on his process.
     *
     * @param entry - DatumPage with img path attached.
     * @throws Exception if posting the page fails
     */
    private void updatePageViaEventBus(DatumPage entry) throws Exception {
        // A local subscriber comes first. Only without one is the page copied into a parcelable
        // and sent through the broker, and with neither, nothing is sent.
        if (EventBus.getDefault().hasSubscriberForEvent(CatalogsPagesDatumContainer.class)) {
            CatalogsPagesDatumContainer eventBusPojo = new CatalogsPagesDatumContainer();
            eventBusPojo.setItem(entry);
            EventBus.getDefault().post(eventBusPojo);
        } else {
            if (mBroker != null) {
                DatumPageParcelable datumPageParcelable = new DatumPageParcelable(null);
                datumPageParcelable = CopyPublicFields.getNewClass(entry, datumPageParcelable);
                mBroker.postToLocalEventbus(datumPageParcelable);
            }
        }
    }

    /**
     * Records the out-of-memory state in MemoryState and sends work built after this call to a
     * one-thread pool.
     */
    private void setOutOufMemoryAndCreateNewThreadPool(OutOfMemoryError oom) {
        MemoryState.getInstance().setOutOfMemory();
        threadPoolExecutor = Executors.newFixedThreadPool(1);
        Logger.e(TAG, oom);
    }

    /**
     * Runs under the singleton lock. Java monitors are reentrant, so the nested synchronized
     * blocks reached through addItemToDownloadQueue and downloadItem do not block. Returns false
     * and clears progress when both maps are empty.
     */
    private boolean downloadNext(double id) {
        synchronized (mInstance) {
            if (ConcurrentSkipListMapHighPriority.size() == 0 && ConcurrentSkipListMapNormalPriority.size() == 0) {
                stopProgerss();
                return false;
            } else if (ConcurrentSkipListMapHighPriority.size() > 0)
                addItemToDownloadQueue(HIGH_PRIORITY, id);
            else if (ConcurrentSkipListMapNormalPriority.size() > 0)
                addItemToDownloadQueue(NORMAL_PRIORITY, id);
        }
        return true;
    }

    private void stopProgerss() {
        // -1 does not match a chain id built from the clock. mStartTime 0 with mInProgress false
        // lets the next startToDownload reserve at once.
        mIdMainQueue = -1;
        mInProgress = false;
        mStartTime = 0;
    }

    /**
     * Moves the key out of both queues and into the downloading map in one locked step, so threads
     * synchronizing on mInstance never see it missing from all three maps.
     */
    private void removeUrlFromDownloadQueue(String key, DatumPage datumPage) {
        synchronized (mInstance) {
            ConcurrentSkipListMapHighPriority.remove(key);
            ConcurrentSkipListMapNormalPriority.remove(key);
            ConcurrentSkipListMapDownloadingPages.put(key, datumPage);
        }
    }

    /**
     * Removes both resolutions of a page from the queues by toggling its detailed flag to read
     * each URL. The page is left with detailed set to true, and the downloading map is not
     * touched.
     */
    public void removeUrlFromDownloadQueueByPage(DatumPage datumPage) {
        if (datumPage == null) return;
        try {
            datumPage.setDetailed(false);
            UrlWithPath urlWithPath = new UrlWithPath(datumPage).invoke();
            synchronized (mInstance) {
                ConcurrentSkipListMapHighPriority.remove(urlWithPath.getUrl());
                ConcurrentSkipListMapNormalPriority.remove(urlWithPath.getUrl());
            }
            datumPage.setDetailed(true);
            urlWithPath = new UrlWithPath(datumPage).invoke();
            synchronized (mInstance) {
                if (ConcurrentSkipListMapHighPriority != null)
                    ConcurrentSkipListMapHighPriority.remove(urlWithPath.getUrl());
                if (ConcurrentSkipListMapNormalPriority != null)
                    ConcurrentSkipListMapNormalPriority.remove(urlWithPath.getUrl());
            }
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }

    /**
     * Used when the key is already in the downloading map, so it is not put there again.
     */
    private void removeUrlFromDownloadQueue(String key) {
        synchronized (mInstance) {
            ConcurrentSkipListMapHighPriority.remove(key);
            ConcurrentSkipListMapNormalPriority.remove(key);
        }
    }

    /**
     * A null path makes the File constructor throw NullPointerException, which is caught, so a
     * null path counts as missing.
     */
    private boolean fileExists(String path) {
        try {
            return new File(path).exists();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Outputs the path, given the base catalog path and the requested resource, for the requested image.
     *
     * @param defaultCatalogPath - Path to catalog.
     * @param requestedResource -  Image to request from the filename.
     * @return Full path of the image.
     */
    public String getImgPath(String defaultCatalogPath, String requestedResource) {
        // Keeps only the text after the last slash: base /data/low/7 and resource a/b/p1.jpg give
        // /data/low/7/p1.jpg. A resource without a slash is used whole.
        if (requestedResource==null) return null;
        return defaultCatalogPath + "/" + requestedResource.substring(requestedResource.lastIndexOf('/') + 1);
    }

    /**
     * Counts files in the low and high dirs of the page's catalog and relates them to maxImg * 2,
     * since each image is stored in both resolutions. Returns 0 for a null page or on failure.
     */
    public int getIntegerPercentOfCompletion(String baseDir, DatumPage datumPage1, int maxImg) {
        int result = 0;
        if (datumPage1 == null)return result;
        try {
            int init = getCountOfFiles(baseDir, 0, datumPage1.getID(), false);
            result = getIntegerPercentOfCompletion(maxImg * 2, init + getCountOfFiles(baseDir, init, datumPage1.getID(), true));
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
        return result;
    }
    /**
     * Returns the file count of the dir for one resolution, or the passed-in init when the dir is
     * null or counting fails.
     */
    private int getCountOfFiles(String baseDir, int init, String ID, boolean resolution) {
        try {
            String dir = getDefaultCatalogPath(baseDir, ID, resolution);
            if (dir != null) {
                int fnumber = ImgOperations.getCountOfFiles(new File(dir));
                init = fnumber;
            }
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
        return init;
    }

    /**
     * Counts out the integer percentage of the completed download.
     *
     * @param max     - max number of images.
     * @param current - current downloaded image.
     * @return integer percentage from 0 to 100.
     */
    public int getIntegerPercentOfCompletion(int max, int current) {
        // For example, max 20 and current 7 give 7 / 0.2 = 35. Any current at or above max gives
        // 100, including max 0 with current 0.
        return current < max ? Math.round((float) current / ((float) max / 100)) : 100;
    }

    /**
     * Creates the path to the low or high resolution images where they would be stored for later use.
     * @param catalogID - Catalog identifier.
     * @param isDetailed - true for the high resolution images.
     * @return Path of the catalog dir.
     * @throws Exception if the dir cannot be created
     */
    public String getDefaultCatalogPath(String catalogID, boolean isDetailed) throws Exception {
        // Uses the application's data directory as the base.
        String str = ZaldelinApplication.getInstance().getApplicationInfo().dataDir;
        return getDefaultCatalogPath(str, catalogID, isDetailed);
    }

    public String getDefaultCatalogPath(String dataDir, String catalogID, boolean isDetailed) throws Exception {
        File file;
        if (isDetailed) {
            // The two resolutions go in separate trees under the base: dataDir/high/ID and
            // dataDir/low/ID.
            file = new File(dataDir, "/high/" + catalogID);
        } else {
            file = new File(dataDir, "/low/" + catalogID);
        }
        if (!file.exists()) {
            // The second exists check covers another thread creating the dir between the two
            // calls. Only when the dir is still missing is ERROR_NO_FREE_SPACE posted and an
            // IOException thrown.
            if (!file.mkdirs() && !file.exists()) {
                if (EventBus.getDefault().hasSubscriberForEvent(CatalogsPagesMessageContainer.class)) {
                    EventBus.getDefault().post(new CatalogsPagesMessageContainer().setMessageCode(ErrorCodeMessages.ERROR_NO_FREE_SPACE));
                }
                throw new IOException("An error while creating a dir: " + file.toString());
            }
        }
        return file.toString();
    }

    /**
     * Saves the image to the requested path. The serializes the InputStream parameter to
     * a file at the path it would correspond to. This method also contemplates that bad data
     * or a broken connection could be affecting the data that is received.
     *
     * @param input    - io.InputStream to serialize directly and save to the file system.
     * @param savePath - Path to save the serialized data to.
     * @return Result of the operation.
     * @throws Exception        - Thrown if the temporary file cannot be opened or closed.
     * @throws OutOfMemoryError
     */
    public boolean saveBitmap(InputStream input, String savePath) throws Exception, OutOfMemoryError {
        boolean result = false;
        int i = 0;
        int bytesRead;
        byte[] buffer = new byte[8 * 1024];
        // Data goes to a temp file named after the target plus the current 10 ms time, so a
        // partial download never sits at the final path.
        String tempPath = savePath + getCurrentTime();
        File file = new File(tempPath);
        File destFile = new File(savePath);
        FileOutputStream fileStream = new FileOutputStream(tempPath);
        BufferedOutputStream output = new BufferedOutputStream(fileStream, 8192);
        try {
            // i counts read chunks, not bytes; an empty body gives 0 and is rejected.
            while ((bytesRead = input.read(buffer, 0, buffer.length)) != -1) {
                output.write(buffer, 0, bytesRead);
                i++;
            }
            if (1 > i)
                throw new Exception("The picture is null");
            if (file.exists()) {
                result = destFile.setWritable(true);
                // The rename result decides success; the setWritable result is overwritten.
                result = file.renameTo(destFile);
            }
        } catch (OutOfMemoryError oom) {
            result = false;
            postError(oom);
            setOutOufMemoryAndCreateNewThreadPool(oom);
        } catch (Exception e) {
            result = false;
            // A read failure goes to postError, which for a plain IOException also clears all
            // queues and ends the chain.
            postError(e);
        } finally {
            output.flush();
            output.close();
            fileStream.flush();
            fileStream.close();
            // On failure, both the temp file and any file at the target path are deleted, so a
            // broken image is not left for fileExists to find.
            if (!result) {
                if (file.exists()) file.delete();
                if (destFile.exists()) destFile.delete();
            }
        }
        return result;
    }

    /**
     * Besides storing the broker, this switches all later downloads to 60 retry attempts and a
     * 0.6-second reservation window.
     */
    public void setBroker(sendPageToEventbusAcrossProcess mBroker) {
        this.mBroker = mBroker;
        retryAttempts = 60;
        timeOut = 60;
    }

}
