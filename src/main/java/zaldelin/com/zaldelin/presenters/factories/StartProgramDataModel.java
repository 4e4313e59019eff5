/*
 * Loads the start-page program, its goods list and server notices, either from the local database
 * or from the API service, and publishes them on the default EventBus. getDataViaEventBus uses the
 * cache only when the request asks to show data and the cache strategy is valid; otherwise the
 * request strategy fetches and calls setData. setData writes program and goods rows through their
 * updaters, keeps the notices in memory, posts everything, and then records the response metadata
 * in the cache strategy. Goods and notice events carry the id given to setEventId, which is null
 * until that call.
 */
package zaldelin.com.zaldelin.presenters.factories;

import android.database.sqlite.SQLiteFullException;

import zaldelin.com.zaldelin.ApiServiceFactory;
import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.cache.strategies.StartProgramDataModelCache;
import zaldelin.com.zaldelin.models.eventbus.EventBusMessagesContainerOps;
import zaldelin.com.zaldelin.models.eventbus.GoodsMessageContainer;
import zaldelin.com.zaldelin.models.eventbus.StartGoodsDataContainer;
import zaldelin.com.zaldelin.models.eventbus.StartNoticeDataContainer;
import zaldelin.com.zaldelin.models.eventbus.StartProgramDataContainer;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericParamsBuilder;
import zaldelin.com.zaldelin.models.networking.requests.RequestOptionsBuilder;
import zaldelin.com.zaldelin.models.networking.requests.SimpleRequestBuilderImpl;
import zaldelin.com.zaldelin.models.networking.responses.ResultResponse;
import zaldelin.com.zaldelin.models.persistent.DaoQueries;
import zaldelin.com.zaldelin.models.persistent.DaoStartGood;
import zaldelin.com.zaldelin.models.persistent.DaoStartProgram;
import zaldelin.com.zaldelin.models.persistent.ResultStartProgram;
import zaldelin.com.zaldelin.models.persistent.etags.BaseMetaEtag;
import zaldelin.com.zaldelin.persistent.updaters.UpdateStartGoods;
import zaldelin.com.zaldelin.persistent.updaters.UpdateStartProgram;
import zaldelin.com.zaldelin.utils.BasicDownloadManager;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.List;
import java.util.concurrent.ExecutorService;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.schedulers.Schedulers;

public class StartProgramDataModel extends DtoAbstractFactory<ResultResponse<ResultStartProgram<BaseMetaEtag, DaoStartGood, DaoStartProgram>>, DaoStartGood, BaseMetaEtag>
{
    /**
     * EVENT_NAME is also the category sent in every request built by getRequest.
     */
    public static final String EVENT_NAME      = "#START";
    public static final String EVENT_NAME_INFO = "#START_INFO";
    /**
     * Values for the showData request parameter; only PARAMS_SHOW_DATA lets a valid cache be used.
     */
    public static final int PARAMS_NOT_SHOW_DATA = 0;
    public static final int PARAMS_SHOW_DATA     = 1;

    /**
     * Tag for goods and notice events; null until setEventId is called.
     */
    private String mEventId;

    protected boolean stopEvent = false;
    private ExecutorService mThreadPoolExecutor;
    /**
     * Notices from this instance's last network response; they are not written to the database, so
     * a load served from cache re-posts whatever this holds, which is null before any response.
     */
    private List<String> mNotices = null;

    public StartProgramDataModel(RequestGenericBuilder params)
    {
        mThreadPoolExecutor = BasicDownloadManager.getInstance().getThreadPoolExecutor();

        // The constructor does not throw on a failed cache strategy; the error is logged and
        // posted as ERROR_NO_FREE_SPACE or ERROR_INTERNAL.
        try
        {
            setCacheStrategy(new StartProgramDataModelCache(mDb, params));
        }
        catch (SQLiteFullException e)
        {
            Logger.e(TAG, e);
            postErrorViaEventBus(ErrorCodeMessages.ERROR_NO_FREE_SPACE);
        }
        catch (Exception e)
        {
            Logger.e(TAG, e);
            postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
        }
    }

    /**
     * minPoints and maxPoints are passed to the builder as given, null included; login and
     * password come from DataManager.
     */
    public static SimpleRequestBuilderImpl getRequest(int showData, int startItem, Integer minPoints, Integer maxPoints)
    {
        DataManager dataManager = DataManager.getInstance();
        SimpleRequestBuilderImpl varMap = new SimpleRequestBuilderImpl()
                .setCategory(EVENT_NAME)
                .setOrgunit(dataManager.getCurrentRegionId())
                .setLang(dataManager.getCurrentLanguageAcronym())
                .setStore(dataManager.getCurrentStoreId())
                .setStartItem(startItem)
                .setMinPoints(minPoints)
                .setMaxPoints(maxPoints)
                .setShowData(showData)
                .setLogin(dataManager.getUserLogin())
                .setPass(dataManager.getUserPassword());

        // The order id is added only when DataManager has one.
        if(dataManager.getLastOrderId() != null)
        {
            varMap.setOrder(dataManager.getLastOrderId());
        }

        return varMap;
    }
    @Override
    public void getDataViaEventBus()
    {
        try
        {
            // showData is read back from the request held by the cache strategy, which needs the
            // same RequestGenericParamsBuilder and RequestOptionsBuilder types; a null showData
            // throws on intValue and lands in the catch.
            RequestOptionsBuilder options = (RequestOptionsBuilder) ((RequestGenericParamsBuilder) mCacheStrategy.getRequest().getParams()).getOptions();
            int showData = options.getShowData().intValue();

            // Example: showData 0 always goes to the network, even with a valid cache, while
            // showData 1 uses the cache when it is valid.
            if(showData == PARAMS_SHOW_DATA && mCacheStrategy.isValid())
            {
                postDataViaEventBus();
            }
            else
            {
                mRequestStrategy.getResultOfRequest(ApiServiceFactory.getInstance().getStartProgram(mCacheStrategy.getRequest()), this);
            }
        }
        catch (Exception ex)
        {
            // Failures here are only logged; no error event is posted.
            Logger.e(TAG, ex);
        }
    }

