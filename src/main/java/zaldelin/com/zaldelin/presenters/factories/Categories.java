/*
 * Serves category lists to the UI through the greenrobot EventBus, reading them from the local
 * database and refreshing them from the network when the cache strategy reports stale data. A read
 * either posts rows for a parent id straight away or, when the cache is invalid, sends a
 * categories request whose response arrives in setData. setData writes the category, language and
 * path parts, hands each result to the shared download pool, and waits for all three with a zip.
 * It then posts the fresh rows and stores the new cache metadata. Each error is posted as a
 * CategoriesMessageContainer and also completes the parallel request.
 */
package zaldelin.com.zaldelin.presenters.factories;

import android.database.sqlite.SQLiteFullException;

import zaldelin.com.zaldelin.ApiServiceFactory;
import zaldelin.com.zaldelin.cache.strategies.CacheCategories;
import zaldelin.com.zaldelin.models.eventbus.CategoriesMessageContainer;
import zaldelin.com.zaldelin.models.eventbus.DataCategoriesContainer;
import zaldelin.com.zaldelin.models.eventbus.EventBusMessagesContainerOps;
import zaldelin.com.zaldelin.models.eventbus.GoodsMessageContainer;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.responses.ResultLangList;
import zaldelin.com.zaldelin.models.networking.responses.ResultResponse;
import zaldelin.com.zaldelin.models.persistent.DaoQueries;
import zaldelin.com.zaldelin.models.persistent.DataCategories;
import zaldelin.com.zaldelin.models.persistent.LangCategories;
import zaldelin.com.zaldelin.models.persistent.etags.BaseMetaEtag;
import zaldelin.com.zaldelin.models.persistent.etags.EtagCategories;
import zaldelin.com.zaldelin.models.persistent.etags.Etags;
import zaldelin.com.zaldelin.persistent.updaters.UpdateCategories;
import zaldelin.com.zaldelin.persistent.updaters.UpdateLang;
import zaldelin.com.zaldelin.persistent.updaters.UpdatePaths;
import zaldelin.com.zaldelin.utils.BasicDownloadManager;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.List;
import java.util.concurrent.ExecutorService;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.schedulers.Schedulers;

public class Categories extends DtoAbstractFactory<ResultResponse<ResultLangList<EtagCategories, DataCategories, LangCategories>>, DataCategories, EtagCategories>{

    /**
     * Holds the runtime simple class name, used as the log tag for the Logger calls and catchError
     * in this class.
     */
    private final String TAG = getClass().getSimpleName();
    /**
     * Attached to each DataCategoriesContainer posted here; stays null until setEventName is
     * called.
     */
    private String mEventName;
    /**
     * Executor from the BasicDownloadManager singleton; each database update and the zip in
     * setData hand their results to it through observeOn.
     */
    public ExecutorService threadPoolExecutor = BasicDownloadManager.getInstance().getThreadPoolExecutor();
    /**
     * When true, postDataViaEvent posts neither data nor the empty-data error, but still runs the
     * completion step.
     */
    private boolean stopEvent = false;


    @Override
    public void setStopEvent(boolean stopEvent) {
        this.stopEvent = stopEvent;
    }

    /**
     * If building the cache strategy fails, the error is posted at once, as ERROR_NO_FREE_SPACE
     * for a full disk and ERROR_INTERNAL otherwise, and no strategy is set.
     */
    public Categories(RequestGenericBuilder builder){
        try {
            setCacheStrategy( new CacheCategories(mDb, builder));
        } catch ( Exception e){
            if (e instanceof SQLiteFullException) {
                postErrorViaEventBus(ErrorCodeMessages.ERROR_NO_FREE_SPACE);
            } else {
                postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
            }
        }
    }

    @Override
    public void getDataViaEventBus() {
        try {
            // A valid cache posts rows from the database and sends no request. An invalid cache
            // first runs postDataOnlyIfCacheWasExpired, then sends the categories request built by
            // the cache strategy, passing this factory as the receiver of the result.
            if (getCacheStrategy().isValid()) {
                postDataViaEventBus();
            } else {
                    postDataOnlyIfCacheWasExpired();
                    getRequestStrategy().getResultOfRequest(ApiServiceFactory.getInstance().getCategories(getCacheStrategy().getRequest()), this);
            }
        } catch (Exception e){
            // Any exception from the cache check or the request goes to catchError with this
            // class's tag.
            catchError(TAG, e);
        }
    }

