/*
 * Synchronises the cart with the server and publishes the result. Set the flags and event type
 * first, then call getCartData, which either sends a sync request or posts an empty
 * SyncCartContainer. The response reaches setData, which applies per-item server errors to the
 * local Cart. It then lets Good store the goods, merges server counts into the stored cart rows
 * and posts them. completeParallelRequest runs at the end of every setData that does not throw.
 */
package zaldelin.com.zaldelin.presenters.factories;

import zaldelin.com.zaldelin.ApiServiceFactory;
import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.cache.strategies.SyncCartCache;
import zaldelin.com.zaldelin.models.eventbus.GoodsMessageContainer;
import zaldelin.com.zaldelin.models.eventbus.SyncCartContainer;
import zaldelin.com.zaldelin.models.eventbus.SyncErrorCartContainer;
import zaldelin.com.zaldelin.models.eventbus.SyncErrorContainer;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.requests.SimpleRequestBuilderImpl;
import zaldelin.com.zaldelin.models.networking.responses.DtoGoodData;
import zaldelin.com.zaldelin.models.networking.responses.DtoResultGood;
import zaldelin.com.zaldelin.models.networking.responses.ResultResponse;
import zaldelin.com.zaldelin.models.persistent.DaoCart;
import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.models.persistent.DaoQueries;
import zaldelin.com.zaldelin.models.persistent.etags.BaseMetaEtag;
import zaldelin.com.zaldelin.models.persistent.etags.Etags;
import zaldelin.com.zaldelin.utils.Logger;

