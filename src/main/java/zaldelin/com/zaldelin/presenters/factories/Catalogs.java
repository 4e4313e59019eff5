/*
 * Loads the catalog list and posts it as CatalogsDataContainer, using cached database rows while
 * the cache strategy allows. When the cache is invalid, it sends a catalogs request through the
 * request strategy, handing over this factory as well. setData takes a server response and builds
 * two deferred jobs: one updates and deletes paths, the other saves catalog data. Both are zipped,
 * and the zip posts the stored catalogs and writes the new etag metadata into the cache strategy.
 * Errors go out as CatalogsMessageContainer, and every error post also completes the parallel
 * request.
 */
package zaldelin.com.zaldelin.presenters.factories;

import android.database.sqlite.SQLiteFullException;

import zaldelin.com.zaldelin.ApiServiceFactory;
import zaldelin.com.zaldelin.cache.strategies.CacheCatalog;
import zaldelin.com.zaldelin.models.eventbus.CatalogsDataContainer;
import zaldelin.com.zaldelin.models.eventbus.CatalogsMessageContainer;
import zaldelin.com.zaldelin.models.eventbus.EventBusMessagesContainer;
import zaldelin.com.zaldelin.models.eventbus.EventBusMessagesContainerOps;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.responses.ResultDataWithPath;
import zaldelin.com.zaldelin.models.networking.responses.ResultResponse;
import zaldelin.com.zaldelin.models.persistent.DaoQueries;
import zaldelin.com.zaldelin.models.persistent.DatumCatalog;
import zaldelin.com.zaldelin.models.persistent.etags.BaseMetaEtag;
import zaldelin.com.zaldelin.models.persistent.etags.EtagCatalogs;
import zaldelin.com.zaldelin.models.persistent.etags.Etags;
import zaldelin.com.zaldelin.persistent.updaters.UpdateCatalogs;
import zaldelin.com.zaldelin.persistent.updaters.UpdatePaths;
import zaldelin.com.zaldelin.utils.BasicDownloadManager;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.List;
import java.util.concurrent.ExecutorService;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.schedulers.Schedulers;

public class Catalogs extends DtoAbstractFactory<ResultResponse<ResultDataWithPath<EtagCatalogs, DatumCatalog>>, DatumCatalog, EtagCatalogs> {

    /**
     * The tag is the runtime class's simple name, so a subclass logs under its own name.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * The pool comes from BasicDownloadManager; every observeOn in this class moves delivery onto
     * it.
     */
    public ExecutorService threadPoolExecutor = BasicDownloadManager.getInstance().getThreadPoolExecutor();

    /**
     * If building the cache strategy fails, a full disk is reported as ERROR_NO_FREE_SPACE and
     * anything else as ERROR_INTERNAL.
     */
    public Catalogs(RequestGenericBuilder requestBuilder) {
        try {
            setCacheStrategy(new CacheCatalog(mDb, requestBuilder));
        } catch (Exception e) {
            if (e instanceof SQLiteFullException)
                postErrorViaEventBus(ErrorCodeMessages.ERROR_NO_FREE_SPACE);
            else
                postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
        }
    }

    /**
     * Получаем данные через EVENTBUS
     */
    @Override
    public void getDataViaEventBus() {

        try {

            // With a valid cache, only stored data is posted and no request is made. Otherwise the
            // state decides what happens first: EXPIRED posts the stored data before the request,
            // and every other state posts nothing until the response is handled.
            if (getCacheStrategy().isValid())
                postDataViaEventBus();
            else {
                //отсылаем текущие данные если статус кеширования истекает
                switch (getCacheStrategy().getCacheStrategyTypes()) {
                    case EXPIRED:
                        postDataViaEventBus();
                        break;
                    default:
                        break;
                }

                getRequestStrategy()
                        .getResultOfRequest(ApiServiceFactory.getInstance().getCatalogs(getCacheStrategy().getRequest()), this);
            }

        } catch (Exception e) {
            // Any failure here, including one from building the request, is handed to catchError
            // with this class's tag.
            catchError(TAG, e);
        }
    }