    /**
     * A null parent id takes the full cache-or-network path of getDataViaEventBus(). Any other id,
     * including "", posts straight from the database without checking cache validity.
     */
    public void getDataViaEventBus(String parentId) {
        if(parentId == null) {
            getDataViaEventBus();
        } else {
            postDataViaEvent(parentId);
        }
    }

    @Override
    public void postDataViaEventBus() {
        // The empty parent id is the same one the no-argument getData() uses.
        postDataViaEvent("");
    }

    public void postDataViaEvent(String parentId){
        if (!stopEvent) {
            // getData returns null when the query throws, so a null result and an empty list both
            // end as ERROR_NULL below.
            List<DataCategories> data = getData(parentId);
            if (data != null && !data.isEmpty()) {
                EventBus.getDefault().post(new DataCategoriesContainer().setList(data).setEventName(mEventName));
            } else {
                postErrorViaEventBus(ErrorCodeMessages.ERROR_NULL);
            }
        }
        // Runs even when stopEvent suppressed the post, so the completion step is never skipped.
        completeParallelRequestIfCacheIsInvalid();
    }

    @Override
    public void getDataViaEventBusOnlyIfCacheIsInvalid(){
        try {
            if (!getCacheStrategy().isValid()) {
                getRequestStrategy().getResultOfRequest(ApiServiceFactory.getInstance().getCategories(getCacheStrategy().getRequest()), this);
            }
        } catch (Exception e){
            catchError(TAG, e);
        }
        completeParallelRequestIfCacheIsInvalid();
    }

    @Override
    public DataCategories getDatum() {
        // This factory works only with lists; the single-item accessor always returns null.
        return null;
    }

    @Override
    public List<DataCategories> getData() {
        return getData("");
    }

