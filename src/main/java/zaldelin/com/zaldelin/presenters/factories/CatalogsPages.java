/*
 * Loads the pages of one catalog, chosen by id, and posts them as CatalogsPagesDataContainer
 * tagged with the stored event name and event id. It follows the catalogs flow: use the cache when
 * it is valid, otherwise request, optionally posting stored data first when the cache is EXPIRED.
 * Saving the response is left to SaveData, which builds the path and data observables.
 * UpdateMetadata writes the new etags after the zip. Failures go to setNotifyAboutTheInnerError,
 * or to CatalogsPagesMessageContainer, and each error post completes the parallel request.
 */
package zaldelin.com.zaldelin.presenters.factories;

import zaldelin.com.zaldelin.ApiServiceFactory;
import zaldelin.com.zaldelin.cache.strategies.CacheCatalogPages;
import zaldelin.com.zaldelin.models.eventbus.CatalogsPagesDataContainer;
import zaldelin.com.zaldelin.models.eventbus.CatalogsPagesMessageContainer;
import zaldelin.com.zaldelin.models.eventbus.EventBusMessagesContainerOps;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.responses.DatumCatalogWithPages;
import zaldelin.com.zaldelin.models.networking.responses.ResultDataWithPath;
import zaldelin.com.zaldelin.models.networking.responses.ResultResponse;
import zaldelin.com.zaldelin.models.persistent.DaoQueries;
import zaldelin.com.zaldelin.models.persistent.DatumPage;
import zaldelin.com.zaldelin.models.persistent.etags.EtagPages;
import zaldelin.com.zaldelin.models.persistent.etags.Etags;
import zaldelin.com.zaldelin.persistent.updaters.SaveData;
import zaldelin.com.zaldelin.persistent.updaters.UpdateMetadata;
import zaldelin.com.zaldelin.utils.BasicDownloadManager;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.concurrent.ExecutorService;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.schedulers.Schedulers;

public class CatalogsPages extends DtoAbstractFactory<ResultResponse<ResultDataWithPath<EtagPages, DatumCatalogWithPages>>, DatumCatalogWithPages, EtagPages> {

    private final String TAG = getClass().getSimpleName();

    public ExecutorService threadPoolExecutor = BasicDownloadManager.getInstance().getThreadPoolExecutor();

    /**
     * This stays null until getDataViaEventBus(String) runs, and while it is null
     * postDataViaEventBus posts nothing.
     */
    private String id = null;

    /**
     * The event id and event name are copied into every posted data container.
     */
    private int eventId = 0;
    private String eventName = "";

    /**
     * Any failure while building the cache strategy is reported as ERROR_INTERNAL, with no special
     * case for a full disk.
     */
    public CatalogsPages(RequestGenericBuilder requestBuilder) {
        try {
            setCacheStrategy(new CacheCatalogPages(mDb, requestBuilder));
        } catch (Exception e) {
            Logger.e(TAG, e);
            postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
        }
    }

    @Override
    public void getDataViaEventBusOnlyIfCacheIsInvalid(){
        // Stored data is never posted here; the request goes out only for an invalid cache, and
        // data arrives later through the response path.
        try {

            if (!getCacheStrategy().isValid())
                getRequestStrategy()
                        .getResultOfRequest(ApiServiceFactory.getInstance().getCatalogsPages(getCacheStrategy().getRequest()), this);

        } catch (Exception e) {
            catchError(TAG, e);
        }
    }

