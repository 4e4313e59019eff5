/*
 * Fetches the user's favourite goods from the server and posts them to EventBus subscribers.
 * getRequest builds a request that carries the local favourites not yet synced, split into ids to
 * add and ids to delete. The constructor attaches a cache strategy built over that request.
 * isLocalFavouritesAreValidGetFromServer starts a background sync and reports whether cached data
 * may be shown meanwhile. postDataViaEventBus reads goods from the local database and posts them,
 * then runs deleteSyncProducts over the ids the request carried. Errors go out as
 * FavouritesMessageContainer and also complete the parallel request.
 */
package zaldelin.com.zaldelin.presenters.factories;

import android.database.sqlite.SQLiteFullException;

import zaldelin.com.zaldelin.ApiService;
import zaldelin.com.zaldelin.ApiServiceFactory;
import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.cache.strategies.FavouritesServerDataModelCache;
import zaldelin.com.zaldelin.models.eventbus.EventBusMessagesContainerOps;
import zaldelin.com.zaldelin.models.eventbus.FavouritesMessageContainer;
import zaldelin.com.zaldelin.models.eventbus.FavouritesServerDataContainer;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericParamsBuilder;
import zaldelin.com.zaldelin.models.networking.requests.RequestOptionsBuilder;
import zaldelin.com.zaldelin.models.networking.requests.SimpleRequestBuilderImpl;
import zaldelin.com.zaldelin.models.persistent.DaoFavourites;
import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.models.persistent.DaoQueries;
import zaldelin.com.zaldelin.models.persistent.etags.Etags;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.schedulers.Schedulers;

public class FavouritesServerDataModel extends Good {

    private static final String TAG = FavouritesServerDataModel.class.getSimpleName();

    /**
     * Event name attached to every list posted by postDataViaEventBus.
     */
    public static final String mEventNameServerFavourites = "#SERVER_FAVOURITES";

    /**
     * Category read from the request options when the model is built.
     */
    private final String mEventName;


