/*
 * Searches goods by text. A valid cache is read through a DAO query and posted on EventBus;
 * otherwise the API search runs with this object as the callback. setData first checks the
 * response: a server error is forwarded, and a DATA etag of "0" posts a not-found message and
 * stops there. Every other response goes to the superclass for handling. Posted results carry the
 * search text as the event name, so subscribers can match them to their query.
 */
package zaldelin.com.zaldelin.presenters.factories;

import android.database.sqlite.SQLiteFullException;

import zaldelin.com.zaldelin.ApiServiceFactory;
import zaldelin.com.zaldelin.cache.strategies.CacheSearchGoods;
import zaldelin.com.zaldelin.models.eventbus.EventBusMessagesContainerOps;
import zaldelin.com.zaldelin.models.eventbus.SearchGoodsDataContainer;
import zaldelin.com.zaldelin.models.eventbus.SearchGoodsMessageContainer;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericParamsBuilder;
import zaldelin.com.zaldelin.models.networking.requests.RequestOptionsBuilder;
import zaldelin.com.zaldelin.models.networking.responses.DtoGoodData;
import zaldelin.com.zaldelin.models.networking.responses.DtoResultGood;
import zaldelin.com.zaldelin.models.networking.responses.ResultResponse;
import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.models.persistent.DaoQueries;
import zaldelin.com.zaldelin.models.persistent.etags.BaseMetaEtag;
import zaldelin.com.zaldelin.models.persistent.etags.Etags;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchGoods extends Good {

    private final String TAG = getClass().getSimpleName();

    private final String mEventName;

    public SearchGoods(RequestGenericBuilder pRequest) {
        super(pRequest);
        try {
            // If the cache cannot be built, an error is posted (no free space for
            // SQLiteFullException, internal otherwise), and the search text is still read below.
            setCacheStrategy(new CacheSearchGoods(mDb, pRequest));
        } catch (Exception ex) {
            Logger.e(TAG, ex);
            if (ex instanceof SQLiteFullException) {
                postErrorViaEventBus(ErrorCodeMessages.ERROR_NO_FREE_SPACE);
            } else {
                postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
            }
        }
        mEventName = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) pRequest.getParams()).getOptions()).getSearchText();
    }

    public String getEventName() {
        return mEventName;
    }

    @Override
    public void getDataViaEventBus() {
        try {
            if (mCacheStrategy.isValid()) {
                Logger.d(TAG, "isValid");
                postDataViaEventBus();
            } else {
                mRequestStrategy.getResultOfRequest(ApiServiceFactory.getInstance().getGoodsBySearchText(mCacheStrategy.getRequest()), this);
            }
        } catch (Exception e) {
            // Errors here, including a failed request call, go through setNotifyAboutTheInnerError
            // instead of posting a search message.
            setNotifyAboutTheInnerError(e);
        }
    }

    public List<DaoGoodImpl> getDaoGoods() {
        List<DaoGoodImpl> list = null;
        try {
            list = getDataFromDao(DaoGoodImpl.class, getQueryForGoods());
        } catch (Exception e) {
            setNotifyAboutTheInnerError(e);
        }
        return list;
    }

    /**
     * Uses the cache's DATA, LANG and PRICE values, so the cache strategy must be set before this
     * is called.
     */
    public String getQueryForGoods() {
        return DaoQueries.getGoods(
                mCacheStrategy.getValue(Etags.DATA),
                mCacheStrategy.getValue(Etags.LANG),
                mCacheStrategy.getValue(Etags.PRICE),
                Etags.DATA.toString());
    }

    @Override
    public void postDataViaEventBus() {
        if (!stopEvent) {
            List<DaoGoodImpl> list = getDaoGoods();
            // A null or empty list is posted as ERROR_NULL, which completes the parallel request.
            // completeParallelRequestIfCacheIsInvalid then still runs after the branch.
            if (list == null || list.size() <= 0) {
                postErrorViaEventBus(ErrorCodeMessages.ERROR_NULL);
            } else {
                if (EventBus.getDefault().hasSubscriberForEvent(SearchGoodsDataContainer.class)) {
                    EventBus.getDefault().post(new SearchGoodsDataContainer().setList(list).setEventName(mEventName));
                }
            }
        } else {
            Logger.d("postDataViaEventBus", "Event was stopped");
        }

        completeParallelRequestIfCacheIsInvalid();
    }

    @Override
    public void setData(ResultResponse<DtoResultGood<BaseMetaEtag, DtoGoodData>> pObject) throws Exception {
        // A server error takes priority: it is posted with the error container class, and the
        // response then still goes on to super.setData.
        if (pObject != null && pObject.getError() != null) {
            sendErrorViaEventBus(pObject.getError().getMessage(), pObject.getError().getCode(), SearchGoodsMessageContainer.class);
        } else if (pObject != null && pObject.getResult() != null && pObject.getResult().getMETA() != null && pObject.getResult().getMETA().getMetaETAG() != null) {
            for (BaseMetaEtag etag : pObject.getResult().getMETA().getMetaETAG()) {
                if (etag.getID().equals(Etags.DATA.toString())) {
                    // A DATA etag of "0" posts the not-found code and returns, so super.setData
                    // never sees that response. Other etags, or no DATA etag at all, fall through.
                    if (etag.getETAG().equals("0")) {
                        postErrorViaEventBus(ErrorCodeMessages.SCREEN_ADD_PRODUCT_BY_PRODUCT_NOT_FOUND);
                        return;
                    }
                }
            }
        }
        super.setData(pObject);
    }

    @Override
    public void postErrorViaEventBus(EventBusMessagesContainerOps pError) {
        if (EventBus.getDefault().hasSubscriberForEvent(SearchGoodsMessageContainer.class)) {
            EventBus.getDefault().post(new SearchGoodsMessageContainer().setMessageCode((ErrorCodeMessages) pError.getMessageCode()));
        }
        // Completing after each error keeps any parallel request waiting on this search from
        // stalling.
        completeParallelRequest();
    }
}
