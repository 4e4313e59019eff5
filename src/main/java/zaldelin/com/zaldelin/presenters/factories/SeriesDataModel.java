/*
 * Loads the series list for the current region, language and store, serving it from the local
 * database when the cache strategy reports it valid and otherwise requesting it from the API
 * service. The request strategy hands the response back to setData, which writes the rows through
 * UpdateSeries, posts them, and then stores the response's base and ETag metadata in the cache
 * strategy. Readers receive results as SeriesDataContainer events on the default EventBus and
 * failures as error events, so they subscribe before getDataViaEventBus is called.
 */
package zaldelin.com.zaldelin.presenters.factories;

import android.database.sqlite.SQLiteFullException;

import zaldelin.com.zaldelin.ApiServiceFactory;
import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.cache.strategies.SeriesDataModelCache;
import zaldelin.com.zaldelin.models.eventbus.BannerMessageContainer;
import zaldelin.com.zaldelin.models.eventbus.EventBusMessagesContainerOps;
import zaldelin.com.zaldelin.models.eventbus.SeriesDataContainer;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.requests.SimpleRequestBuilderImpl;
import zaldelin.com.zaldelin.models.networking.responses.ResultResponse;
import zaldelin.com.zaldelin.models.persistent.DaoQueries;
import zaldelin.com.zaldelin.models.persistent.DaoSeries;
import zaldelin.com.zaldelin.models.persistent.ResultDataList;
import zaldelin.com.zaldelin.models.persistent.etags.BaseMetaEtag;
import zaldelin.com.zaldelin.persistent.updaters.UpdateSeries;
import zaldelin.com.zaldelin.utils.BasicDownloadManager;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.List;
import java.util.concurrent.ExecutorService;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.schedulers.Schedulers;

public class SeriesDataModel extends DtoAbstractFactory<ResultResponse<ResultDataList<BaseMetaEtag, DaoSeries>>, DaoSeries, BaseMetaEtag>
{
    /**
     * postDataViaEventBus posts only while this is false; nothing in this class sets it.
     */
    protected boolean stopEvent = false;
    /**
     * Shared pool from BasicDownloadManager, used only as the scheduler for the observables built
     * in setData.
     */
    private ExecutorService mThreadPoolExecutor;

    public SeriesDataModel(RequestGenericBuilder params)
    {
        mThreadPoolExecutor = BasicDownloadManager.getInstance().getThreadPoolExecutor();

        // The constructor does not throw when the cache strategy cannot be built: a full disk is
        // reported as ERROR_NO_FREE_SPACE and any other failure as ERROR_INTERNAL.
        try
        {
            setCacheStrategy(new SeriesDataModelCache(mDb, params));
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
     * Builds the request parameters from DataManager's current region id, language acronym and
     * store id, the store going in through setIdpstore.
     */
    public static SimpleRequestBuilderImpl getRequest()
    {
        DataManager dataManager = DataManager.getInstance();
        SimpleRequestBuilderImpl varMap = new SimpleRequestBuilderImpl()
                .setOrgunit(dataManager.getCurrentRegionId())
                .setLang(dataManager.getCurrentLanguageAcronym());

        varMap.setIdpstore(dataManager.getCurrentStoreId());
        return varMap;
    }

    @Override
    public void getDataViaEventBus()
    {
        // Exceptions here are logged and posted as an internal error event.
        try
        {
            // A valid cache answers straight from the database without touching the network;
            // otherwise the API call is handed to the request strategy, which delivers its
            // response to setData on this object.
            if(mCacheStrategy.isValid())
            {
                postDataViaEventBus();
            }
            else
            {
                mRequestStrategy.getResultOfRequest(ApiServiceFactory.getInstance().getSeries(mCacheStrategy.getRequest()), this);
            }
        }
        catch (Exception ex)
        {
            Logger.e(TAG, ex);
            postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
        }
    }

    @Override
    public void setData(ResultResponse<ResultDataList<BaseMetaEtag, DaoSeries>> response) throws Exception
    {
        // A response carrying an error is forwarded as a BannerMessageContainer event and nothing
        // is written to the database.
        if(response.getError() != null)
        {
            sendErrorViaEventBus(response.getError().getMessage(), response.getError().getCode(), BannerMessageContainer.class);
        }
        else
        {
            // The updateAndDelete call is evaluated while the array argument is built, so the
            // series rows are written and deleted on the calling thread before postDataViaEventBus
            // reads them back.
            Observable.from( new Boolean[] { UpdateSeries.updateAndDelete(response.getResult().getDATA(),
                                                                          getDb(),
                                                                          getDeleteStrategy(),
                                                                          getCacheStrategy()) })
                    .observeOn(Schedulers.from(mThreadPoolExecutor));

            postDataViaEventBus();

            try
            {
                // The metadata update is likewise evaluated as the argument to Observable.just,
                // after the data has been posted; a failure here goes to catchError instead of
                // escaping setData.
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
            // The list is read before the subscriber check; a failed read yields null, and the
            // event then carries that null list.
            List<DaoSeries> list = getDaoSeries();

            if(EventBus.getDefault().hasSubscriberForEvent(SeriesDataContainer.class))
            {
                EventBus.getDefault().post(new SeriesDataContainer().setList(list));
            }
        }
    }

    private List<DaoSeries> getDaoSeries()
    {
        List<DaoSeries> result = null;

        try
        {
            // Rows are selected by the cache strategy's base cache value; any exception becomes a
            // BannerMessageContainer with ERROR_INTERNAL, is logged, and null is returned.
            result = getDataFromDao(getDb().getDaoOfClass(DaoSeries.class),
                                    DaoQueries.getSeries(getCacheStrategy().getBaseCacheValue()));
        }
        catch (Exception ex)
        {
            EventBusMessagesContainerOps cell = new BannerMessageContainer().setMessageCode(ErrorCodeMessages.ERROR_INTERNAL);

            postErrorViaEventBus(cell);

            Logger.e(TAG, ex);
        }

        return result;
    }
}