    @Override
    public void setData(ResultResponse<ResultDataWithPath<EtagCatalogs, DatumCatalog>> response) throws Exception {
        if (response != null) {

            //проверяем наличие ошибки от сервера
            if (response.getError() != null) {
                // When the server reports an error, its message and code are forwarded and nothing
                // is stored. The metadata is left unchanged as well.
                sendErrorViaEventBus(response.getError().getMessage(), response.getError().getCode(), CatalogsMessageContainer.class);
                return;
            }

            // Both observables start as just(true), so the zip still emits once when META is null
            // or when a path or data section is missing.
            Observable<Boolean> updateObservableDeleteCatalogs = Observable.just(true);
            Observable<Boolean> insertObservableSaveCatalogs = Observable.just(true);

            //проверяем не пустой ли пакет от сервера прислал
            if (response.getResult().getMETA() != null)
                for (BaseMetaEtag elMetaEtag : response.getResult().getMETA().getMetaETAG()) {

                    // An etag ID that matches no Etags constant makes valueOf throw
                    // IllegalArgumentException out of setData. Constants other than PATH and DATA
                    // leave both observables unchanged.
                    switch (Etags.valueOf(elMetaEtag.getID())) {
                        case PATH:

                            // The defer body runs only when the zip subscribes, on the subscribing
                            // thread; observeOn moves only the emitted value onto the pool. A
                            // failure posts ERROR_INTERNAL and emits false.
                            if (response.getResult().getPATH() != null)
                                updateObservableDeleteCatalogs = Observable.defer(() -> {
                                    try {
                                        return Observable.just(UpdatePaths.updateAndDeletePaths(response.getResult().getPATH(), getDb(), getDeleteStrategy()));
                                    } catch (Exception e) {
                                        Logger.e(TAG, e);
                                        postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
                                    }
                                    return Observable.just(false);
                                }).observeOn(Schedulers.from(threadPoolExecutor));
                            break;

                        case DATA:

                            // Same pattern as PATH, but it saves catalog data and reports
                            // SQLiteFullException as ERROR_NO_FREE_SPACE.
                            if (response.getResult().getDATA() != null)
                                insertObservableSaveCatalogs = Observable.defer(() -> {
                                    try {
                                        return Observable.just(new UpdateCatalogs().update(response.getResult().getDATA(), getDb(), getDeleteStrategy(), getCacheStrategy()));
                                    } catch (Exception e) {
                                        Logger.e(TAG, e);
                                        if (e instanceof SQLiteFullException)
                                            postErrorViaEventBus(ErrorCodeMessages.ERROR_NO_FREE_SPACE);
                                        else
                                            postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
                                    }
                                    return Observable.just(false);
                                }).observeOn(Schedulers.from(threadPoolExecutor));
                            break;
                    }
                }

            //Мы добавили в зип IO операции, и целотелюную подписку
            Observable.zip(updateObservableDeleteCatalogs, insertObservableSaveCatalogs, (aBooleanDelete, aBooleanInsert) -> {
                // Runs once both jobs have emitted a value. The booleans are ignored, so stored
                // data is posted even when a job emitted false. updateData is evaluated while just
                // is built, still inside this function; only its result is delivered on the pool.
                try {
                    //Получение данных с БД
                    postDataViaEventBus();

                    //И запись новых меток в кеш, записываем метаданные
                    Observable.just(getCacheStrategy().updateData(response.getResult().getMETA().getBASE(), response.getResult().getMETA().getMetaETAG()))
                            .observeOn(Schedulers.from(threadPoolExecutor))
                            .subscribe(
                                    (aBoolean) -> {
                                    },
                                    (throwable1) -> {
                                        // A failure while delivering the metadata result is
                                        // reported as ERROR_INTERNAL; the catalogs have already
                                        // been posted by then.
                                        postErrorViaEventBus(new EventBusMessagesContainer().setMessageCode(ErrorCodeMessages.ERROR_INTERNAL));
                                        Logger.e(TAG, throwable1);
                                    },
                                    () -> {
                                        Logger.d(TAG, "Meta goods Catalog | completed");
                                    });
                } catch (Exception e) {
                    // An exception in the posting or metadata step makes the zip emit false after
                    // reporting ERROR_INTERNAL.
                    Logger.e(TAG, e);
                    postErrorViaEventBus(new EventBusMessagesContainer().setMessageCode(ErrorCodeMessages.ERROR_INTERNAL));
                    return false;
                }
                return true;
            })
                    .observeOn(Schedulers.from(threadPoolExecutor))
                    .subscribe((aBoolean) -> {
                    }, (throwable) -> {
                        // Errors raised anywhere in the zip chain end here and are reported as
                        // ERROR_INTERNAL.
                        postErrorViaEventBus(new EventBusMessagesContainer().setMessageCode(ErrorCodeMessages.ERROR_INTERNAL));
                        Logger.e(TAG, throwable);
                    }, () -> {
                        Logger.d(TAG, "ZIP Catalogs | completed");
                    });


        }//иначе если пустой пакет кидаем шину последнией выгруженной и скачанной версией
        else {
            // A null response still gives subscribers the data already in the database.
            postDataViaEventBus();
        }

    }

    @Override
    public void postDataViaEventBus() {

        // Rows are selected with the cached DATA etag value, so the posted catalogs match the
        // stored metadata version. An empty result is reported as CATALOGS_ARE_NOT_EXIST rather
        // than as an empty list.
        if (EventBus.getDefault().hasSubscriberForEvent(CatalogsDataContainer.class)) {

            try {
                List<DatumCatalog> list =
                        getDataFromDao(
                                mDb.getDaoOfClassForRequest(DatumCatalog.class),
                                DaoQueries.getCatalogs(mCacheStrategy.getValue(Etags.DATA))
                        );
                if (list.size() == 0)
                    postErrorViaEventBus(new EventBusMessagesContainer().setMessageCode(ErrorCodeMessages.CATALOGS_ARE_NOT_EXIST));
                else
                    EventBus.getDefault().post(new CatalogsDataContainer().setList(list));

            } catch (Exception e) {
                Logger.e(TAG, e);
                postErrorViaEventBus(new EventBusMessagesContainer().setMessageCode(ErrorCodeMessages.ERROR_INTERNAL));
            }
        }

        // This runs whether or not anything subscribed and whether or not the query failed.
        completeParallelRequestIfCacheIsInvalid();
    }

    /**
     * Кидаем сообщение в эвенбас про то что событие есть ошибка
     *
     * @param errorCodeMessages - поле ошибки
     */
    @Override
    public void postErrorViaEventBus(EventBusMessagesContainerOps errorCodeMessages) {
        // The cast requires an ErrorCodeMessages code. The parallel request is completed even when
        // nobody subscribes to the error.
        if (EventBus.getDefault().hasSubscriberForEvent(CatalogsMessageContainer.class))
            EventBus.getDefault().post(new CatalogsMessageContainer().setMessageCode((ErrorCodeMessages) errorCodeMessages.getMessageCode()));

        completeParallelRequest();
    }
}
