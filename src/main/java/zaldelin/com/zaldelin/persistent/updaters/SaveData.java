/*
 * Builds two deferred Rx observables that store the PATH and DATA parts of a catalog-pages
 * response, each emitting true or false once subscribed. invoke() has to run before either getter,
 * because until then both fields are null. Each observable starts as a plain true and is replaced
 * only when META lists that tag and the matching payload is non-null. The database work itself is
 * done by UpdatePaths and UpdateCatalogsPages.
 */
package zaldelin.com.zaldelin.persistent.updaters;

import zaldelin.com.zaldelin.models.networking.responses.DatumCatalogWithPages;
import zaldelin.com.zaldelin.models.networking.responses.ResultDataWithPath;
import zaldelin.com.zaldelin.models.networking.responses.ResultResponse;
import zaldelin.com.zaldelin.models.persistent.etags.BaseMetaEtag;
import zaldelin.com.zaldelin.models.persistent.etags.EtagPages;
import zaldelin.com.zaldelin.models.persistent.etags.Etags;
import zaldelin.com.zaldelin.presenters.factories.CatalogsPages;
import zaldelin.com.zaldelin.utils.Logger;

import rx.Observable;
import rx.schedulers.Schedulers;

public class SaveData {
    private static final String TAG = "SaveData";

    /**
     * Holds the result of invoke(); it is still null before invoke() runs.
     */
    private Observable<Boolean> pathObservable;
    private Observable<Boolean> dataObservable;
    /**
     * Supplies the database helper, the delete and cache strategies and the thread pool for both
     * observables.
     */
    private CatalogsPages catalogsPages;
    private ResultResponse<ResultDataWithPath<EtagPages, DatumCatalogWithPages>> data;

    public SaveData(CatalogsPages catalogsPages, ResultResponse<ResultDataWithPath<EtagPages, DatumCatalogWithPages>> data) {
        this.catalogsPages = catalogsPages;
        this.data = data;
    }

    public Observable<Boolean> getPathObservable() {
        return pathObservable;
    }

    public Observable<Boolean> getDataObservable() {
        return dataObservable;
    }

    public SaveData invoke() {
        // Both defaults emit true, so a part with nothing to store counts as success for a caller
        // that combines the two results.
        pathObservable = Observable.just(true);
        dataObservable = Observable.just(true);

        // Without META nothing is scheduled, and both observables keep emitting true.
        if(data.getResult().getMETA() == null)
            return this;

        for (BaseMetaEtag current : data.getResult().getMETA().getMetaETAG()) {
            // valueOf throws IllegalArgumentException when an ID is not an Etags constant name,
            // and that exception leaves invoke(); constants other than PATH and DATA have no case
            // and are ignored.
            switch (Etags.valueOf(current.getID())) {
                case PATH:
                    if (data.getResult().getPATH() != null) {
                        // defer postpones the write until subscription, and each new subscription
                        // writes again; observeOn moves only the delivery of the result onto the
                        // pool's scheduler.
                        pathObservable = Observable.defer(() -> {
                            try {
                                return Observable.just(UpdatePaths.updateAndDeletePaths(
                                        data.getResult().getPATH(),
                                        catalogsPages.getDb(),
                                        catalogsPages.getDeleteStrategy()));
                            } catch (Exception e) {
                                // Any failure becomes a false emission, not an onError, so
                                // subscribers always receive exactly one boolean.
                                Logger.e(TAG, e);
                                return Observable.just(false);
                            }
                        }).observeOn(Schedulers.from(catalogsPages.threadPoolExecutor));
                    }
                    break;
                case DATA:
                    if (data.getResult().getDATA() != null) {
                        // A repeated DATA tag in META builds a new observable that replaces the
                        // earlier one, so only one write is scheduled.
                        dataObservable = Observable.defer(() -> {
                            try {
                                return Observable.just(new UpdateCatalogsPages().update(
                                        data.getResult().getDATA(),
                                        catalogsPages.getDb(),
                                        catalogsPages.getDeleteStrategy(), catalogsPages.getCacheStrategy()));
                            } catch (Exception e) {
                                Logger.e(TAG, e);
                                return Observable.just(false);
                            }
                        }).observeOn(Schedulers.from(catalogsPages.threadPoolExecutor));
                    }
                    break;
            }
        }

        return this;
    }
}
