/*
 * Stores the metadata of a catalog-pages response through a cache strategy and reports failures
 * through CatalogsPages. The constructor keeps the CatalogsPages object and the response. invoke
 * passes the response's META base and etag to cs.updateData and observes the outcome on the
 * CatalogsPages thread pool. On error it logs and posts ERROR_INTERNAL through the CatalogsPages
 * event bus.
 */
package zaldelin.com.zaldelin.persistent.updaters;

import zaldelin.com.zaldelin.cache.CacheStrategy;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.networking.responses.DatumCatalogWithPages;
import zaldelin.com.zaldelin.models.networking.responses.ResultDataWithPath;
import zaldelin.com.zaldelin.models.networking.responses.ResultResponse;
import zaldelin.com.zaldelin.models.persistent.etags.EtagPages;
import zaldelin.com.zaldelin.presenters.factories.CatalogsPages;
import zaldelin.com.zaldelin.utils.Logger;

import rx.Observable;
import rx.schedulers.Schedulers;

public class UpdateMetadata {

    private final String TAG = getClass().getSimpleName();

    private CatalogsPages catalogsPages;
    private ResultResponse<ResultDataWithPath<EtagPages, DatumCatalogWithPages>> data;


    public UpdateMetadata(CatalogsPages catalogsPages, ResultResponse<ResultDataWithPath<EtagPages, DatumCatalogWithPages>> data) {
        this.catalogsPages = catalogsPages;
        this.data = data;
    }

    public void invoke (CacheStrategy<EtagPages> cs) throws Exception {
        // Observable.just takes a value that is already computed, so updateData runs synchronously
        // on the calling thread before any scheduling. An exception it throws leaves invoke
        // directly and never reaches the error callback. observeOn only moves the callbacks onto
        // the executor, and the emitted result is ignored.
        Observable.just(cs.updateData(data.getResult().getMETA().getBASE(), data.getResult().getMETA().getMetaETAG()))
                .observeOn(Schedulers.from(catalogsPages.threadPoolExecutor))
                .subscribe(
                        (updateVersions) -> {
                        },
                        (e) -> {
                            Logger.e(TAG, e);
                            catalogsPages.postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
                        },
                        () -> Logger.d(TAG, "Meta goods Catalog | complete")
                );
    }
}
