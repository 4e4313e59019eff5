/*
 * Loads localization data from a local JSON file named after a key and passes it to the
 * LocalizationFactory. If parsing or storing fails, it falls back to the supplied network
 * observable. An EXPIRED cache type makes getResultOfRequest return before doing anything, so
 * setCacheType must be called first to take effect. The local parse runs on the calling thread;
 * only the fallback is scheduled on the shared pool.
 */
package zaldelin.com.zaldelin.models.networking.requests.strategies;

import com.google.gson.reflect.TypeToken;

import zaldelin.com.zaldelin.cache.CacheStrategyTypes;
import zaldelin.com.zaldelin.models.networking.DtoAbstractFactoryInterface;
import zaldelin.com.zaldelin.models.networking.responses.ResultResponse;
import zaldelin.com.zaldelin.models.persistent.ResultLocalization;
import zaldelin.com.zaldelin.models.persistent.etags.EtagLocalization;
import zaldelin.com.zaldelin.networking.ApiServiceLocalParser;
import zaldelin.com.zaldelin.presenters.factories.LocalizationFactory;
import zaldelin.com.zaldelin.utils.BasicDownloadManager;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.concurrent.ExecutorService;

import rx.Observable;
import rx.schedulers.Schedulers;

public class RequestLocalizationFromCache<DTO> implements RequestStrategyInterface<DTO> {

    private final String TAG = RequestLocalizationFromCache.class.getName();

    public ExecutorService threadPoolExecutor;

    private final String cacheKey;

    /**
     * Stays null until setCacheType is called; null behaves like any type other than EXPIRED.
     */
    private CacheStrategyTypes cacheType;

    public RequestLocalizationFromCache(final String cacheKey) {
        threadPoolExecutor = BasicDownloadManager.getInstance().getThreadPoolExecutor();
        this.cacheKey = cacheKey;
    }

    @Override
    public void getResultOfRequest(Observable<DTO> observable, DtoAbstractFactoryInterface<DTO> dafi) {
        // The return comes before invalidateCache, so an EXPIRED strategy leaves the factory
        // untouched and calls none of its callbacks.
        if (cacheType != null && cacheType == CacheStrategyTypes.EXPIRED)
            return;

        dafi.invalidateCache();

        Observable.defer(() -> {
            try {
                // For a key of "De" the file read is getlocalization_de.json; a null key throws
                // and takes the fallback.
                final String json = "getlocalization_" + cacheKey.toLowerCase() + ".json";
                ResultResponse parsedObjectByType = ApiServiceLocalParser.getParsedObjectByType(json,
                        new TypeToken<ResultResponse<ResultLocalization<EtagLocalization>>>() {
                        });
                ((LocalizationFactory) dafi).setData(parsedObjectByType);
            } catch (Exception ignored) {
                // Cached file unavailable: fall back to the network request
                observable
                        .observeOn(Schedulers.from(threadPoolExecutor))
                        .subscribeOn(Schedulers.from(threadPoolExecutor))
                        .subscribe(dtoClass -> {
                            // observeOn moves delivery to the pool, so setData and both error
                            // paths run on a pool thread. The local failure that led here is not
                            // logged.
                            try {
                                dafi.setData(dtoClass);
                            } catch (Exception ex) {
                                Logger.e(TAG, ex);
                                dafi.completeParallelRequest();
                            }
                        }, throwable2 -> {
                            Logger.e(TAG, throwable2);
                            dafi.completeParallelRequest();
                        });
            }

            // The value is ignored; returning it only completes the deferred Observable.
            return Observable.just(false);
        }).subscribe(aBoolean -> {
        }, error -> {
            // Handles throwables that escape the factory, such as one thrown while subscribing the
            // fallback.
            Logger.e(TAG, error);
            dafi.completeParallelRequest();
        });
    }

    public void setCacheType(CacheStrategyTypes cacheType) {
        this.cacheType = cacheType;
    }
}
