package zaldelin.com.zaldelin.presenters.factories;

import android.database.sqlite.SQLiteFullException;

import zaldelin.com.zaldelin.ApiServiceFactory;
import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.cache.strategies.CardsPeriodDataModelCache;
import zaldelin.com.zaldelin.models.eventbus.BannerMessageContainer;
import zaldelin.com.zaldelin.models.eventbus.CardsPeriodDataContainer;
import zaldelin.com.zaldelin.models.eventbus.EventBusMessagesContainerOps;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.requests.SimpleRequestBuilderImpl;
import zaldelin.com.zaldelin.models.networking.responses.ResultResponse;
import zaldelin.com.zaldelin.models.persistent.DaoQueries;
import zaldelin.com.zaldelin.models.persistent.DatumCardsPeriod;
import zaldelin.com.zaldelin.models.persistent.ResultDataList;
import zaldelin.com.zaldelin.models.persistent.etags.BaseMetaEtag;
import zaldelin.com.zaldelin.persistent.updaters.UpdateCardsPeriod;
import zaldelin.com.zaldelin.utils.BasicDownloadManager;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.List;
import java.util.concurrent.ExecutorService;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Card period list, read through the cache strategy and always served from the local database.
 */
public class CardsPeriodDataModel extends DtoAbstractFactory<ResultResponse<ResultDataList<BaseMetaEtag, DatumCardsPeriod>>,
        DatumCardsPeriod,
        BaseMetaEtag>
{
    protected boolean stopEvent = false;
    private ExecutorService mThreadPoolExecutor = BasicDownloadManager.getInstance().getThreadPoolExecutor();

    /**
     * The request carries only the language.
     */
    public static SimpleRequestBuilderImpl  getRequest()
    {
        DataManager dataManager = DataManager.getInstance();

        SimpleRequestBuilderImpl request = new SimpleRequestBuilderImpl();

        request.setLang(dataManager.getCurrentLanguageAcronym());

        return request;
    }

    /**
     * A failure while creating the cache strategy is posted as an error event instead of being
     * thrown, and no cache strategy is set here in that case.
     */
    public CardsPeriodDataModel(RequestGenericBuilder request) {

        try {
            setCacheStrategy(new CardsPeriodDataModelCache(mDb, request));
        } catch (SQLiteFullException e) {
            Logger.e(TAG, e);
            postErrorViaEventBus(ErrorCodeMessages.ERROR_NO_FREE_SPACE);
        } catch (Exception e) {
            Logger.e(TAG, e);
            postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
        }
    }

    public void getCardsPeriod()
    {
        try {
            // A valid cache skips the network and posts the stored periods.
            if (mCacheStrategy.isValid())
            {
                postDataViaEventBus();
            } else {
                RequestGenericBuilder request = mCacheStrategy.getRequest();
                mRequestStrategy.getResultOfRequest(
                        ApiServiceFactory.getInstance().getCardsPeriod(request),
                        this);
            }
        } catch (Exception e){
            Logger.e(TAG, e);
        }
    }

    /**
     * Call when no internet or datamodel is valid. We capture
     * from local database and send it via eventBus.
     */
    @Override
    public void postDataViaEventBus(){
        // When stopEvent is set or nobody subscribes, nothing is posted and the database query
        // does not run.
        if (!stopEvent && EventBus.getDefault().hasSubscriberForEvent(CardsPeriodDataContainer.class))
        {
            EventBus.getDefault().post(new CardsPeriodDataContainer().setList(getDaoPhoneCodes()));
        }
    }

    /**
     * Returns the stored card periods for the current base cache value. On a query failure it
     * posts ERROR_INTERNAL and returns null.
     */
    private List<DatumCardsPeriod> getDaoPhoneCodes()
    {
        List<DatumCardsPeriod> list = null;
        try {
            list = getDataFromDao(getDb().getDaoOfClass(DatumCardsPeriod.class),
                    DaoQueries.getCardsPeriod(getCacheStrategy().getBaseCacheValue()));
        } catch (Exception ex) {
            postErrorViaEventBus(new BannerMessageContainer().setMessageCode(ErrorCodeMessages.ERROR_INTERNAL));
            Logger.e(TAG, ex);
        }
        return list;
    }

    /**
     * If the server returned an error, we stop processing.
     * <p>
     * Otherwise we store the card periods in the database, post them from there and update the cache metadata.
     */
    @Override
    public void setData(ResultResponse<ResultDataList<BaseMetaEtag, DatumCardsPeriod>> result) throws Exception {
        // A server error posts an error event and returns, so the stored periods and cache
        // metadata stay untouched.
        if (result.getError() != null) {
            postErrorViaEventBus(new BannerMessageContainer().setMessageCode(ErrorCodeMessages.ERROR_INTERNAL));
            return;
        }
        // The update runs while the argument to just is evaluated, so the periods are stored
        // before postDataViaEventBus reads them.
        Observable.just(UpdateCardsPeriod.updateAndDelete(result.getResult().getDATA(),
                getDb(),
                getDeleteStrategy(),
                getCacheStrategy())).observeOn(Schedulers.from(mThreadPoolExecutor));
        postDataViaEventBus();
        try
        {
            // Metadata is saved only after posting, and a failure here goes to catchError without
            // undoing the stored periods.
            Observable.just(getCacheStrategy().updateData(result.getResult().getMETA().getBASE(), result.getResult().getMETA().getMetaETAG())).observeOn(Schedulers.from(mThreadPoolExecutor));
        } catch (Exception e){
            catchError(TAG, e);
        }
    }

    /**
     * Send message over {@link org.greenrobot.eventbus.EventBus} based on error received.
     * <p>
     * If we couldn't get anything from local or remote data source, then we just end our loading process.
     *
     * @param containerOps what error occured? Based on that we we can show different content in main thread.
     */
    @Override
    public void postErrorViaEventBus(EventBusMessagesContainerOps containerOps) {
        // Errors from this model are posted as BannerMessageContainer, so banner error subscribers
        // receive them too.
        if (EventBus.getDefault().hasSubscriberForEvent(BannerMessageContainer.class))
        {
            EventBus.getDefault().post(
                    new BannerMessageContainer().setMessageCode((ErrorCodeMessages) containerOps.getMessageCode())
                                      );
        }
        completeParallelRequest();
    }

    @Override
    public void getDataViaEventBus() {
        // requests are made through getCardsPeriod instead
    }
}
