/*
 * Loads the goods, and the map of which pages hold goods, for a page range of a printed catalog.
 * When the cache strategy is valid the data is read through DAO queries; otherwise the API is
 * called with this object as the callback. When the cached range is invalid, the request type
 * becomes an out-of-range variant. Posting that variant stores the query for the current range,
 * restores the plain type, moves the cache to the second page and fetches again. The next read
 * then merges both queries' rows. Results go out on EventBus tagged with the catalog id and the
 * event id.
 */
package zaldelin.com.zaldelin.presenters.factories;

import android.database.sqlite.SQLiteFullException;

import zaldelin.com.zaldelin.ApiServiceFactory;
import zaldelin.com.zaldelin.cache.strategies.CachePrintedCatalogGoods;
import zaldelin.com.zaldelin.models.eventbus.EventBusMessagesContainerOps;
import zaldelin.com.zaldelin.models.eventbus.PrintedCatalogGoodsDataContainer;
import zaldelin.com.zaldelin.models.eventbus.PrintedCatalogGoodsMessageContainer;
import zaldelin.com.zaldelin.models.eventbus.PrintedCatalogPagesWithGoodsContainer;
import zaldelin.com.zaldelin.models.exceptions.GoodsSqlException;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericParamsBuilder;
import zaldelin.com.zaldelin.models.networking.requests.RequestOptionsBuilder;
import zaldelin.com.zaldelin.models.persistent.DaoDataPage;
import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.models.persistent.DaoQueries;
import zaldelin.com.zaldelin.models.persistent.etags.Etags;
import zaldelin.com.zaldelin.persistent.DatabaseHelper;
import zaldelin.com.zaldelin.utils.CompositeUnmodifiableList;
import zaldelin.com.zaldelin.utils.Logger;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.ConcurrentSkipListMap;

import org.greenrobot.eventbus.EventBus;

public class PrintedCatalogGoods extends Good {

    /**
     * Callers pass only GET_PAGES or GET_GOODS; the two OUT_OF_RANGE values are internal states
     * set by getDataViaEventBus and turned back by resetDataTypeForOutOfRangeRequest before the
     * second fetch.
     */
    public final static int GET_PAGES = 0;
    public final static int GET_GOODS = 1;
    public final static int GET_OUT_OF_RANGE_GOODS = 2;
    public final static int GET_OUT_OF_RANGE_PAGES = 3;

    private final String TAG = getClass().getSimpleName();
    /**
     * Query for the first range, kept for the second fetch; when it is non-null, reads return its
     * rows followed by the current query's rows.
     */
    private String outOfRangeQuery = null;
    private int mRequestType = GET_PAGES;
    private int eventId = 0;
    /**
     * Guards the table rebuild so it runs at most once per instance; it is cleared again if a
     * rebuild fails, allowing another attempt.
     */
    private boolean tablesWereRecreated = false;


    /**
     * Page bounds are copied from the cache once, at construction; later setCurrentPage calls do
     * not change mFirstPage or mSecondPage, so getQueryForGoods always uses the same two pages.
     */
    private Integer mStartRangePage;
    private final Integer mFirstPage;
    private final Integer mSecondPage;

    /**
     * Casts the cache strategy, so it needs the constructor to have installed a
     * CachePrintedCatalogGoods.
     */
    public boolean isRangeValid() {
        return ((CachePrintedCatalogGoods) mCacheStrategy).isRangeValid();
    }

    private final String mCatalogOracleId;

