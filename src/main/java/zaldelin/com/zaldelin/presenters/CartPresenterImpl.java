/*
 * Drives the cart screen: it puts goods found by a search into the cart, syncs the cart through
 * the shared SyncCartPresenter, and turns event-bus results into view updates.
 * getResultOfSearchViaEventBus, syncCart, getGoodsInCartViaEventBus and getReferral register on
 * the event bus before sending their requests, and the answers reach the @Subscribe methods on the
 * main thread. A single search hit that is not a super good is added and synced in place. Any
 * other result opens a product list fragment and unregisters this presenter. SyncCartPresenter
 * calls back through the listener methods to show progress, messages or an emptied cart.
 */
package zaldelin.com.zaldelin.presenters;

import android.os.Handler;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.models.eventbus.CartGoodContainer;
import zaldelin.com.zaldelin.models.eventbus.CartMessageContainer;
import zaldelin.com.zaldelin.models.eventbus.CartSumContainer;
import zaldelin.com.zaldelin.models.eventbus.EventBusMessagesContainer;
import zaldelin.com.zaldelin.models.eventbus.ReferralMessageContainer;
import zaldelin.com.zaldelin.models.eventbus.SearchGoodsDataContainer;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.requests.RequestParamsReferral;
import zaldelin.com.zaldelin.models.persistent.CartProduct;
import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.models.persistent.DatumConsultant;
import zaldelin.com.zaldelin.presenters.factories.Referral;
import zaldelin.com.zaldelin.ui.fragments.cart.CartViewOps;
import zaldelin.com.zaldelin.ui.fragments.product.GoodFragmentView;
import zaldelin.com.zaldelin.ui.fragments.product.SearchInCartHotFixForStackProductListFragment;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CartPresenterImpl<V> extends BaseCartPresenterImpl<V> implements SyncCartPresenter.SyncCartViewListener{
    private String mLogTag = CartPresenterImpl.class.getSimpleName();

    /**
     * Every view call goes through this cast, so the view given to onCreate must implement
     * CartViewOps or each call throws ClassCastException.
     */
    private CartViewOps getCartView(){
        return (CartViewOps)super.getView();
    }

    /**
     * Holds the last search text, so the list fragment opened for several hits can show the same
     * query.
     */
    private String mEventName;
    private SyncCartPresenter mSyncPresenter;
    /**
     * Holds the good last passed to syncCart. Once it is set, updateCart asks for the cart with
     * this good's id instead of the whole cart, and nothing in this class clears it again.
     */
    private DaoGoodImpl mSelectedGood;

    @Override
    public void onCreate(V view) {
        super.onCreate(view);
        // The sync presenter is a shared instance, and this presenter registers itself as its
        // listener on every onCreate.
        mSyncPresenter = SyncCartPresenter.getInstance();
        mSyncPresenter.setListener(this);
    }

    @Override
    public void onDestroy(boolean clearState) {
        super.onDestroy(clearState);
        // The listener is detached only when clearState is false; with clearState true this
        // presenter stays set on the shared instance.
        if(!clearState){
            mSyncPresenter.setListener(null);
        }
    }

    @Subscribe (threadMode = ThreadMode.MAIN)
    public void eventBusData(SearchGoodsDataContainer dataContainer){
        try {
            if (getCartView() != null) {
                // Exactly one hit that is not a super good goes straight into the cart with
                // quantity 1. A single super good, zero hits or several hits all open the
                // found-goods list instead. A null list throws here and is only logged.
                if (1 == dataContainer.getList().size()) {
                    if (dataContainer.getList().get(0).isSuper()) {
                        showFragmentWithFoundGoods(dataContainer.getList());
                    } else {
                        DaoGoodImpl good = dataContainer.getList().get(0);
                        good.setCounter(1);
                        this.addToCartM(good);
                        getCartView().updateCart();
                        getCartView().hideProgressBar();
                        getCartView().setReferralGood(good);
                        getCartView().scrollToTop();
                        // syncCart also stores this good, so later updateCart calls fetch the cart
                        // with its id.
                        syncCart(good);
                    }
                } else {
                    showFragmentWithFoundGoods(dataContainer.getList());
                }
            }
        } catch (Exception ex) {
            Logger.e(mLogTag, ex);
        }
    }

    /**
     * Null products are ignored. Tracker tagging and the persistent insert sit in separate try
     * blocks, so a tagging failure still lets the product be stored. The quantity comes from the
     * product's own counter.
     */
    public void addToCartM(final DaoGoodImpl pproduct){
        if (pproduct!=null) {
            try {
                pproduct
                        .setTrackerCategory("SearchInCart")
                        .setTrackerAction("FoundToAddToCart")
                        .setTrackerTitle("SearchInCart art." + pproduct.getArticle());
            } catch (Exception ex) {
                Logger.e(ex);
            }
            try {
                DataManager.getInstance().getPersistentStorage()
                        .addProductToCart(pproduct, pproduct.getCounter(), false);
            }catch (Exception e){
                Logger.e(e);
            }
        }
    }

    /**
     * Sets this presenter as the sync listener again, for use after onDestroy has set it to null.
     */
    public void updateSyncListener(){
        mSyncPresenter.setListener(this);
    }

    private <C extends EventBusMessagesContainer> void showMessage(final C messageContainer){
        try {
            if (getCartView() != null) {
                getCartView().hideProgressBar();
                // Repeats of the same code are suppressed. Example: the first error is shown and
                // the counter is set to 0. The next 21 identical arrivals only raise the counter
                // from 0 to 21. The 23rd is shown again and the counter resets, so the alert
                // returns once every 22 arrivals.
                if(mLastError!=null&&messageContainer.getMessageCode()==mLastError&&mErrorCounter<=20){
                    mErrorCounter++;
                }else {
                    mLastError = messageContainer.getMessageCode();
                    // ERROR_NULL shows the product-not-found text. A message longer than one
                    // character is localized and shown with the code; otherwise the code's own
                    // text is localized.
                    if (messageContainer.getMessageCode() == ErrorCodeMessages.ERROR_NULL) {
                        getCartView().showAlert(Localization.string("SCREEN_ADD_PRODUCT_BY_PRODUCT_NOT_FOUND"));
                    } else if (messageContainer.getMessage() != null && messageContainer.getMessage().toString().length() > 1) {
                        getCartView().showAlert(mLastError, Localization.string(messageContainer.getMessage().toString()));
                    } else {
                        getCartView().showAlert(mLastError, Localization.string(messageContainer.getMessageCode().toString()));
                    }
                    mErrorCounter = 0;
                }
            }
        } catch (Exception e) {
            Logger.e(mLogTag, e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(CartMessageContainer container){
        try {
            if (getView() != null) {
                ((CartViewOps) getView()).hideProgressBar();
                // ERROR_NULL only hides the progress bar; any other code is shown as its localized
                // text.
                if (container.getMessageCode() != ErrorCodeMessages.ERROR_NULL) {
                    ((CartViewOps)getView()).showAlert(Localization.string(container.getMessageCode().toString()));
                }
            }
        } catch (Exception e) {
            Logger.e(mLogTag, e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(ReferralMessageContainer container){
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventBusMessagesContainer container){
        try {
            // ERROR_NULL messages are ignored entirely. When there is no code, the message text is
            // the localization key. If both are null, the exception is logged and the cart refresh
            // is skipped.
            if (getView() != null&&container.getMessageCode()!= ErrorCodeMessages.ERROR_NULL){
                ((CartViewOps) getView()).hideProgressBar();
                if(container.getMessageCode()==null) {
                    ((CartViewOps)getView()).showAlert(Localization.string(container.getMessage().toString()));
                }else{
                    ((CartViewOps) getView()).showAlert(Localization.string(container.getMessageCode().toString()));
                }
                updateCart();
            }
        }catch (Exception e){
            Logger.e(mLogTag, e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(CartGoodContainer container){
        if (getView() != null) {
            ((CartViewOps) getView()).setCartProducts(container.getList());
            ((CartViewOps) getView()).hideProgressBar();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(CartSumContainer container){
        try {
            if (getView() != null) {
                (getCartView()).updateCartSummaryUI(container.getItem());
            }
        } catch (Exception e) {
            Logger.e(mLogTag, e);
        }
    }

    /**
     * Registration comes before the request, so the subscriber methods are in place when the cart
     * and sum results are posted.
     */
    public void getGoodsInCartViaEventBus() {
        registerEventBus();
        updateCart();
    }

    public void syncCart(DaoGoodImpl good){
        // Stored before syncing so updateCart, called later, can request the cart with this good's
        // id.
        mSelectedGood = good;
        registerEventBus();
        if (getCartView() != null) {
            getCartView().showProgressBar();
        }
        mSyncPresenter.syncCart();
    }

    @Override
    public void showProgressBar() {
        if (getView() != null) {
            getCartView().showProgressBar();
        }
    }

    @Override
    public void updateEmptyCart() {
        if (getView() != null) {
            getCartView().setCartProducts(new ArrayList<>());
            getCartView().hideProgressBar();
        }
    }

    @Override
    public List<CartProduct> getConvertedCart(List<DaoGoodImpl> goods) {
        return getConvertedCartM(goods);
    }

    @Override
    public void showSelectDeliveryPoint() {
        if (getView() != null) {
            // The post runs later on the current thread's looper, so the view is fetched and
            // null-checked again at run time in case it has been detached by then.
            new Handler().post(()->{
                CartViewOps view = getCartView();
                if (view != null) {
                    view.showSelectDeliveryPoint();
                }
            });
        }
    }

    @Override
    public void showMessage(String message) {
        if (getView() != null) {
            getCartView().showAlert(message);
        }
    }

    @Override
    public void showMessage(String message, int code) {
        if (getView() != null) {
            getCartView().showAlert(message,code);
        }
    }

    @Override
    public void updateCart(){
        // With no selected good the whole cart is requested; otherwise the request carries the
        // selected good's id. The sum is requested in both cases.
        if(mSelectedGood==null){
            getGoodsInCartViaEventBusM();
        }else{
            getGoodsInCartViaEventBusM(mSelectedGood.getId());
        }
        getSumInCartViaEventBusM();
    }

    public void getReferral() {
        registerEventBus();
        // The request uses the current language acronym in upper case, and this presenter is
        // registered first so results posted on the bus reach it.
        new Referral<>(new RequestGenericBuilder<>()
                .setParams(new RequestParamsReferral()
                        .setLang(DataManager.getInstance().getCurrentLanguageAcronym().toUpperCase())))
                .getDataViaEventBus();
    }

    public void getResultOfSearchViaEventBus(String name) {
        mEventName = name;
        // Clearing the last error means the first error of a new search is always shown rather
        // than counted as a repeat of the previous search's error.
        mLastError = null;
        registerEventBus();
        if (getCartView() != null) {
            getCartView().showProgressBar();
        }
        getResultOfSearchViaEventBusM(name);
    }

    private void showFragmentWithFoundGoods(List<DaoGoodImpl> list) {
        if (getCartView() != null&&getCartView().getActivityDelegate()!=null) {
            // Unregistering stops this presenter from receiving further bus results while the list
            // fragment is shown. Calling any of the registering request methods attaches it again.
            unregisterEventBus();
            SearchInCartHotFixForStackProductListFragment fragment = new SearchInCartHotFixForStackProductListFragment();
            fragment.setSearchQuery(mEventName);
            fragment.setProducts(list);
            getCartView().getActivityDelegate().displayContentFragment(fragment);
            try {
                // In dual-pane layouts the first found good also opens in the details pane. An
                // empty or null list skips this step.
                if (getCartView().isDual() && list != null && !list.isEmpty()) {
                    GoodFragmentView goodFragment = new GoodFragmentView();
                    goodFragment.setTrackerCategory("Cart");
                    goodFragment.setTrackerAction("ViewGood");
                    goodFragment.setTrackerTitle("Cart");
                    goodFragment.setProduct(list.get(0));
                    goodFragment.setProductId(list.get(0).getId());
                    // The parent id is taken from getIdSupergood, and it is set only when the good
                    // has a parent.
                    if (list.get(0).getParent() != null) {
                        goodFragment.setParentId(list.get(0).getIdSupergood());
                    }
                    getCartView().getActivityDelegate().displayDetailsFragment(goodFragment);
                }
            } catch (Exception e) {
                Logger.e(mLogTag,e);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(DatumConsultant container){
    }
}