    @Override
    public void setData(ResultResponse<ResultLangList<EtagCategories, DataCategories, LangCategories>> result) throws Exception {
        try {
            if (result.getError() != null){
                sendErrorViaEventBus(result.getError().getMessage(), result.getError().getCode(), CategoriesMessageContainer.class);
                return;
            }

            // Each part defaults to an Observable of true, so the zip below still emits when the
            // response carries no etag for that part. For example, a response with only a LANG
            // etag zips (true, langResult, true).
            Observable<Boolean> categories = Observable.just(true);
            Observable<Boolean> lang = Observable.just(true);
            Observable<Boolean> path = Observable.just(true);

            if (null != result.getResult().getMETA().getMetaETAG()) {
                for (BaseMetaEtag etag : result.getResult().getMETA().getMetaETAG()) {
                    // Etags.valueOf throws IllegalArgumentException for an ID that names no
                    // constant; the outer catch turns that into ERROR_INTERNAL before the zip is
                    // subscribed.
                    switch (Etags.valueOf(etag.getID())) {
                        case DATA:
                            // defer delays the database write until the zip subscribes. A failure
                            // posts ERROR_INTERNAL and emits false instead of an error, so the zip
                            // still combines and data is still posted.
                            categories = Observable.defer(() -> {
                                try {
                                    return Observable.just(UpdateCategories.updateAndDeleteCategories(result.getResult().getDATA(), getDb(), getDeleteStrategy(), getCacheStrategy()));
                                } catch (Exception e) {
                                    Logger.e(TAG, e);
                                    postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
                                    return Observable.just(false);
                                }
                            }).observeOn(Schedulers.from(threadPoolExecutor));
                            break;
                        case LANG:
                            lang = Observable.defer(() -> {
                                try {
                                    return Observable.just(UpdateLang.updateAndDeleteLang(result.getResult().getLANG(), getDb(), getDeleteStrategy(), getCacheStrategy()));
                                } catch (Exception e) {
                                    Logger.e(TAG, e);
                                    if (e instanceof SQLiteFullException) {
                                        postErrorViaEventBus(ErrorCodeMessages.ERROR_NO_FREE_SPACE);
                                    } else {
                                        postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
                                    }
                                    return Observable.just(false);
                                }
                            }).observeOn(Schedulers.from(threadPoolExecutor));
                            break;
                        case PATH:
                            // A PATH etag without a path payload keeps the default true for this
                            // part.
                            if (result.getResult().getPATH() != null) {
                                path = Observable.defer(() -> {
                                    try {
                                        return Observable.just(UpdatePaths.updateAndDeletePaths(result.getResult().getPATH(), getDb(), mDeleteStrategy));
                                    } catch (Exception e) {
                                        Logger.e(TAG, e);
                                        if (e instanceof SQLiteFullException) {
                                            postErrorViaEventBus(ErrorCodeMessages.ERROR_NO_FREE_SPACE);
                                        } else {
                                            postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
                                        }
                                        return Observable.just(false);
                                    }
                                }).observeOn(Schedulers.from(threadPoolExecutor));
                            }
                            break;
                    }
                }

                // zip waits for one value from each of the three parts, so rows are posted and
                // metadata stored only after every write has returned true or false. The Boolean
                // values themselves are not inspected.
                Observable.zip(categories, lang, path, (b, b2, b3) -> {
                    try {
                        postDataViaEventBus();
                        // updateData runs while the argument to just() is evaluated, after the
                        // post. Only an exception thrown there reaches the catch below.
                        Observable.just(getCacheStrategy().updateData(result.getResult().getMETA().getBASE(), result.getResult().getMETA().getMetaETAG()))
                                .observeOn(Schedulers.from(threadPoolExecutor))
                                .subscribe(b4 -> {
                                }, e -> Logger.e(TAG, e));
                    } catch (Exception e) {
                        Logger.e(TAG, e);
                        return Observable.error(new Throwable(e));
                    }
                    return true;
                }).observeOn(Schedulers.from(threadPoolExecutor))
                        .subscribe(data -> {
                        }, error -> Logger.e(TAG, error), () -> Logger.d(TAG, "ZIP complete"));
            } else {
                // A response without a meta etag list writes nothing. The GoodsMessageContainer
                // only carries the code, which the overload below re-posts as a
                // CategoriesMessageContainer.
                postErrorViaEventBus(new GoodsMessageContainer().setMessageCode(ErrorCodeMessages.ERROR_INTERNAL));
            }
        } catch (Exception e) {
            Logger.e(TAG, e);
            // Errors thrown while building the chain land here, such as a full disk or an unknown
            // etag ID.
            if (e instanceof SQLiteFullException) {
                postErrorViaEventBus(ErrorCodeMessages.ERROR_NO_FREE_SPACE);
            } else {
                postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
            }
        }
    }

    /**
     * Queries category rows for the cached language value (Etags.LANG) and the given parent id.
     * Returns null if the DAO lookup or the query throws.
     */
    public List<DataCategories> getData(String parenId) {
        try {
            return getDataFromDao(getDb().getDaoOfClass(DataCategories.class), DaoQueries.getCategories(getCacheStrategy().getValue(Etags.LANG), parenId));
        } catch (Exception e){
            Logger.e(TAG, e);
        }
        return null;
    }

    @Override
    public void postErrorViaEventBus(EventBusMessagesContainerOps errorContainer) {
        // Posts only when something subscribes to CategoriesMessageContainer, copying the code and
        // message from the given container. The parallel request is completed either way.
        if (EventBus.getDefault().hasSubscriberForEvent(CategoriesMessageContainer.class)){
            EventBus.getDefault().post(new CategoriesMessageContainer().setMessageCode((ErrorCodeMessages) errorContainer.getMessageCode()).setMessage((String) errorContainer.getMessage()));
        }
        completeParallelRequest();
    }

    @Override
    public void postErrorViaEventBus(ErrorCodeMessages errorCodeMessages) {
        if (EventBus.getDefault().hasSubscriberForEvent(CategoriesMessageContainer.class)){
            EventBus.getDefault().post(new CategoriesMessageContainer().setMessageCode(errorCodeMessages));
        }
        completeParallelRequest();
    }

    /**
     * Must be set before data is posted if the posted container is to carry a name.
     */
    public void setEventName(String eventName){
        mEventName = eventName;
    }
}