    public FavouritesServerDataModel(RequestGenericBuilder builder) {
        super(builder);
        // A failure to build the cache strategy is posted as an error rather than rethrown, so the
        // instance is still constructed: SQLiteFullException maps to ERROR_NO_FREE_SPACE and
        // anything else maps to ERROR_INTERNAL.
        try {
            setCacheStrategy(new FavouritesServerDataModelCache(mDb, builder));
        } catch (Exception e) {
            Logger.e(TAG, e);
            if (e instanceof SQLiteFullException) {
                postErrorViaEventBus(ErrorCodeMessages.ERROR_NO_FREE_SPACE);
            } else {
                postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
            }
        }

        // Sits outside the try, so a builder whose params are not RequestGenericParamsBuilder, or
        // whose options are not RequestOptionsBuilder, makes the constructor throw
        // ClassCastException.
        mEventName = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) builder.getParams()).getOptions()).getCategory();
    }


    /**
     * Builds the favourites page request for a category starting at item start, folding in local
     * favourites still waiting to sync along with the current region, store, language and user
     * credentials from DataManager.
     */
    public static SimpleRequestBuilderImpl getRequest(List<String> outIds, String category, int start) {

        final DataManager dataManager = DataManager.getInstance();

        final FavouritesLocalDataModel favouritesLocalDataModel = new FavouritesLocalDataModel(dataManager.getPersistentStorage().getDatabaseHelper());
        List<DaoFavourites> list;
        ArrayList<String> idsToAdd = new ArrayList<String>();
        ArrayList<String> idsToDelete = new ArrayList<String>();
        // If reading the unsynced items fails, the error is only logged and the request still goes
        // out with whatever ids were collected before the failure.
        try {
            list = favouritesLocalDataModel.getAllUnsyncProducts();
            if (null != list && list.size() > 0) {
                for (DaoFavourites item : list) {
                    String str = item.getUniqueId();
                    // A non-super item that has a non-empty supergood id is sent under that id
                    // instead. For example, uniqueId "A" with idSupergood "B" is sent as "B".
                    if (!item.isSuper() && null != item .getIdSupergood() && !item.getIdSupergood().equals("")) {
                        str = item.getIdSupergood();

                    }
                    // "+" goes to the add list, while "-" and any other sign go to the delete
                    // list. A null sync type throws inside the switch, which ends the loop through
                    // the catch below.
                    switch (item.getSyncType()) {
                        case "+":
                            idsToAdd.add(str);
                            break;
                        case "-":
                            idsToDelete.add(str);
                            break;

                        default:
                            idsToDelete.add(str);
                            break;
                    }
                }
            }
        } catch (Exception e) {

            Logger.e(TAG, e);
        }

        SimpleRequestBuilderImpl requestBuilder = new SimpleRequestBuilderImpl();
        requestBuilder.setOrgunit(dataManager.getCurrentRegionId())
                .setOutFields(ApiService.OUT_FIELDS)
                .setStartItem(start)
                .setCategory(category)
                .setIdsToAdd(idsToAdd.toArray(new String[]{}))
                .setIdsToDelete(idsToDelete.toArray(new String[]{}))
                .setStore(dataManager.getCurrentStoreId())
                .setLang(dataManager.getCurrentLanguageAcronym())
                .setLogin(dataManager.getUserLogin())
                .setPass(dataManager.getUserPassword());

        // outIds is optional; when it is null, no out ids are set on the request.
        if (null != outIds) {
            requestBuilder.setOutIds(outIds.toArray(new String[outIds.size()]));
        }

        return requestBuilder;
    }

    /**
     * Starts the synchronisation with the server.
     *
     * @return - true if the cached favourites are valid or expired and can be shown meanwhile
     */
    public boolean isLocalFavouritesAreValidGetFromServer() {
        // Both branches start the sync, which runs on the thread pool, so the method returns at
        // once. The result is true when the cache is valid, true when it is invalid but EXPIRED,
        // and false otherwise. An exception is reported through setNotifyAboutTheInnerError, and
        // the method then returns false.
        try {
            if (mCacheStrategy.isValid()) {
                synchroniseFavourites();
                return true;
            } else {
                synchroniseFavourites();
                // The null check is needed because a switch on a null enum value would throw.
                if (null != mCacheStrategy.getCacheStrategyTypes()) {
                    switch (mCacheStrategy.getCacheStrategyTypes()) {
                        case EXPIRED:
                            return true;
                    }
                }
            }
        } catch (Exception e) {
            setNotifyAboutTheInnerError(e);
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private void synchroniseFavourites() {
        // defer postpones the blocking request call until subscription, so it runs on a pool
        // thread. The emitted false is ignored, and errors are only logged.
        Observable.defer(() -> {
            mRequestStrategy.getResultOfRequest(ApiServiceFactory.getInstance().getGoodsFavourites(mCacheStrategy.getRequest()), this);
            return Observable.just(false);
        })
                .subscribeOn(Schedulers.from(threadPoolExecutor))
                .unsubscribeOn(Schedulers.from(threadPoolExecutor))
                .observeOn(Schedulers.from(threadPoolExecutor))
                .subscribe(
                        result -> {
                        },
                        throwable -> {
                            Logger.e(TAG, throwable);
                        });
    }




    //------------------------------ data work -------------------------------------



    private List<DaoGoodImpl> getDaoGoods() {
        // Returns null when the query fails, after the error has been reported.
        List goods = null;
        try {
            goods = getDataFromDao(DaoGoodImpl.class, getQueryForGoods());

        } catch (Exception e) {
            setNotifyAboutTheInnerError(e);
        }
        return goods;
    }

    private String getQueryForGoods() {
        // An empty or missing login selects the plain goods query; otherwise the paged query is
        // used. Both queries are keyed by the cache's DATA, LANG and PRICE etag values.
        String login = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) mCacheStrategy.getRequest().getParams()).getOptions()).getLogin();
        if (null == login || login.equals("")) {
            return DaoQueries.getGoods(mCacheStrategy.getValue(Etags.DATA), mCacheStrategy.getValue(Etags.LANG), mCacheStrategy.getValue(Etags.PRICE), Etags.DATA.toString());
        }
        return DaoQueries.getGoodsWithPages(mCacheStrategy.getValue(Etags.DATA), mCacheStrategy.getValue(Etags.LANG), mCacheStrategy.getValue(Etags.PRICE), Etags.DATA.toString());

    }

    @Override
    public void postDataViaEventBus() {
        try {

            // When the event is stopped, nothing is posted, but deleteSyncProducts and the
            // completion below still run.
            if (!stopEvent) {
                List goods = getDaoGoods();
                // A null or empty list is reported as ERROR_NULL. A non-empty list is posted only
                // if a subscriber exists, with event id 999 and the fixed server favourites name.
                if (null != goods && goods.size() > 0) {
                    if (EventBus.getDefault().hasSubscriberForEvent(FavouritesServerDataContainer.class)) {
                        EventBus.getDefault().post(((FavouritesServerDataContainer) new FavouritesServerDataContainer().setEventId(999)).setList(goods).setEventName(mEventNameServerFavourites));
                    }
                } else {
                    postErrorViaEventBus(ErrorCodeMessages.ERROR_NULL);
                }
            } else {
                Logger.d("postDataViaEventBus", "Event was stopped");
            }
            // Runs whether or not goods were found; any exception it throws is logged by the catch
            // below.
            deleteSyncProducts();
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
        // Placed outside the try so it still runs when posting or deleteSyncProducts throws.
        completeParallelRequestIfCacheIsInvalid();
    }

    /**
     * Reads the add and delete id arrays back from the request the cache strategy holds, which are
     * the ones getRequest filled. A null array makes the loop throw, and the caller logs that
     * exception.
     */
    private void deleteSyncProducts() {
        RequestGenericBuilder request = mCacheStrategy.getRequest();
        String[] idsToDelete = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) request.getParams()).getOptions()).getIdsToDelete();
        String[] idsToAdd = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) request.getParams()).getOptions()).getIdsToAdd();
        final FavouritesLocalDataModel favouritesLocalDataModel = new FavouritesLocalDataModel(mDb);
        // A single DaoGoodImpl is reused, and only its id changes on each iteration.
        DaoGoodImpl daoGood = new DaoGoodImpl();
        for (String item : idsToDelete) {
            daoGood.setId(item);
            // Each id is passed to addToFavourites with the same sign it was sent under, and its
            // child products are then deleted by sync parent id.
            favouritesLocalDataModel.addToFavourites(daoGood, "1", "-", false);
            favouritesLocalDataModel.deleteChildrenProductsBySyncParentId(daoGood);
        }
        for (String item : idsToAdd) {
            daoGood.setId(item);
            favouritesLocalDataModel.addToFavourites(daoGood, "1", "+", false);
            favouritesLocalDataModel.deleteChildrenProductsBySyncParentId(daoGood);
        }

    }

    @Override
    public void postErrorViaEventBus(ErrorCodeMessages errorCode) {
        // The error is posted only when some subscriber listens, but the parallel request is
        // completed either way.
        if (EventBus.getDefault().hasSubscriberForEvent(FavouritesMessageContainer.class)) {
            EventBus.getDefault().post(new FavouritesMessageContainer().setMessageCode(errorCode));
        } 
        completeParallelRequest();
    }

    @Override
    public void postErrorViaEventBus(EventBusMessagesContainerOps container) {
        if (EventBus.getDefault().hasSubscriberForEvent(FavouritesMessageContainer.class)) {
            // The container's message code must be an ErrorCodeMessages, or the cast throws.
            EventBus.getDefault().post(new FavouritesMessageContainer().setMessageCode((ErrorCodeMessages) container.getMessageCode()));
        }
        completeParallelRequest();
    }

    /**
     * Does nothing here; the fetch is started by isLocalFavouritesAreValidGetFromServer.
     */
    @Override
    public void getDataViaEventBus() {

    }
}
