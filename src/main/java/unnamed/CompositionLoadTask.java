/*
 * Runs one of two kinds of background load, chosen by a mode byte. Mode 0 loads a Lottie
 * composition. It first resolves a process-wide NetworkFetcher and NetworkCache held in static
 * fields of L, creating them on first use. It then tries a cached file on disk, falls back to an
 * HTTP download, and stores any composition in the in-memory LottieCompositionCache under the
 * cache name. Mode 1 hands the same arguments to LottieCompositionFactory. Any other mode, set by
 * the Processor constructor, reads a work spec's tags from the WorkDatabase into a caller-supplied
 * list and returns the work spec.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

import androidx.room.util.DBUtil;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.model.WorkTagDao_Impl;

import com.airbnb.lottie.L;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.model.LottieCompositionCache;
import com.airbnb.lottie.network.DefaultLottieFetchResult;
import com.airbnb.lottie.network.DefaultLottieNetworkFetcher;
import com.airbnb.lottie.network.FileExtension;
import com.airbnb.lottie.network.NetworkCache;
import com.airbnb.lottie.network.NetworkFetcher;
import com.airbnb.lottie.utils.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

public final class CompositionLoadTask implements Callable {
    /**
     * 0 and 1 select the Lottie paths and any other value selects the work-spec path; the
     * Processor constructor always sets 2.
     */
    public final byte mode;

    /**
     * A Context for the Lottie modes and a Processor for the work-spec mode; call() casts it
     * according to mode.
     */
    public final Object source;

    /**
     * The cache name String for Lottie, or the ArrayList that call() appends tags into.
     */
    public final Serializable payload;
    /**
     * The URL or path for Lottie, the work spec id otherwise.
     */
    public final String cacheKey;

    /**
     * path is stored in cacheKey and cacheName in payload, and call() reads them back the same
     * way.
     */
    public CompositionLoadTask(Context context, String path, String cacheName, byte b) {
        this.mode = b;
        this.source = context;
        this.cacheKey = path;
        this.payload = cacheName;
    }

    /**
     * The caller should keep its reference to tags, since call() adds the looked-up tags to this
     * same list rather than returning them.
     */
    public CompositionLoadTask(Processor processor, ArrayList tags, String workSpecId) {
        this.mode = 2;
        this.source = processor;
        this.payload = tags;
        this.cacheKey = workSpecId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        switch (this.mode) {
            case 0:
                Context context = (Context) this.source;
                String url = this.cacheKey;
                String cacheName = (String) this.payload;
                HashMap taskCache = LottieCompositionFactory.a;
                // Lazily create the shared network fetcher and its cache
                NetworkFetcher fetcher = L.a;
                // Double-checked creation: the field is read again inside the lock, so two threads
                // racing here build only one fetcher. The cache inside it is created the same way
                // under its own lock.
                if (fetcher == null) {
                    synchronized (NetworkFetcher.class) {
                        fetcher = L.a;
                        if (fetcher == null) {
                            // The cache directory provider is built from the application context,
                            // not from the context passed in.
                            Context applicationContext = context.getApplicationContext();
                            NetworkCache networkCache = L.b;
                            if (networkCache == null) {
                                synchronized (NetworkCache.class) {
                                    networkCache = L.b;
                                    if (networkCache == null) {
                                        networkCache = new NetworkCache(new NetworkCacheDirProvider(applicationContext));
                                        L.b = networkCache;
                                    }
                                }
                            }
                            fetcher = new NetworkFetcher(networkCache, new DefaultLottieNetworkFetcher());
                            L.a = fetcher;
                        }
                    }
                }
                // Try the on-disk network cache first
                LottieComposition cachedComposition = null;
                // With a null cacheName the disk cache is skipped and the result is not put into
                // the memory cache at the end, so every such call downloads.
                if (cacheName != null) {
                    NetworkCache cache = fetcher.a;
                    Pair pair = null;
                    try {
                        File file = cache.b(url);
                        if (file != null) {
                            FileInputStream stream = new FileInputStream(file);
                            // The extension comes from the file path suffix: ".../a.zip" is ZIP,
                            // ".../a.gz" is GZIP, anything else is JSON.
                            FileExtension extension = file.getAbsolutePath().endsWith(".zip")
                                    ? FileExtension.ZIP
                                    : file.getAbsolutePath().endsWith(".gz") ? FileExtension.GZIP : FileExtension.JSON;
                            file.getAbsolutePath();
                            Logger.a();
                            pair = new Pair<>(extension, stream);
                        }
                    } catch (FileNotFoundException e) {
                        // no usable cached file
                    }
                    // A missing cached file leaves pair null, and the download path runs.
                    if (pair != null) {
                        FileExtension cachedExtension = (FileExtension) pair.first;
                        InputStream cachedStream = (InputStream) pair.second;
                        int ordinal = cachedExtension.ordinal();
                        LottieResult cachedResult;
                        // Ordinal 1 is parsed as a zip archive, 2 as gzip, and any other as plain
                        // JSON; the context is passed only in the zip case.
                        if (ordinal == 1) {
                            cachedResult = LottieCompositionFactory.g(context, new ZipInputStream(cachedStream), cacheName);
                        } else if (ordinal == 2) {
                            try {
                                cachedResult = LottieCompositionFactory.d(new GZIPInputStream(cachedStream), cacheName);
                            } catch (IOException e) {
                                // A bad gzip header becomes a failed result instead of an
                                // exception.
                                cachedResult = new LottieResult<>(e);
                            }
                        } else {
                            cachedResult = LottieCompositionFactory.d(cachedStream, cacheName);
                        }
                        // A failed parse leaves the composition null, so a corrupt cached file
                        // falls through to a fresh download instead of failing the load.
                        cachedComposition = (LottieComposition) cachedResult.a;
                    }
                }
                LottieResult result;
                if (cachedComposition != null) {
                    result = new LottieResult<>(cachedComposition);
                } else {
                    Logger.a();
                    Logger.a();
                    // Download the composition; the fetch result is always closed
                    DefaultLottieFetchResult fetchResult = null;
                    try {
                        // Any exception from opening the connection or parsing the body is caught
                        // below and returned as a failed LottieResult instead of being thrown.
                        fetchResult = fetcher.b.a(url);
                        boolean successful = false;
                        try {
                            // Integer division accepts exactly 200 to 299: 204/100 is 2, 304/100
                            // is 3. An IOException while reading the code counts as failure.
                            if (fetchResult.a.getResponseCode() / 100 == 2) {
                                successful = true;
                            }
                        } catch (IOException e) {
                            // treated as unsuccessful
                        }
                        if (successful) {
                            // The body stream, content type and cache name go to fetcher.a, which
                            // builds the result.
                            result = fetcher.a(context, url, fetchResult.a.getInputStream(), fetchResult.a.getContentType(), cacheName);
                            Logger.a();
                        } else {
                            // A non-2xx response is reported with the text from fetchResult.a(),
                            // wrapped in an IllegalArgumentException.
                            result = new LottieResult<>(new IllegalArgumentException(fetchResult.a()));
                        }
                    } catch (Exception e) {
                        result = new LottieResult<>(e);
                    } finally {
                        // Closing runs on every outcome once a fetch result exists; a close
                        // failure is only logged and does not replace the result.
                        if (fetchResult != null) {
                            try {
                                fetchResult.close();
                            } catch (IOException e) {
                                Logger.c("LottieFetchResult close failed ", e);
                            }
                        }
                    }
                }
                if (cacheName != null) {
                    LottieComposition composition = (LottieComposition) result.a;
                    if (composition != null) {
                        // Stores the composition, whether it came from disk or network, in the
                        // shared memory cache under cacheName; a failed load stores nothing.
                        LottieCompositionCache.b.a.d(cacheName, composition);
                    }
                }
                return result;
            case 1:
                // Passes the context, path and cache name to LottieCompositionFactory.b and
                // returns its result unchanged.
                return LottieCompositionFactory.b((Context) this.source, this.cacheKey, (String) this.payload);
            default:
                Processor processor = (Processor) this.source;
                ArrayList tags = (ArrayList) this.payload;
                String workSpecId = this.cacheKey;
                String tag = Processor.l;
                WorkDatabase workDatabase = processor.e;
                WorkTagDao_Impl workTagDao = (WorkTagDao_Impl) workDatabase.C();
                workTagDao.getClass();
                workSpecId.getClass();
                // Runs the mode-2 WorkSpecQuery for this id through DBUtil.c and appends every
                // returned tag to the caller's list, keeping what the list already held.
                tags.addAll((List) DBUtil.c(workTagDao.a, true, false, new WorkSpecQuery(workSpecId, (byte) 2)));
                // The return value is the work spec DAO lookup for the same id, separate from the
                // tags placed in payload.
                return ((WorkSpecDao_Impl) workDatabase.B()).c(workSpecId);
        }
    }
}
