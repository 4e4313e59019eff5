/*
 * Loads the "start super" goods and publishes them on the EventBus. If the cache strategy reports
 * valid data, getDataViaEventBus reads it straight from the local database. Otherwise it sends a
 * network request, and the response comes back through setData, which writes the goods and cache
 * meta before a post. The cache strategy, the database, the shared executor, stopEvent and
 * mEventId are shared by all these paths. Call setEventId before fetching, or the posted container
 * carries a null event name.
 */
package zaldelin.com.zaldelin.presenters.factories;

import android.database.sqlite.SQLiteFullException;

import zaldelin.com.zaldelin.ApiServiceFactory;
import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.cache.strategies.StartSuperDataModelCache;
import zaldelin.com.zaldelin.models.eventbus.GoodsMessageContainer;
import zaldelin.com.zaldelin.models.eventbus.StartSuperDataContainer;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.requests.SimpleRequestBuilderImpl;
import zaldelin.com.zaldelin.models.networking.responses.ResultResponse;
import zaldelin.com.zaldelin.models.persistent.DaoQueries;
import zaldelin.com.zaldelin.models.persistent.DaoStartGood;
import zaldelin.com.zaldelin.models.persistent.ResultDataList;
import zaldelin.com.zaldelin.models.persistent.etags.BaseMetaEtag;
import zaldelin.com.zaldelin.persistent.updaters.UpdateStartGoods;
import zaldelin.com.zaldelin.utils.BasicDownloadManager;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.List;
import java.util.concurrent.ExecutorService;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.schedulers.Schedulers;

public class StartSuperDataModel extends DtoAbstractFactory<ResultResponse<ResultDataList<BaseMetaEtag, DaoStartGood>>, DaoStartGood, BaseMetaEtag> {

    /**
     * Sent as the request category by getRequest.
     */
    public static final String EVENT_NAME = "#STARTSUPER";
    private ExecutorService mThreadPoolExecutor;
    /**
     * When true, postDataViaEventBus posts nothing. It is protected so subclasses can silence
     * posting.
     */
    protected boolean stopEvent = false;
    /**
     * Copied into every posted StartSuperDataContainer as its event name. It stays null until
     * setEventId is called.
     */
    private String mEventId;

    public StartSuperDataModel(RequestGenericBuilder genericBuilder) {
        // Taken from the shared download manager and wrapped as an Rx scheduler in setData.
        mThreadPoolExecutor = BasicDownloadManager.getInstance().getThreadPoolExecutor();
        try {

            // The constructor always completes. SQLiteFullException is reported as a no-free-space
            // error and any other exception as an internal error, both through the EventBus.
            setCacheStrategy(new StartSuperDataModelCache(mDb, genericBuilder));

        } catch (SQLiteFullException sqLiteFullException) {
            Logger.e(TAG, sqLiteFullException);
            postErrorViaEventBus(ErrorCodeMessages.ERROR_NO_FREE_SPACE);
        } catch (Exception e) {
            Logger.e(TAG, e);
            postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
        }
    }

    /**
     * Reads region, language, store and credentials from DataManager at call time, so the request
     * reflects the current session for the single item id.
     */
    public static SimpleRequestBuilderImpl getRequest(String id) {
        DataManager dataproxy = DataManager.getInstance();
        return new SimpleRequestBuilderImpl().setCategory(EVENT_NAME)
                .setOrgunit(dataproxy.getCurrentRegionId())
                .setLang(dataproxy.getCurrentLanguageAcronym())
                .setStore(dataproxy.getCurrentStoreId())
                .setSingle(id)
                .setLogin(dataproxy.getUserLogin())
                .setPass(dataproxy.getUserPassword());
    }


    @Override
    public void getDataViaEventBus() {
        try {
            // A valid cache is answered locally with no network call. Otherwise the API call is
            // handed to the request strategy with this object as callback, which later reaches
            // setData. Failures are only logged, so subscribers get no event.
            if (mCacheStrategy.isValid()) {
                postDataViaEventBus();
            } else {
                mRequestStrategy
                        .getResultOfRequest(ApiServiceFactory.getInstance().getStartSuper(mCacheStrategy.getRequest()), this);
            }
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }

    @Override
    public void setData(ResultResponse<ResultDataList<BaseMetaEtag, DaoStartGood>> data) throws Exception {
        // A server error becomes an error event typed as GoodsMessageContainer. Nothing is stored
        // or posted.
        if (data.getError() != null){
            sendErrorViaEventBus(data.getError().getMessage(), data.getError().getCode(), GoodsMessageContainer.class);
            return;
        }

        // A null DATA list skips the database update, but the rows already stored are still posted
        // below.
        if (data.getResult().getDATA() != null){
            // updateAndDelete is called while building the argument to just, so it runs on the
            // calling thread before postDataViaEventBus reads the table.
            Observable.just(UpdateStartGoods.updateAndDelete(data.getResult().getDATA(),getDb(), getDeleteStrategy(), getCacheStrategy()))
                    .observeOn(Schedulers.from(mThreadPoolExecutor));
        }
        // The post happens before the cache meta is updated on the next step. The query therefore
        // uses the base value stored before this response.
        postDataViaEventBus();
        try {
            // updateData is also evaluated immediately. Its failure goes to catchError, while
            // failures in the earlier steps propagate to the caller.
            Observable.just(getCacheStrategy().updateData(data.getResult().getMETA().getBASE(), data.getResult().getMETA().getMetaETAG()))
                    .observeOn(Schedulers.from(mThreadPoolExecutor));
        } catch (Exception e) {
            catchError(TAG, e);
        }
    }

    @Override
    public void postDataViaEventBus() {

        // The database query runs even when no StartSuperDataContainer subscriber exists. Only the
        // post itself is skipped.
        if (!stopEvent) {
            List<DaoStartGood> list = getDaoStartGoods();
            if (EventBus.getDefault().hasSubscriberForEvent(StartSuperDataContainer.class)) {
                EventBus.getDefault().post(new StartSuperDataContainer().setList(list)
                        .setEventName(mEventId));
            }
        }
    }

    private List<DaoStartGood> getDaoStartGoods() {

        List<DaoStartGood> daoGoods = null;

        try {

            // Filters DaoStartGood rows by the cache's base value. On failure an internal error is
            // posted and null is returned, so a posted container can hold a null list.
            daoGoods = getDataFromDao(getDb().getDaoOfClass(DaoStartGood.class), DaoQueries.getStartGoods(getCacheStrategy()
                    .getBaseCacheValue()));
        } catch (Exception e) {
            postErrorViaEventBus(new GoodsMessageContainer().setMessageCode(ErrorCodeMessages.ERROR_INTERNAL));
            Logger.e(TAG, e);
        }
        return daoGoods;
    }

    public void setEventId(String mEventId) {
        this.mEventId = mEventId;
    }
}
