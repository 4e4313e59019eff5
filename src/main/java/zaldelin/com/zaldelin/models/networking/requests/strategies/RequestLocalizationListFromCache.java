/*
 * Loads the list of available localizations from one fixed local JSON file and passes it to the
 * LocalizationsList factory. On any exception it falls back to the supplied network observable.
 * The cache is invalidated first, and the local parse runs synchronously inside Observable.defer
 * on the caller's thread. The fallback subscribes on the shared pool with no retry, and its
 * failures end in completeParallelRequest.
 */
package zaldelin.com.zaldelin.models.networking.requests.strategies;

import com.google.gson.reflect.TypeToken;

import zaldelin.com.zaldelin.models.networking.DtoAbstractFactoryInterface;
import zaldelin.com.zaldelin.models.networking.responses.ResultResponse;
import zaldelin.com.zaldelin.models.persistent.DataLocalizationsList;
import zaldelin.com.zaldelin.models.persistent.ResultLocalizationsList;
import zaldelin.com.zaldelin.models.persistent.etags.EtagLocalizationsList;
import zaldelin.com.zaldelin.networking.ApiServiceLocalParser;
import zaldelin.com.zaldelin.presenters.factories.LocalizationsList;
import zaldelin.com.zaldelin.utils.BasicDownloadManager;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.concurrent.ExecutorService;

import rx.Observable;
import rx.schedulers.Schedulers;

public class RequestLocalizationListFromCache<DTO> implements RequestStrategyInterface<DTO> {

    private final String TAG = RequestLocalizationListFromCache.class.getName();

    /**
     * Taken from the BasicDownloadManager singleton at construction; used to subscribe and
     * unsubscribe the fallback.
     */
    private ExecutorService threadPoolExecutor;

    public RequestLocalizationListFromCache() {
        threadPoolExecutor = BasicDownloadManager.getInstance().getThreadPoolExecutor();
    }

    @Override
    public void getResultOfRequest(Observable<DTO> observable, DtoAbstractFactoryInterface<DTO> dafi) {
        dafi.invalidateCache();

        Observable.defer(() -> {
            try {
                // No key is involved, so every instance reads the same file.
                final String json = "get_localizations_list.json";
                // A dafi that is not a LocalizationsList throws ClassCastException at the cast and
                // also takes the network path.
                ResultResponse parsedObjectByType = ApiServiceLocalParser.getParsedObjectByType(json,
                        new TypeToken<ResultResponse<ResultLocalizationsList<EtagLocalizationsList, DataLocalizationsList>>>() {
                        });
                ((LocalizationsList) dafi).setData(parsedObjectByType);
            } catch (Exception e) {
                Logger.e(TAG, e);
                // Cached file unavailable: fall back to the network request
                observable
                        .subscribeOn(Schedulers.from(threadPoolExecutor))
                        .unsubscribeOn(Schedulers.from(threadPoolExecutor))
                        .subscribe(dtoClass -> {
                            try {
                                // A failure while storing the network result is logged and
                                // signalled the same way as a failed request.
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
            // The emitted value is discarded by the empty onNext below.
            return Observable.just(false);
        }).subscribe(aBoolean -> {
        }, error -> {
            Logger.e(TAG, error);
            dafi.completeParallelRequest();
        });
    }
}
