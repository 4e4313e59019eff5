/*
 * Keeps the local cart in step with a server-side draft order, as one lazily created instance
 * registered on the default EventBus. For an authorized user, syncCart either creates a draft when
 * no last order id is stored, or lists the consultant's orders to pick a draft, and then
 * syncCartFull sends the unsynced cart lines to it. An unauthorized user's cart is sent as a plain
 * list of good ids. EventBus handlers then update the Cart, retry draft creation on an
 * "ERROR_NULL" error, or report through the view listener. The fields mNewDraft, mCanMakeNewDraft
 * and mLastDraftSuccess are shared by the callbacks and handlers to limit repeated draft creation.
 */
package zaldelin.com.zaldelin.presenters;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.models.eventbus.GoodMessageContainer;
import zaldelin.com.zaldelin.models.eventbus.SyncCartContainer;
import zaldelin.com.zaldelin.models.eventbus.SyncErrorCartContainer;
import zaldelin.com.zaldelin.models.eventbus.SyncErrorContainer;
import zaldelin.com.zaldelin.models.exceptions.NetworkException;
import zaldelin.com.zaldelin.models.networking.requests.SimpleRequestBuilderImpl;
import zaldelin.com.zaldelin.models.networking.responses.ResultLastDraft;
import zaldelin.com.zaldelin.models.persistent.CartProduct;
import zaldelin.com.zaldelin.models.persistent.DaoCart;
import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.models.pojo.ConsultantOrder;
import zaldelin.com.zaldelin.models.pojo.DraftOrder;
import zaldelin.com.zaldelin.networking.RequestCallback;
import zaldelin.com.zaldelin.presenters.factories.Cart;
import zaldelin.com.zaldelin.presenters.factories.LastDraftDataModel;
import zaldelin.com.zaldelin.presenters.factories.SyncDraftDataModel;
import zaldelin.com.zaldelin.presenters.factories.SyncUnauthDraftDataModel;
import zaldelin.com.zaldelin.utils.Logger;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SyncCartPresenter {

    private static SyncCartPresenter mInstance;

    private SyncCartViewListener mListener;
    private Cart mCart;
    private DataManager mDataManager;

    private String mLogTag;

    /**
     * Counts draft retries made by the SyncErrorCartContainer handler, which retries only while
     * this is below 3. It starts at 1, so the first run allows two retries (1→2, 2→3) before the
     * handler falls back to updateEmptyCart. A non-empty sync result resets it to 0.
     */
    private int mNewDraft;
    /**
     * Gate that stops makeDraft from issuing a second createOrderDraft while one is in flight. It
     * is cleared just before the request and set again by mCreateOrderDraft on both success and
     * failure.
     */
    private boolean mCanMakeNewDraft;
    /**
     * Set by updateCart once an existing draft has been chosen; while it is true, an "ERROR_NULL"
     * error shows an empty cart instead of creating another draft. A non-empty sync result clears
     * it.
     */
    private boolean mLastDraftSuccess;

    /**
     * On success the new draft id becomes the stored last order id, and the unsynced goods are
     * then pushed into that draft through syncCartFull.
     */
    private RequestCallback<DraftOrder> mCreateOrderDraft = new RequestCallback<DraftOrder>() {
        @Override
        public void done(DraftOrder orders, Exception e) {
            if (e == null) {
                mDataManager.setLastOrderId(orders.getId());
                syncCartFull();
            } else {
                // With no real view attached, getListener returns the no-op placeholder, which
                // would drop the message, so the error is posted on the EventBus instead.
                if (getListener() instanceof SyncCartPresenter.EmptySyncCartListener) {
                    EventBus.getDefault().post(new GoodMessageContainer().setMessage(e.getMessage()));
                } else {
                    if (e instanceof NetworkException) {
                        getListener().showMessage(e.getMessage(), ((NetworkException) e).getStatusCode());
                    } else {
                        getListener().showMessage(e.getMessage());
                    }
                    getListener().updateEmptyCart();
                }
            }

            // Reopens the makeDraft gate after either outcome, so a later sync can try again.
            mCanMakeNewDraft = true;
        }
    };

    private RequestCallback<List<ConsultantOrder>> mConsultantOrdersCallback
            = new RequestCallback<List<ConsultantOrder>>() {
        @Override
        public void done(List<ConsultantOrder> orders, Exception e) {
            if (e == null) {
                final List<ConsultantOrder> draftList = new ArrayList<>();
                boolean founded = false;

                // Only orders whose status is "DRAFT" count, and the loop stops at the draft whose
                // id matches the stored last order id. Example: drafts [A, B] with stored id B
                // gives founded and keeps B; with stored id C, draftList is [A, B] and A becomes
                // the last order id.
                for (ConsultantOrder order : orders) {
                    if ("DRAFT".equals(order.getStatusName())) {
                        if (order.getId().equals(mDataManager.getLastOrderId())) {
                            founded = true;
                            break;
                        } else {
                            draftList.add(order);
                        }
                    }
                }

                if (founded) {
                    // Null keeps the stored id that was just matched.
                    updateCart(null);
                }
                else if (draftList.isEmpty()) {
                    // No draft exists on the server, so a new one is created from the unsynced
                    // goods.
                    makeDraft();
                }
                else {
                    updateCart(draftList.get(0).getId());
                }
            } else {
                if (e instanceof NetworkException) {
                    getListener().showMessage(e.getMessage(), ((NetworkException) e).getStatusCode());
                } else {
                    getListener().showMessage(e.getMessage());
                }
                getListener().updateEmptyCart();
            }
        }
    };

    /**
     * Private, so instances come only from getInstance. The isRegistered check avoids registering
     * twice, which EventBus rejects with an exception.
     */
    private SyncCartPresenter() {
        mCart = new Cart();
        mDataManager = DataManager.getInstance();
        mLogTag = SyncCartPresenter.class.getSimpleName();

        mNewDraft = 1;
        mCanMakeNewDraft = true;
        mLastDraftSuccess = false;

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public static SyncCartPresenter getInstance() {
        if (mInstance == null) {
            mInstance = new SyncCartPresenter();
        }
        return mInstance;
    }

    /**
     * Stops the event handlers. mInstance still refers to this object, and getInstance does not
     * register it again.
     */
    public void destroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public Cart getCart() {
        return mCart;
    }

    public void syncCart() {
        try {
            // Wrapped on its own so a listener failure here is only logged and does not stop the
            // sync below.
            getListener().showProgressBar();
        } catch (Exception e) {
            Logger.e(mLogTag, e);
        }

        try {
            if (mDataManager.isAuthorizedUser()) {
                // Without a stored last order id there is no draft to match, so one is created
                // straight away.
                if (mDataManager.getLastOrderId() == null) {
                    makeDraft();
                } else {
                    mDataManager.getConsultantOrders(mConsultantOrdersCallback);
                }
            } else {
                // An empty anonymous cart sends no request and just shows the empty state.
                if (mCart.getAll().isEmpty()) {
                    getListener().updateEmptyCart();
                } else {
                    syncUnauthCart();
                }
            }
        } catch (Exception e) {
            Logger.e(mLogTag, e);
        }
    }

    private void getLastDraft() {
        new LastDraftDataModel().getDataViaEventBus();
    }

    private void makeDraft() {
        try {
            String userPointId = mDataManager.getUserDefaultDeliveryPointId();

            // Creating a draft needs a default delivery point, so the view is asked to pick one
            // and nothing else happens.
            if (userPointId == null) {
                getListener().showSelectDeliveryPoint();
            } else {
                if (mCanMakeNewDraft) {
                    List goodsToSync = mCart.getUnsynced();
                    // With nothing unsynced, the cart is cleared and redrawn instead of creating
                    // an empty draft. While the gate is closed the whole call does nothing.
                    if (!goodsToSync.isEmpty()) {
                        mCanMakeNewDraft = false;
                        mDataManager.createOrderDraft(
                                userPointId
                                , getListener().getConvertedCart(goodsToSync)
                                , mCreateOrderDraft);
                    } else {
                        mCart.cleanAll();
                        getListener().updateCart();
                    }
                }
            }
        } catch (Exception e) {
            Logger.e(mLogTag, e);
        }
    }

    public void syncCartFull() {
        try {
            // A null request means building it failed and was already logged, so the sync is
            // skipped.
            SimpleRequestBuilderImpl request = getRequest(true);
            if (request != null) {
                new SyncDraftDataModel(request.build()).getCartData();
            }
        } catch (Exception e) {
            Logger.e(mLogTag, e);
        }
    }

    public void syncUnauthCart() {
        try {
            SimpleRequestBuilderImpl request = getRequest(false);
            if (request != null) {

                // Sends the ids of all cart goods, with caching turned off so the result is fresh.
                SyncUnauthDraftDataModel syncUnauth = new SyncUnauthDraftDataModel(request.build());
                syncUnauth.setNoCache(true);
                syncUnauth.getCartData();
            }
        } catch (Exception e) {
            Logger.e(mLogTag, e);
        }
    }

    public void syncUnsyncedCart() {
        try {
            SimpleRequestBuilderImpl request = getRequest(true);
            if (request != null) {
                // Same request as syncCartFull, but with showData set to 0, no callback, and the
                // event name "SYNC_UNSYNCED". On a SyncErrorContainer carrying that name, the
                // handler below falls back to a full syncCart.
                request.setShowData(0);
                SyncDraftDataModel syncDraft = new SyncDraftDataModel(request.build());
                syncDraft.setWithoutCallback(true);
                syncDraft.setEventType("SYNC_UNSYNCED");
                syncDraft.getCartData();
            }
        } catch (Exception e) {
            Logger.e(mLogTag, e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void eventBus(ResultLastDraft item) {
        try {
            // A null result or the string "false" means there is no last draft, so one is created;
            // any other value is taken as the draft id.
            if (item.getResult() == null || "false".equals(item.getResult())) {
                makeDraft();
            } else {
                updateCart(item.getResult());
            }
        } catch (Exception e) {
            Logger.e(mLogTag, e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void eventBus(SyncErrorCartContainer item) {
        try {
            // An "ERROR_NULL" error triggers another makeDraft only while retries remain and no
            // existing draft was chosen. Any other error text is shown to the user, and both
            // fallbacks show the empty cart.
            if ("ERROR_NULL".equals(item.getItem().getMessage()) && (mNewDraft < 3) && !mLastDraftSuccess) {
                makeDraft();
                mNewDraft++;
            } else {
                if (!"ERROR_NULL".equals(item.getItem().getMessage())) {
                    getListener().showMessage(item.getItem().getMessage());
                    getListener().updateEmptyCart();
                } else {
                    getListener().updateEmptyCart();
                }
            }
        } catch (Exception e) {
            Logger.e(mLogTag, e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void eventBus(SyncCartContainer item) {
        try {
            // A non-empty list replaces the cart goods and resets the retry state. An empty list
            // still refreshes the view.
            if (!item.getList().isEmpty()) {
                mCart.updateGoods(item.getList(), mDataManager.isAuthorizedUser());
                mLastDraftSuccess = false;
                mNewDraft = 0;
            }
            getListener().updateCart();
        } catch (Exception e) {
            Logger.e(mLogTag, e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void eventBus(SyncErrorContainer item) {
        try {
            // A failed unsynced-only sync falls back to the full syncCart flow; other errors are
            // just shown.
            if ("SYNC_UNSYNCED".equals(item.getEventName())) {
                syncCart();
            } else {
                getListener().showMessage(item.getItem());
            }
        } catch (Exception e) {
            Logger.e(mLogTag, e);
        }
    }

    /**
     * Falls back to a no-op listener so callers never need a null check. It is cached in mListener
     * until setListener replaces it.
     */
    private SyncCartViewListener getListener() {
        if (mListener == null) {
            mListener = new SyncCartPresenter.EmptySyncCartListener();
        }
        return mListener;
    }

    public void setListener(SyncCartViewListener mListener) {
        // Passing null brings back the placeholder on the next getListener call.
        this.mListener = mListener;
    }

    /**
     * Both variants start from the same "#CART" request. Any exception, including SQLException
     * from the cart reads, is logged and yields null, which callers treat as "skip".
     */
    private SimpleRequestBuilderImpl getRequest(boolean withUnsynced) {
        try {
            SimpleRequestBuilderImpl request = SyncDraftDataModel.getRequest("#CART", 0);
            if (withUnsynced) {
                addUnsyncedGoods(request);
            } else {
                addOutIdsToRequest(request);
            }
            return request;
        } catch (Exception e) {
            Logger.e(mLogTag, e);
        }
        return null;
    }

    /**
     * Added goods ("+") are encoded as "uniqueId;counter;", then "promo;" only when both promo and
     * group are set, then "group;" when group is set. Example: id 7, counter 2, promo P, group G
     * gives "7;2;P;G;"; without a group it gives "7;2;". Every other sync type is sent for
     * deletion as "7;0;".
     */
    private void addUnsyncedGoods(SimpleRequestBuilderImpl request) throws SQLException {
        List<DaoCart> unsynced = mCart.getUnsynced();
        List<String> ids = new ArrayList<>();
        List<String> ids0 = new ArrayList<>();
        for (DaoCart good : unsynced) {
            if ("+".equals(good.getSyncType())) {
                ids.add(good.getUniqueId() + ";"
                        + good.getCounter() + ";"
                        + (good.getPromo() != null && good.getGroup() != null ? good.getPromo() + ";" : "")
                        + (good.getGroup() != null ? good.getGroup() + ";" : ""));
            } else {
                ids0.add(good.getUniqueId() + ";" + "0" + ";");
            }
        }
        request.setIdsToAdd(ids.toArray(new String[0])).setIdsToDelete(ids0.toArray(new String[0]));
    }

    private void addOutIdsToRequest(SimpleRequestBuilderImpl request) throws SQLException {
        // The unauthorized sync sends only the ids of all cart goods, with no counts.
        List<DaoGoodImpl> goods = mCart.getAll();
        List<String> ids = new ArrayList<>();
        for (DaoGoodImpl good : goods) {
            ids.add(good.getId());
        }
        request.setOutIds(ids.toArray(new String[0]));
    }

    /*##########################################################################
    ############################################################################
    ########################## SyncCartViewListener ############################
    ############################################################################
    ##########################################################################*/

    public interface SyncCartViewListener {
        void showProgressBar();
        void showSelectDeliveryPoint();
        void showMessage(String message);
        void showMessage(String message, int code);
        void updateCart();
        void updateEmptyCart();
        /**
         * Turns cart rows into the CartProduct payload passed to createOrderDraft.
         */
        List<CartProduct> getConvertedCart(List<DaoGoodImpl> goods);
    }

    /**
     * Every UI callback is a no-op. Only the conversion does real work, through
     * BaseCartPresenterImpl, so draft creation still works with no view attached.
     */
    static class EmptySyncCartListener implements SyncCartViewListener {
        @Override
        public void showProgressBar() {}
        @Override
        public void showSelectDeliveryPoint() {}
        @Override
        public void showMessage(String message) {}
        @Override
        public void showMessage(String message, int statusCode) {}
        @Override
        public void updateCart() {}
        @Override
        public void updateEmptyCart() {}
        @Override
        public List<CartProduct> getConvertedCart(List<DaoGoodImpl> goods) {
            return new BaseCartPresenterImpl<>().getConvertedCartM(goods);
        }
    }

    private void updateCart(String result) {
        if (result != null) {
            // A non-null id, taken from the server's draft list or last-draft result, replaces the
            // stored last order id.
            mDataManager.setLastOrderId(result);
        }

        // Marks that a draft was chosen, so a later "ERROR_NULL" error does not create another
        // one.
        mLastDraftSuccess = true;
        syncCartFull();
    }
}
