/*
 * Loads the goods of one series property for a category, together with the series record and the
 * series filters, from the local database when the cache strategy is valid or from the API service
 * otherwise. getGoods starts the load, and on a network fetch the request strategy calls back into
 * this object. postDataViaEventBus publishes goods and series as one SeriesGoodsContainer and any
 * filters as a FiltersContainer, both tagged with the property id taken from the request options.
 * Errors go out as MainpageMessageContainer events, and postDataViaEventBus and both
 * postErrorViaEventBus overrides end with completeParallelRequest.
 */
package zaldelin.com.zaldelin.presenters.factories;

import android.database.sqlite.SQLiteFullException;

import zaldelin.com.zaldelin.ApiService;
import zaldelin.com.zaldelin.ApiServiceFactory;
import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.cache.strategies.SeriesGoodsDataModelCache;
import zaldelin.com.zaldelin.models.eventbus.EventBusMessagesContainerOps;
import zaldelin.com.zaldelin.models.eventbus.FiltersContainer;
import zaldelin.com.zaldelin.models.eventbus.GoodsMessageContainer;
import zaldelin.com.zaldelin.models.eventbus.MainpageMessageContainer;
import zaldelin.com.zaldelin.models.eventbus.SeriesGoodsContainer;
import zaldelin.com.zaldelin.models.exceptions.ParallelRequestException;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericParamsBuilder;
import zaldelin.com.zaldelin.models.networking.requests.RequestOptionsBuilder;
import zaldelin.com.zaldelin.models.networking.requests.SimpleRequestBuilderImpl;
import zaldelin.com.zaldelin.models.persistent.DaoFilter;
import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.models.persistent.DaoQueries;
import zaldelin.com.zaldelin.models.persistent.DaoSeries;
import zaldelin.com.zaldelin.models.persistent.etags.Etags;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SeriesGoodsDataModel extends Good
{
    public static final String EVENT_NAME = "#SERIES_GOODS";

    private static final String mLogTag = "SeriesGoodsDataModel";

    /**
     * Property id from the request options; it tags every container this class posts so
     * subscribers can tell which series load an event belongs to.
     */
    private final String mEventName;

    public SeriesGoodsDataModel(RequestGenericBuilder params)
    {
        super(params);

        // Cache failures are reported rather than thrown, ERROR_NO_FREE_SPACE for a full disk and
        // ERROR_INTERNAL otherwise; through the overrides below either one also calls
        // completeParallelRequest.
        try
        {
            setCacheStrategy(new SeriesGoodsDataModelCache(mDb, params));
        }
        catch (SQLiteFullException e)
        {
            Logger.e(mLogTag, e);
            postErrorViaEventBus(ErrorCodeMessages.ERROR_NO_FREE_SPACE);
        }
        catch (Exception e)
        {
            Logger.e(mLogTag, e);
            postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
        }

        // Requires params.getParams() to be a RequestGenericParamsBuilder whose options are a
        // RequestOptionsBuilder; any other type throws ClassCastException out of the constructor,
        // since this line sits outside the try block.
        RequestOptionsBuilder requestOptionsBuilder = (RequestOptionsBuilder) ((RequestGenericParamsBuilder) params.getParams()).getOptions();
        mEventName = requestOptionsBuilder.getIdproperty();
    }

    /**
     * Besides region, store and language, this request carries paging start, category, property,
     * filter string, output fields and the user's login and password from DataManager.
     */
    public static SimpleRequestBuilderImpl getRequest(String category, String property, int startItem, String sfilter)
    {
        DataManager dataManager = DataManager.getInstance();
        SimpleRequestBuilderImpl varMap = new SimpleRequestBuilderImpl();
        varMap.setOrgunit(dataManager.getCurrentRegionId())
                .setOutFields(ApiService.OUT_FIELDS)
                .setStartItem(startItem)
                .setCategory(category)
                .setProperty(property)
                .setFilter(sfilter)
                .setStore(dataManager.getCurrentStoreId())
                .setLang(dataManager.getCurrentLanguageAcronym())
                .setLogin(dataManager.getUserLogin())
                .setPass(dataManager.getUserPassword());

        return varMap;
    }

    /**
     * Always returns false. A valid cache posts from the database; otherwise the request strategy
     * fetches and delivers the response to this object.
     */
    public boolean getGoods()
    {
        try
        {
            if(mCacheStrategy.isValid())
            {
                postDataViaEventBus();
            }
            else
            {
                mRequestStrategy.getResultOfRequest(ApiServiceFactory.getInstance().getSeriesGoods(mCacheStrategy.getRequest()), this);
            }
        }
        catch (Exception ex)
        {
            Logger.e(mLogTag, ex);
            // A ParallelRequestException is only logged, with no error event and therefore no
            // completeParallelRequest call; every other failure posts ERROR_INTERNAL.
            if(!(ex instanceof ParallelRequestException)) postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
        }

        return false;
    }

    @Override
    public void postDataViaEventBus()
    {
        // Goods and series are posted together in one container; getDaoGoods or getSeries may
        // return null after posting its own error event.
        if(!stopEvent && EventBus.getDefault().hasSubscriberForEvent(SeriesGoodsContainer.class))
        {
            EventBus.getDefault().post(new SeriesGoodsContainer().setList(getDaoGoods(Etags.DATA)).setSeries(getSeries()).setEventName(mEventName));
        }

        // Filters are read even when stopEvent is set, and are posted only when the list is
        // non-empty and someone subscribes.
        List<DaoFilter> list = getFilters();

        if(list != null && !list.isEmpty() && EventBus.getDefault().hasSubscriberForEvent(FiltersContainer.class))
        {
            EventBus.getDefault().post(new FiltersContainer().setList(list).setEventName(mEventName));
        }

        // Runs whether or not anything was posted above.
        completeParallelRequest();
    }

    private List<DaoFilter> getFilters()
    {
        List<DaoFilter> result = null;

        try
        {
            // Filters are selected by the cached language value alone; failures are only logged
            // and give null, which postDataViaEventBus treats like an empty list.
            result = getDataFromDao(DaoFilter.class, DaoQueries.getFitlersForSeries(getCacheStrategy().getValue(Etags.LANG)));
        }
        catch (Exception e)
        {
            Logger.e(mLogTag, e);
        }

        return result;
    }

    private DaoSeries getSeries()
    {
        try
        {
            // Returns the first matching series row, or null when none match; a failed query posts
            // ERROR_INTERNAL through the override below and also returns null.
            List result = getDataFromGenericDao(mDb.getDaoOfClassForRequest(DaoSeries.class),
                                                DaoQueries.getSeries(getCacheStrategy().getBaseCacheValue()));

            if(!result.isEmpty())
            {
                return (DaoSeries) result.get(0);
            }
        }
        catch (Exception ex)
        {
            EventBusMessagesContainerOps cell = new GoodsMessageContainer().setMessageCode(ErrorCodeMessages.ERROR_INTERNAL);

            postErrorViaEventBus(cell);

            Logger.e(mLogTag, ex);
        }

        return null;
    }

    private List<DaoGoodImpl> getDaoGoods(Etags etags)
    {
        List<DaoGoodImpl> result = null;

        try
        {
            // Query keys are the cached DATA, LANG and PRICE values plus the string form of the
            // given Etags constant; postDataViaEventBus passes Etags.DATA.
            result = getDataFromDao(DaoGoodImpl.class, DaoQueries.getGoods(getCacheStrategy().getValue(Etags.DATA),
                                                                           getCacheStrategy().getValue(Etags.LANG),
                                                                           getCacheStrategy().getValue(Etags.PRICE),
                                                                           etags.toString()));

        }
        catch (Exception ex)
        {
            EventBusMessagesContainerOps cell = new GoodsMessageContainer().setMessageCode(ErrorCodeMessages.ERROR_INTERNAL);

            postErrorViaEventBus(cell);

            Logger.e(mLogTag, ex);
        }

        return result;
    }

    @Override
    public void getDataViaEventBus()
    {
    }

    @Override
    public void postErrorViaEventBus(ErrorCodeMessages message)
    {
        // Both error overrides post to MainpageMessageContainer subscribers, whatever container
        // type the caller built.
        if(EventBus.getDefault().hasSubscriberForEvent(MainpageMessageContainer.class))
        {
            EventBus.getDefault().post(new MainpageMessageContainer().setMessageCode(message));
        }

        completeParallelRequest();
    }

    @Override
    public void postErrorViaEventBus(EventBusMessagesContainerOps responseError)
    {
        if(EventBus.getDefault().hasSubscriberForEvent(MainpageMessageContainer.class))
        {
            // The message code must be an ErrorCodeMessages or the cast throws; the cells built in
            // this class are set with ErrorCodeMessages.ERROR_INTERNAL.
            EventBus.getDefault().post(new MainpageMessageContainer().setMessageCode((ErrorCodeMessages) responseError.getMessageCode()));
        }

        completeParallelRequest();
    }
    
}