import android.database.sqlite.SQLiteFullException;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class SyncDraftDataModel extends Good {

    public static final String EVENT_TYPE_FULL = "SYNC_FULL";
    public static final String EVENT_TYPE_UNSYNCED = "SYNC_UNSYNCED";
    /**
     * getRequest always sends REQUEST_SHOW_DATA.
     */
    public static final int REQUEST_SHOW_DATA = 1;
    public static final int REQUEST_SHOW_DATA_HIDE = 0;
    public static final String EVENT_NAME_SYNC_CART = "#CART";
    private String mLogTag = SyncDraftDataModel.class.getSimpleName();
    /**
     * When true, getCartData always goes to the network, and setData skips storing and posting the
     * goods. Error handling and completeParallelRequest still run.
     */
    private boolean mWithoutCallback = false;
    private boolean noCache = false;
    /**
     * Used as the event name of SyncErrorContainer posts built from per-item errors.
     */
    private String mEventType = EVENT_TYPE_FULL;

    public SyncDraftDataModel(RequestGenericBuilder genericBuilder) {
        super(genericBuilder);
        try {
            setCacheStrategy(new SyncCartCache(mDb, genericBuilder));
        } catch (SQLiteFullException sqLiteFullException) {
            Logger.e(mLogTag, sqLiteFullException);
            postErrorViaEventBus(ErrorCodeMessages.ERROR_NO_FREE_SPACE);
        } catch (Exception e) {
            Logger.e(mLogTag, e);
            postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
        }
    }

    /**
     * The page is sent as the start item and the type as the category, together with the last
     * order id from DataManager.
     */
    public static SimpleRequestBuilderImpl getRequest(String type, int page) {
        DataManager dataproxy = DataManager.getInstance();
        SimpleRequestBuilderImpl request = new SimpleRequestBuilderImpl();
        request.setOrgunit(dataproxy.getCurrentRegionId())
                .setStartItem(page)
                .setCategory(type)
                .setStore(dataproxy.getCurrentStoreId())
                .setLang(dataproxy.getCurrentLanguageAcronym())
                .setLogin(dataproxy.getUserLogin())
                .setPass(dataproxy.getUserPassword())
                .setShowData(REQUEST_SHOW_DATA)
                .setOrder(dataproxy.getLastOrderId());
        return request;
    }

    public void setEventType(String eventType) {
        mEventType = eventType;
    }

    public void setWithoutCallback(boolean mWithoutCallback) {
        this.mWithoutCallback = mWithoutCallback;
    }

    public void setNoCache(boolean patternNoCache) {
        noCache = patternNoCache;
    }

    public void getCartData() {
        try {
            // Any one of noCache, mWithoutCallback or an invalid cache forces a request. Otherwise
            // subscribers get a SyncCartContainer with no list.
            if (noCache || mWithoutCallback || !mCacheStrategy.isValid()) {
                mRequestStrategy.getResultOfRequest(ApiServiceFactory.getInstance().synchroniseCart(mCacheStrategy.getRequest()), this);
            } else {
                postEmptyDataViaEventBus();
            }
        } catch (Exception e) {
            Logger.e(mLogTag, e);
        }
    }

    @Override
    public void setData(ResultResponse<DtoResultGood<BaseMetaEtag, DtoGoodData>> data) throws Exception {
        // Per-item errors are applied to the local Cart before anything else, even when
        // mWithoutCallback is set.
        if (data.getResult() != null && data.getResult().getErrors() != null) {
            updateCartState(data.getResult().getErrors());
        }
        if (data.getResult() == null) {
            if (EventBus.getDefault().hasSubscriberForEvent(SyncErrorCartContainer.class)) {
                // The posted item is data.getError(), which is passed on even if it is null.
                EventBus.getDefault().post(((SyncErrorCartContainer) new SyncErrorCartContainer().setItem(data.getError())).setEventName(EVENT_NAME_SYNC_CART));
            }
        } else {
            if (!mWithoutCallback) {
                // Good stores the response first, so the getDaoGoods read inside updateGoods sees
                // the new rows.
                super.setData(data);
                List<DaoCart> list = updateGoods(data.getResult().getDATA());
                if (EventBus.getDefault().hasSubscriberForEvent(SyncCartContainer.class)) {
                    EventBus.getDefault().post(new SyncCartContainer().setList(list).setEventName(EVENT_NAME_SYNC_CART));
                }
            }
        }
        // Exceptions from super.setData or updateGoods skip this call.
        completeParallelRequest();
    }

    /**
     * For each stored cart row, takes the first server good with the same ID and a non-null
     * NCOUNT, and copies its count, promo, group and cashback price. For example, row "42" and
     * server good "42" with NCOUNT "3" give counter 3. A non-numeric NCOUNT throws out of setData.
     * Every row gets its uniqueId from ID and sync state "1" with type "+", matched or not.
     */
    protected List<DaoCart> updateGoods(List<DtoGoodData> goods) {
        List<DaoCart> list = getDaoGoods(Etags.DATA);
        for (DaoCart item : list) {
            for (DtoGoodData temp : goods) {
                if (item.ID.equals(temp.getGOOD().getId())
                        && temp.getGOOD().getNCOUNT() != null
                        ) {
                    item.setCounter(Integer.valueOf(temp.getGOOD().getNCOUNT()));
                    item.setPromo(temp.getGOOD().getPromo());
                    item.setGroup(temp.getGOOD().getGroup());
                    item.setCashbackPrice(temp.getGOOD().getCashbackPrice());
                    break;
                }
            }
            item.setUniqueId(item.ID);
            item.setSyncState("1").setSyncType("+");
        }
        return list;
    }

    /**
     * Gives subscribers a completion signal without reading the database.
     */
    private void postEmptyDataViaEventBus() {
        if (!stopEvent) {
            if (EventBus.getDefault().hasSubscriberForEvent(SyncCartContainer.class)) {
                EventBus.getDefault().post(new SyncCartContainer().setEventName(EVENT_NAME_SYNC_CART));
            }
        }
    }

    /**
     * Keys have the form "id;flag". A value of "0" means success: flag "0" deletes the good from
     * Cart and any other flag marks it synced. Any other value is error text. For example,
     * {"17;0":"0", "18;1":"0", "19;1":"No stock"} deletes 17, marks 18 synced and collects "No
     * stock\n". A "0" value whose key has no ';' throws, and the remaining keys are skipped with
     * only a log entry.
     */
    private void updateCartState(Map<String, String> errors) {
        try {
            Set<String> keys = errors.keySet();
            String operationType;
            Cart cart = new Cart();
            StringBuilder message = new StringBuilder();
            for (String key : keys) {
                String[] keyStorage = key.split(";");
                operationType = errors.get(key);
                DaoGoodImpl good = new DaoGoodImpl();
                good.setId(keyStorage[0]);
                if ("0".equals(operationType)) {
                    if ("0".equals(keyStorage[1])) {
                        cart.delete(good);
                    } else {
                        cart.markAsSync(good);
                    }
                } else {
                    message.append(operationType.trim());
                    message.append("\n");
                }
            }
            // Posted only when at least one error text was collected.
            if (!"".equals(message.toString()) && EventBus.getDefault().hasSubscriberForEvent(SyncErrorContainer.class)) {
                EventBus.getDefault().post(((SyncErrorContainer) new SyncErrorContainer().setItem(message.toString())).setEventName(mEventType));
            }
        } catch (Exception e) {
            Logger.e(mLogTag, e);
        }
    }

    /**
     * Filters rows by the cached DATA, LANG and PRICE values plus expectedResult. On failure an
     * internal error is posted and the initial empty list is returned.
     */
    public List<DaoCart> getDaoGoods(Etags expectedResult) {
        List cartGoods = new ArrayList<>();
        try {

            cartGoods = getDataFromDao(DaoCart.class, DaoQueries.getGoods(getCacheStrategy().getValue(Etags.DATA), getCacheStrategy().getValue(Etags.LANG), getCacheStrategy().getValue(Etags.PRICE), expectedResult.toString()));

        } catch (Exception e) {
            postErrorViaEventBus(new GoodsMessageContainer().setMessageCode(ErrorCodeMessages.ERROR_INTERNAL));
            Logger.e(mLogTag, e);
        }
        return cartGoods;
    }
}