    /**
     * Получаем данные через EVENTBUS
     */
    @Override
    public void getDataViaEventBus() {

        try {

            // The decision logic matches the catalogs flow; any failure goes to
            // setNotifyAboutTheInnerError.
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
                        .getResultOfRequest(ApiServiceFactory.getInstance().getCatalogsPages(getCacheStrategy().getRequest()), this);
            }

        } catch (Exception e) {
            setNotifyAboutTheInnerError(e);
        }
    }

    /**
     * The id stays set after this call and is read again by the asynchronous post after the zip.
     * Changing it before a response arrives changes which catalog's pages are posted.
     */
    public void getDataViaEventBus(String identificator) {
        id = identificator;
        getDataViaEventBus();
    }

    @Override
    public void setData(ResultResponse<ResultDataWithPath<EtagPages, DatumCatalogWithPages>> response) throws Exception {
        // A null response does nothing here, and no stored data is posted.
        if (response != null) {

            //проверяем наличие ошибки от сервера
            if (response.getError() != null) {
                sendErrorViaEventBus(response.getError().getMessage(), response.getError().getCode(), CatalogsPagesMessageContainer.class);
                return;
            }

            // SaveData is invoked on the response to produce the two observables that the zip
            // waits for.
            SaveData saveData = new SaveData(this, response).invoke();
            saveMetadataAndPostResults(response, saveData.getPathObservable(), saveData.getDataObservable());

        }
    }

    private void saveMetadataAndPostResults(ResultResponse<ResultDataWithPath<EtagPages, DatumCatalogWithPages>> response,
                                            Observable<Boolean> updateObservableDeletePages,
                                            Observable<Boolean> insertObservableSaveCatalogsPages) {

        //Мы добавили в зип IO операции, и целотелюную подписку
        Observable.zip(updateObservableDeletePages, insertObservableSaveCatalogsPages, (aBooleanDelete, aBooleanInsert) -> {
            // Runs once both observables have emitted a value, and ignores the booleans. It posts
            // the stored pages and then writes the metadata through UpdateMetadata into
            // mCacheStrategy. An exception is reported and makes the zip emit false.
            try {
                //Получение данных с БД
                postDataViaEventBus();

                //И запись новых меток в кеш, записываем метаданные
                new UpdateMetadata(this, response).invoke(mCacheStrategy);

            } catch (Exception e) {
                setNotifyAboutTheInnerError(e);
                return false;
            }
            return true;
        }).observeOn(Schedulers.from(threadPoolExecutor)).subscribe((aBoolean) -> {
                }, this::setNotifyAboutTheInnerError
                , () -> {
                    Logger.d(TAG, "ZIP Catalogs | complete");
                });
    }

    @Override
    public void postDataViaEventBus() {

        // Returning here also skips completeParallelRequestIfCacheIsInvalid, so without an id the
        // parallel request is not completed by this method.
        if (id == null)
            return;

        if (EventBus.getDefault().hasSubscriberForEvent(CatalogsPagesDataContainer.class)) {
            try {
                // Pages are selected by the cached DATA etag value together with the catalog id;
                // the result is sent even when the list is empty.
                EventBus.getDefault().post(((CatalogsPagesDataContainer) new CatalogsPagesDataContainer()
                        .setEventName(eventName)
                        .setEventId(eventId))
                        .setList(getDataFromGenericDao(
                                mDb.getDaoOfClassForRequest(DatumPage.class),
                                DaoQueries.getPagesInCatalogs(mCacheStrategy.getValue(Etags.DATA), id)
                        ))
                );
            } catch (Exception e) {
                setNotifyAboutTheInnerError(e);
            }
        }

        completeParallelRequestIfCacheIsInvalid();
    }

    /**
     * Кидаем сообщение в эвенбас про то что событие есть ошибка
     *
     * @param errorCodeMessages - поле ошибки
     */
    @Override
    public void postErrorViaEventBus(ErrorCodeMessages errorCodeMessages) {
        // Takes the code directly; the overload below extracts it from a container and casts it.
        // Both complete the parallel request even when nobody subscribes.
        if (EventBus.getDefault().hasSubscriberForEvent(CatalogsPagesMessageContainer.class)) {
            EventBus.getDefault().post(new CatalogsPagesMessageContainer().setMessageCode(errorCodeMessages));
        }

        completeParallelRequest();
    }

    @Override
    public void postErrorViaEventBus(EventBusMessagesContainerOps errorCodeMessages) {
        if (EventBus.getDefault().hasSubscriberForEvent(CatalogsPagesMessageContainer.class)) {
            EventBus.getDefault().post(new CatalogsPagesMessageContainer().setMessageCode((ErrorCodeMessages) errorCodeMessages.getMessageCode()));
        }

        completeParallelRequest();
    }

    /**
     * These values are read by the next postDataViaEventBus. setEventName returns this so it can
     * be chained, but setEventId returns nothing.
     */
    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public CatalogsPages setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }
}
