/*
 * Loads the country list from a local JSON file picked by a key and hands it to the Countries
 * factory. If that fails, it falls back to the supplied network observable. getResultOfRequest
 * invalidates the factory's cache first, then runs the local parse inside Observable.defer. No
 * scheduler is applied to the defer, so the parse runs on the calling thread; only the fallback
 * moves to the shared pool.
 */
package zaldelin.com.zaldelin.models.networking.requests.strategies;

import com.google.gson.reflect.TypeToken;

import zaldelin.com.zaldelin.models.networking.DtoAbstractFactoryInterface;
import zaldelin.com.zaldelin.models.networking.responses.ResultLangList;
import zaldelin.com.zaldelin.models.networking.responses.ResultResponse;
import zaldelin.com.zaldelin.models.persistent.DataCountries;
import zaldelin.com.zaldelin.models.persistent.LangCountries;
import zaldelin.com.zaldelin.models.persistent.etags.EtagCountries;
import zaldelin.com.zaldelin.networking.ApiServiceLocalParser;
import zaldelin.com.zaldelin.presenters.factories.Countries;
import zaldelin.com.zaldelin.utils.BasicDownloadManager;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.concurrent.ExecutorService;

import rx.Observable;
import rx.schedulers.Schedulers;

public class RequestCountriesFromCache<DTO> implements RequestStrategyInterface<DTO> {

    private static final String TAG = RequestCountriesFromCache.class.getName();

    /**
     * Taken from the BasicDownloadManager singleton at construction; the fallback request
     * subscribes and unsubscribes on it.
     */
    public ExecutorService threadPoolExecutor;

    private String cacheKey;

    public RequestCountriesFromCache(String cacheKey) {
        threadPoolExecutor = BasicDownloadManager.getInstance().getThreadPoolExecutor();
        this.cacheKey = cacheKey;
    }

    @Override
    public void getResultOfRequest(Observable<DTO> observable, DtoAbstractFactoryInterface<DTO> dafi) {
        // Runs before either source is tried, so it happens even when both fail.
        dafi.invalidateCache();

        Observable.defer(() -> {
            try {
                // The key is lower-cased into the file name, so a key of "EN" reads
                // countries_getlist_en.json. A null key throws here and takes the fallback.
                String json = "countries_getlist_" + cacheKey.toLowerCase() + ".json";
                // A dafi that is not a Countries fails the cast below with ClassCastException,
                // which is caught like a parse failure and starts the network request.
                ResultResponse parsedObjectByType = ApiServiceLocalParser.getParsedObjectByType(json,
                        new TypeToken<ResultResponse<ResultLangList<EtagCountries, DataCountries, LangCountries>>>() {
                        });
                ((Countries) dafi).setData(parsedObjectByType);
            } catch (Exception e) {
                Logger.e(TAG, e);
                // Cached file unavailable: fall back to the network request
                observable
                        .subscribeOn(Schedulers.from(threadPoolExecutor))
                        .unsubscribeOn(Schedulers.from(threadPoolExecutor))
                        .subscribe(dataClass -> {
                            try {
                                // A failure while storing network data is reported through
                                // completeParallelRequest, the same signal as a failed request.
                                dafi.setData(dataClass);
                            } catch (Exception ex) {
                                Logger.e(TAG, ex);
                                dafi.completeParallelRequest();
                            }
                        }, throwable1 -> {
                            Logger.e(TAG, throwable1);
                            dafi.completeParallelRequest();
                        });
            }

            // The emitted false is discarded by the empty onNext; it exists only so defer has an
            // Observable to return.
            return Observable.just(false);
        }).subscribe(aBoolean -> {
        }, error -> {
            // Handles throwables that escape the factory, such as one thrown while subscribing the
            // fallback.
            Logger.e(TAG, error);
            dafi.completeParallelRequest();
        });
    }
}
