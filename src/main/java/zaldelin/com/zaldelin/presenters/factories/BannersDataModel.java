package zaldelin.com.zaldelin.presenters.factories;

import android.database.sqlite.SQLiteFullException;

import zaldelin.com.zaldelin.ApiServiceFactory;
import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.cache.strategies.BannersDataModelCache;
import zaldelin.com.zaldelin.models.eventbus.BannerDataContainer;
import zaldelin.com.zaldelin.models.eventbus.BannerMessageContainer;
import zaldelin.com.zaldelin.models.eventbus.EventBusMessagesContainerOps;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericParamsBuilder;
import zaldelin.com.zaldelin.models.networking.requests.RequestOptionsBuilder;
import zaldelin.com.zaldelin.models.networking.requests.SimpleRequestBuilderImpl;
import zaldelin.com.zaldelin.models.networking.responses.ResultResponse;
import zaldelin.com.zaldelin.models.persistent.DaoBanner;
import zaldelin.com.zaldelin.models.persistent.DaoQueries;
import zaldelin.com.zaldelin.models.persistent.ResultBannerList;
import zaldelin.com.zaldelin.models.persistent.etags.BaseMetaEtag;
import zaldelin.com.zaldelin.persistent.updaters.UpdateBanners;
import zaldelin.com.zaldelin.utils.BasicDownloadManager;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.List;
import java.util.concurrent.ExecutorService;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Banner model for one category. It chooses between cache and network, and banners always reach
 * subscribers from the local database.
 */
public class BannersDataModel extends DtoAbstractFactory<ResultResponse<ResultBannerList<BaseMetaEtag, DaoBanner>>,
        DaoBanner,
        BaseMetaEtag>
{
    /**
     * Event for main page.
     */
    public static final String EVENT_NAME_SERVER_BANNERS = "#BANNERS";


    /**
     * While true, postDataViaEventBus posts nothing.
     */
    protected boolean stopEvent = false;
    private ExecutorService mThreadPoolExecutor = BasicDownloadManager.getInstance().getThreadPoolExecutor();
    private final String mEventName;

    /**
     * The category is also the event name that the constructor reads back from the request
     * options.
     */
    public static SimpleRequestBuilderImpl  getRequest( String category)
    {
        DataManager dataManager = DataManager.getInstance();

        SimpleRequestBuilderImpl request = new SimpleRequestBuilderImpl();

        request.setOrgunit(dataManager.getCurrentRegionId())
                .setCategory(category)
                .setLang(dataManager.getCurrentLanguageAcronym());

        return request;
    }

    /**
     * A failure while creating the cache strategy is posted as an error event instead of being
     * thrown, and no cache strategy is set here in that case.
     */
    public BannersDataModel(RequestGenericBuilder request) {

        try {
            setCacheStrategy(new BannersDataModelCache(mDb, request));
        } catch (SQLiteFullException e) {
           Logger.e(TAG, e);
            postErrorViaEventBus(ErrorCodeMessages.ERROR_NO_FREE_SPACE);
        } catch (Exception e) {
            Logger.e(TAG, e);
            postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
        }

        // This cast chain requires params to be a RequestGenericParamsBuilder whose options are a
        // RequestOptionsBuilder, and any other shape throws ClassCastException. It runs even after
        // a failed cache setup.
        mEventName = ((RequestOptionsBuilder)((RequestGenericParamsBuilder)request.getParams()).getOptions()).getCategory();
    }

    /**
     * A valid cache means no network call, and the banners come straight from the database.
     */
    public void getMainpageBannersData()
    {
        try {
            if (mCacheStrategy.isValid())
            {
                postDataViaEventBus();
            } else {
                RequestGenericBuilder request = mCacheStrategy.getRequest();
                mRequestStrategy.getResultOfRequest(ApiServiceFactory.getInstance().getBanners(request), this);
            }
        } catch (Exception e){
            Logger.e(TAG, e);
        }
    }

    /**
     * Call when no internet or datamodel is valid. We capture banners from local database and send it via eventBus.
     */
    @Override
    public void postDataViaEventBus(){
        // The event name lets subscribers tell apart banners of different categories that arrive
        // on the same event type.
        if (!stopEvent)
        {
            List<DaoBanner> list = getDaoBanners();

            if (list != null && EventBus.getDefault().hasSubscriberForEvent(BannerDataContainer.class))
            {
                EventBus.getDefault().post(new BannerDataContainer().setList(list).setEventName(mEventName));
            }
        }
    }

    /**
     * When the query fails, this posts ERROR_INTERNAL and returns null, and no data event is
     * posted for that null list.
     */
    private List<DaoBanner> getDaoBanners()
    {
        List<DaoBanner> list = null;
        try {
            list = getDataFromDao(getDb().getDaoOfClass(DaoBanner.class),
                    DaoQueries.getBanners(getCacheStrategy().getBaseCacheValue()));
        } catch (Exception ex) {
            postErrorViaEventBus(new BannerMessageContainer().setMessageCode(ErrorCodeMessages.ERROR_INTERNAL));
            Logger.e(TAG, ex);
        }
        return list;
    }

    /**
     * If the server returned an error, we send it via eventBus and finish processing.
     * <p>
     * Otherwise we store the banners in the database, post them from there and update the cache metadata.
     */
    @Override
    public void setData(ResultResponse<ResultBannerList<BaseMetaEtag, DaoBanner>> result) throws Exception {
        // A server error ends processing before anything is written, so the stored banners and
        // cache metadata stay as they were.
        if (result.getError() != null) {
            sendErrorViaEventBus(result.getError().getMessage(),
                    result.getError().getCode(),
                    BannerMessageContainer.class
                                );
            return;
        }
        // The update runs while the array is built, on the calling thread, so banners are stored
        // before postDataViaEventBus reads them back.
        Observable.from(new Boolean[]{UpdateBanners.updateAndDeleteBanners(result.getResult().getDATA(), getDb(), getDeleteStrategy(), getCacheStrategy())}).observeOn(Schedulers.from(mThreadPoolExecutor));
        postDataViaEventBus();
        try
        {
            // Cache metadata is saved only after the banners were posted. A failure here goes to
            // catchError and leaves the stored banners in place.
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
        // Completes the parallel request even when nobody subscribes.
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
        // requests are made through getMainpageBannersData instead
    }
}