    @Override
    public void setData(ResultResponse<ResultStartProgram<BaseMetaEtag, DaoStartGood, DaoStartProgram>> response) throws Exception
    {
        if(response.getError() != null)
        {
            sendErrorViaEventBus(response.getError().getMessage(), response.getError().getCode(), GoodsMessageContainer.class);
        }
        else
        {
            // SUBDATA and DATA are each optional, so a missing part leaves its stored rows
            // untouched; each updateAndDelete runs while its Observable.just argument is
            // evaluated, on the calling thread, before postDataViaEventBus.
            if(response.getResult().getSUBDATA() != null)
            {
                Observable.just(UpdateStartProgram.updateAndDelete(response.getResult().getSUBDATA(), getDb(), getDeleteStrategy(), getCacheStrategy()))
                        .observeOn(Schedulers.from(mThreadPoolExecutor));
            }

            if(response.getResult().getDATA() != null)
            {
                Observable.just(UpdateStartGoods.updateAndDelete(response.getResult().getDATA(), getDb(), getDeleteStrategy(), getCacheStrategy()))
                        .observeOn(Schedulers.from(mThreadPoolExecutor));
            }

            // Replaces the previous notices even with null, which stops notice events on later
            // posts.
            mNotices = response.getResult().getNOTICE();

            postDataViaEventBus();

            try
            {
                // Metadata is recorded only after the data has been posted; a failure goes to
                // catchError instead of escaping setData.
                Observable.just(getCacheStrategy().updateData(response.getResult().getMETA().getBASE(), response.getResult().getMETA().getMetaETAG()))
                        .observeOn(Schedulers.from(mThreadPoolExecutor));
            }
            catch (Exception ex)
            {
                catchError(TAG, ex);
            }
        }
    }

    @Override
    public void postDataViaEventBus()
    {
        if(!stopEvent)
        {
            // The program is posted only when a row exists, but the goods event is posted even
            // when the list read failed and is null.
            DaoStartProgram startProgram = getDaoStartProgram();

            if(startProgram != null && EventBus.getDefault().hasSubscriberForEvent(StartProgramDataContainer.class))
            {
                EventBus.getDefault().post(new StartProgramDataContainer().setItem(startProgram));
            }

            List<DaoStartGood> list = getDaoStartGoods();

            if(EventBus.getDefault().hasSubscriberForEvent(StartGoodsDataContainer.class))
            {
                EventBus.getDefault().post(new StartGoodsDataContainer().setList(list).setEventName(mEventId));
            }

            // mNotices is set only in setData, so notice events appear only after a network
            // response.
            if(mNotices != null && EventBus.getDefault().hasSubscriberForEvent(StartNoticeDataContainer.class))
            {
                EventBus.getDefault().post(new StartNoticeDataContainer().setList(mNotices).setEventName(mEventId));
            }
        }
    }

    private List<DaoStartGood> getDaoStartGoods()
    {
        List<DaoStartGood> result = null;

        try
        {
            // Goods rows are selected by the base cache value; on failure a GoodsMessageContainer
            // with ERROR_INTERNAL is posted and null returned.
            result = getDataFromDao(getDb().getDaoOfClass(DaoStartGood.class),
                                    DaoQueries.getStartGoods(getCacheStrategy().getBaseCacheValue()));
        }
        catch (Exception ex)
        {
            EventBusMessagesContainerOps cell = new GoodsMessageContainer().setMessageCode(ErrorCodeMessages.ERROR_INTERNAL);

            postErrorViaEventBus(cell);

            Logger.e(TAG, ex);
        }

        return result;
    }

    private DaoStartProgram getDaoStartProgram()
    {
        try
        {
            // Returns the first matching program row, or null when there is none or the query
            // fails.
            List result = getDataFromGenericDao(mDb.getDaoOfClassForRequest(DaoStartProgram.class),
                                                DaoQueries.getStartProgram(getCacheStrategy().getBaseCacheValue()));

            if(!result.isEmpty())
            {
                return (DaoStartProgram) result.get(0);
            }
        }
        catch (Exception ex)
        {
            EventBusMessagesContainerOps cell = new GoodsMessageContainer().setMessageCode(ErrorCodeMessages.ERROR_INTERNAL);

            postErrorViaEventBus(cell);

            Logger.e(TAG, ex);
        }

        return null;
    }

    /**
     * Call before loading, since events posted earlier carry a null event name.
     */
    public void setEventId(String eventId)
    {
        mEventId = eventId;
    }
}