    public PrintedCatalogGoods(RequestGenericBuilder pRequest, DatabaseHelper pDb) {
        super(pRequest);
        // If the cache cannot be built, an error is posted (no free space for SQLiteFullException,
        // internal otherwise), and the three page fields below stay null.
        try {
            setCacheStrategy(new CachePrintedCatalogGoods(mDb, pRequest));
        } catch (Exception ex) {
            Logger.e(TAG, ex);
            if (ex instanceof SQLiteFullException) {
                postErrorViaEventBus(ErrorCodeMessages.ERROR_NO_FREE_SPACE);
            } else {
                postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
            }
        }

        // The catalog id used as the event name comes from the request options, so the request
        // must carry RequestGenericParamsBuilder params with RequestOptionsBuilder options.
        RequestOptionsBuilder options = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) pRequest.getParams()).getOptions());

        mCatalogOracleId = options.getIdCatalog();
        CachePrintedCatalogGoods cache = (CachePrintedCatalogGoods) mCacheStrategy;
        mStartRangePage = cache != null ? cache.getStartPage() : null;
        mFirstPage = cache != null ? cache.getCurrentPage() : null;
        mSecondPage = cache != null ? cache.getSecondPage() : null;
    }

    /**
     * Stores the request type before running the fetch, because the fetch and the later posting
     * step both branch on mRequestType.
     */
    public void getDataViaEventBus(int pRequestType) {
        mRequestType = pRequestType;
        getDataViaEventBus();
    }

    @Override
    public void getDataViaEventBus() {

        try {
            // Only the plain types are remapped; a type that is already out-of-range passes
            // through unchanged.
            if (!isRangeValid())
                switch (mRequestType) {
                    case GET_PAGES:
                        mRequestType = GET_OUT_OF_RANGE_PAGES;
                        break;
                    case GET_GOODS:
                        mRequestType = GET_OUT_OF_RANGE_GOODS;
                        break;
                }
            getDataViaEventBusBase();
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }

    /**
     * A valid cache posts at once; otherwise expired data may be posted first, and then the
     * network request runs with this object receiving the result.
     */
    public void getDataViaEventBusBase() {
        try {
            if (mCacheStrategy.isValid()) {
                postDataViaEventBus();
            } else {
                postDataOnlyIfCacheWasExpired();
                mRequestStrategy.getResultOfRequest(ApiServiceFactory.getInstance().getCatalogGoods(mCacheStrategy.getRequest()), this);
            }
        } catch (Exception e) {
            catchError(TAG, e);
        }
    }

    /**
     * With a stored out-of-range query the list is the older range followed by the current one. A
     * SQLException on the single query is retried once after a table rebuild. A GoodsSqlException
     * from either path also triggers the rebuild, and its error is still reported even if the
     * retry returns data.
     */
    public List<DaoGoodImpl> getDaoGoods() {
        List<DaoGoodImpl> list = null;
        try {
            if (outOfRangeQuery != null) {
                List<DaoGoodImpl> outOfRangeList = getDataFromDao(DaoGoodImpl.class, outOfRangeQuery);
                List<DaoGoodImpl> inRangeList = getDataFromDao(DaoGoodImpl.class, getQueryForGoods());
                list = new CompositeUnmodifiableList<>(outOfRangeList, inRangeList);
            } else {
                try {
                    list = getDataFromDao(DaoGoodImpl.class, getQueryForGoods());
                } catch (SQLException sqlException2) {
                    list = reCreateTablesAndReturnData(sqlException2);
                }
            }
        } catch (Exception e) {

            if (e instanceof GoodsSqlException) {
                list = reCreateTablesAndReturnData(e);
            }

            setNotifyAboutTheInnerError(e);
        }

        return list;
    }

    /**
     * Rebuilds the tables, then reruns only the in-range goods query; it returns null if that
     * query fails again.
     */
    private List<DaoGoodImpl> reCreateTablesAndReturnData(Exception sqlException) {
        reCreateUpdatedTables(sqlException);
        List<DaoGoodImpl> list = null;
        try {
            list = getDataFromDao(DaoGoodImpl.class, getQueryForGoods());
        } catch (Exception e1) {
            Logger.e(TAG, e1);
        }
        return list;
    }

    private void reCreateUpdatedTables(Exception sqlException) {
        try {
            if (!tablesWereRecreated) {
                FavouritesLocalDataModel favouritesLocalDataModel = new FavouritesLocalDataModel(mDb);
                favouritesLocalDataModel.reCreateTables(null, sqlException);
                tablesWereRecreated = true;
            }

        } catch (Exception ex) {
            setNotifyAboutTheInnerError(ex);
            tablesWereRecreated = false;
        }
    }

    /**
     * Combines the fixed first and second pages with the cache's DATA, LANG and PRICE values.
     */
    private String getQueryForGoods() {
        return DaoQueries.getGoodsInPages(
                mFirstPage,
                mSecondPage,
                mCacheStrategy.getValue(Etags.DATA),
                mCacheStrategy.getValue(Etags.LANG),
                mCacheStrategy.getValue(Etags.PRICE),
                Etags.DATA.toString());
    }

    private String getQueryForPages() {
        return DaoQueries.getPagesWithGoods(mCacheStrategy.getValue(Etags.DATA));
    }

    /**
     * Every page from mStartRangePage up to, but not including, the end page starts as false, and
     * each page returned by the query is then set to true. For example, start 1, end 5 and query
     * pages 2 and 7 give {1:false, 2:true, 3:false, 4:false, 7:true}. On an error the map is
     * returned as filled so far, never null.
     */
    public ConcurrentSkipListMap<Integer, Boolean> getPagesWithGoods() {
        ConcurrentSkipListMap<Integer, Boolean> mapPages = new ConcurrentSkipListMap<>();

        try {
            List<DaoDataPage> daoPages;
            if (outOfRangeQuery != null) {
                List<DaoDataPage> outOfRangeList = getDataFromGenericDao(mDb.getDaoOfClassForRequest(DaoDataPage.class), outOfRangeQuery);
                List<DaoDataPage> inRangeList = getDataFromGenericDao(mDb.getDaoOfClassForRequest(DaoDataPage.class), getQueryForPages());
                daoPages = new CompositeUnmodifiableList<>(outOfRangeList, inRangeList);
            } else {
                daoPages = getDataFromGenericDao(mDb.getDaoOfClassForRequest(DaoDataPage.class), getQueryForPages());

            }
            Integer size = ((CachePrintedCatalogGoods) mCacheStrategy).getEndPage();
            for (int i = mStartRangePage; i < size; i++) {
                mapPages.put(i, false);
            }

            for (DaoDataPage daoPage : daoPages) {
                mapPages.put(daoPage.getNPAGE(), true);
            }

        } catch (Exception e) {
            setNotifyAboutTheInnerError(e);
        }

        return mapPages;
    }

    @Override
    public void postDataViaEventBus() {
        if (!stopEvent) {
            switch (mRequestType) {
                case GET_PAGES:
                    ConcurrentSkipListMap<Integer, Boolean> goodData = getPagesWithGoods();
                    if (goodData != null &&
                            EventBus.getDefault().hasSubscriberForEvent
                                    (PrintedCatalogPagesWithGoodsContainer.class)) {
                        EventBus.getDefault().post(new PrintedCatalogPagesWithGoodsContainer()
                                .setAllPagesWithState(goodData)
                                .setEventName(mCatalogOracleId)
                                .setEventId(eventId));
                    }
                    break;
                case GET_GOODS:
                    List<DaoGoodImpl> goods = getDaoGoods();
                    if (goods != null &&
                            EventBus.getDefault().hasSubscriberForEvent(PrintedCatalogGoodsDataContainer.class)) {
                        EventBus.getDefault().post(new PrintedCatalogGoodsDataContainer()
                                .setList(goods)
                                .setEventName(mCatalogOracleId)
                                .setEventId(eventId));
                    }
                    break;
                // The out-of-range cases post nothing themselves; they chain the second fetch,
                // whose own post sends the merged data.
                case GET_OUT_OF_RANGE_GOODS:
                    setAdditionalRequestWithQueryForGetData(getQueryForGoods());
                    break;
                case GET_OUT_OF_RANGE_PAGES:
                    setAdditionalRequestWithQueryForGetData(getQueryForPages());
                    break;
            }
        } else {
            Logger.d("postDataViaEventBus", "Event was stopped");
        }

        // Runs after every branch, including a stopped event and the out-of-range branches once
        // their nested fetch returns.
        completeParallelRequestIfCacheIsInvalid();
    }

    /**
     * The order matters: the query is stored before the nested fetch reads it, and the type is
     * reset first so the nested post sends data instead of chaining again.
     */
    public void setAdditionalRequestWithQueryForGetData(String query) {

        outOfRangeQuery = query;
        resetDataTypeForOutOfRangeRequest();
        ((CachePrintedCatalogGoods) mCacheStrategy).setCurrentPage(mSecondPage);
        getDataViaEventBusBase();

    }

    public void resetDataTypeForOutOfRangeRequest() {
        switch (mRequestType) {
            case GET_OUT_OF_RANGE_GOODS:
                mRequestType = GET_GOODS;
                break;
            case GET_OUT_OF_RANGE_PAGES:
                mRequestType = GET_PAGES;
                break;
        }
    }

    @Override
    public void postErrorViaEventBus(EventBusMessagesContainerOps pError) {
        if (EventBus.getDefault().hasSubscriberForEvent(PrintedCatalogGoodsMessageContainer.class)) {
            EventBus.getDefault().post(new PrintedCatalogGoodsMessageContainer().setMessageCode((ErrorCodeMessages) pError.getMessageCode()));
        }
        // An error still completes the parallel request, so callers waiting on it are released.
        completeParallelRequest();
    }

    /**
     * Subscribers receive this id in both data containers, which lets them match a response to the
     * call that produced it.
     */
    public void setEventId(int eventId) {
        this.eventId = eventId;
    }
}
