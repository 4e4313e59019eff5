/*
 * Loads goods for a request and posts them, together with category properties, to EventBus. The
 * constructor attaches a CacheGoods strategy. getDataViaEventBus posts cached data at once when it
 * is valid or expired, and sends a server request whenever the cache is not valid.
 * postDataViaEventBus reads goods from the local database, keyed by the cache's DATA, LANG and
 * PRICE etag values, and posts them under eventName, or posts a GoodsMessageContainer error.
 * Database failures can trigger recreation of the favourites tables, guarded by
 * favouritesRecreation.
 */
package zaldelin.com.zaldelin.presenters.factories;

import android.database.sqlite.SQLiteFullException;

import zaldelin.com.zaldelin.ApiServiceFactory;
import zaldelin.com.zaldelin.cache.strategies.CacheGoods;
import zaldelin.com.zaldelin.models.eventbus.DataGoodsContainer;
import zaldelin.com.zaldelin.models.eventbus.EventBusMessagesContainerOps;
import zaldelin.com.zaldelin.models.eventbus.GoodsMessageContainer;
import zaldelin.com.zaldelin.models.eventbus.PropertiesContainer;
import zaldelin.com.zaldelin.models.exceptions.GoodsSqlException;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.models.persistent.DaoProperty;
import zaldelin.com.zaldelin.models.persistent.DaoQueries;
import zaldelin.com.zaldelin.models.persistent.etags.Etags;
import zaldelin.com.zaldelin.utils.Logger;

import java.sql.SQLException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Goods extends Good {


    private final String TAG = getClass().getSimpleName();

    /**
     * Name attached to posted goods and properties; it stays null until setEventName is called.
     */
    private String eventName;

    /**
     * Set once the favourites tables have been recreated. getDataForDb retries only while this is
     * false, and getDaoGoods clears it if its own recreation attempt fails.
     */
    private boolean favouritesRecreation = false;

    public Goods(RequestGenericBuilder requestParamsBuilder) {
        super(requestParamsBuilder);
        try {
            setCacheStrategy(new CacheGoods(mDb, requestParamsBuilder));
        } catch (Exception e) {
            // SQLiteFullException is posted without logging; any other exception is posted as
            // internal and logged.
            if (e instanceof SQLiteFullException) {
                postErrorViaEventBus(ErrorCodeMessages.ERROR_NO_FREE_SPACE);
            } else {
                postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
                Logger.e(TAG, e);
            }
        }
    }


    @Override
    public void getDataViaEventBus() {
        try {
            // A valid cache is only posted, and no request is made. An invalid one is posted first
            // when EXPIRED, and then the server request is sent in every case. A null strategy
            // type throws in the switch, and catchError handles it.
            if (getCacheStrategy().isValid()) {
                postDataViaEventBus();
            } else {
                switch (getCacheStrategy().getCacheStrategyTypes()) {
                    case EXPIRED:
                        postDataViaEventBus();
                        break;
                }
                getRequestStrategy().getResultOfRequest(ApiServiceFactory.getInstance().getGoods(getCacheStrategy().getRequest()), this);
            }
        } catch (Exception e) {
            catchError(TAG, e);
        }
    }


    private List<DaoGoodImpl> getDaoGoods() {
        List goods = null;
        try {
            goods = getDataForDb();
        } catch (Exception e) {
            try {
                // A GoodsSqlException escaping getDataForDb recreates the favourites tables, but
                // goods stays null for this call.
                if (e instanceof GoodsSqlException) {
                    favouritesRecreation = true;
                    new FavouritesLocalDataModel(mDb).reCreateTables(null, e);
                }
            } catch (Exception ex) {
                Logger.e(TAG, ex);
                favouritesRecreation = false;
            }
            Logger.e(TAG, e);
        }

        return goods;

    }


    private List<DaoGoodImpl> getDataForDb() throws Exception {
        try {
            return getDataFromDao(DaoGoodImpl.class, DaoQueries.getGoods(getCacheStrategy().getValue(Etags.DATA), getCacheStrategy().getValue(Etags.LANG), getCacheStrategy().getValue(Etags.PRICE), Etags.DATA.toString()));
        } catch (SQLException e) {
            Logger.e(TAG, e);
            // Recreate the favourites tables once and retry the query
            if (!favouritesRecreation) {
                favouritesRecreation = true;
                new FavouritesLocalDataModel(mDb).reCreateTables(null, e);
                try {
                    return getDataFromDao(DaoGoodImpl.class, DaoQueries.getGoods(getCacheStrategy().getValue(Etags.DATA), getCacheStrategy().getValue(Etags.LANG), getCacheStrategy().getValue(Etags.PRICE), Etags.DATA.toString()));
                } catch (Exception e1) {
                    Logger.e(TAG, e1);
                    return null;
                }
            } else {
                Logger.e(TAG, e);
                return null;
            }

        }
    }


    @Override
    public void postDataViaEventBus() {
        // A stopped event is reported as an internal error instead of data.
        if (!stopEvent) {
            List goods = getDaoGoods();
            // Only null counts as an error here, so an empty list is still posted. Goods are
            // posted even without a subscriber check.
            if (null != goods) {
                EventBus.getDefault().post(new DataGoodsContainer().setList(goods).setEventName(eventName));
                List<DaoProperty> properties = getProperties();
                // Properties are posted only when there are some and a subscriber listens for
                // them.
                if (null != properties && !properties.isEmpty()) {
                    if (EventBus.getDefault().hasSubscriberForEvent(PropertiesContainer.class)) {
                        EventBus.getDefault().post(new PropertiesContainer().setList(properties).setEventName(eventName));
                    }
                }
            } else {
                postErrorViaEventBus(new GoodsMessageContainer().setMessageCode(ErrorCodeMessages.ERROR_INTERNAL));
            }
            Logger.d("data", "" + goods);
        } else {
            postErrorViaEventBus(new GoodsMessageContainer().setMessageCode(ErrorCodeMessages.ERROR_INTERNAL));
        }
        // Runs after every branch above, including the error paths.
        completeParallelRequestIfCacheIsInvalid();
    }


    private List<DaoProperty> getProperties() {
        List properties = null;
        try {
            // Properties are selected by the LANG etag alone. A failure is logged and yields null,
            // so no properties are posted.
            properties = getDataFromDao(DaoProperty.class, DaoQueries.getPropertiesForCategory(getCacheStrategy().getValue(Etags.LANG)));

        } catch (Exception e) {
            Logger.e(TAG, e);

        }
        return properties;
    }

    @Override
    public void postErrorViaEventBus(EventBusMessagesContainerOps container) {
        // Unlike the goods data, this error is posted without checking for subscribers, and the
        // parallel request is then completed.
        EventBus.getDefault().post(new GoodsMessageContainer().setMessageCode((ErrorCodeMessages) container.getMessageCode()));
        completeParallelRequest();
    }


    public void setEventName(String str) {
        eventName = str;
    }
}
