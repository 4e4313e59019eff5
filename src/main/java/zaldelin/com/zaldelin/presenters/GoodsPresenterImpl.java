/*
 * Presents product lists: paged category loads through getGoodsByPage and text searches through
 * getResultOfSearchViaEventBus. Both store an event name in mEventName, so only replies to the
 * current request reach the view. Pages are requested at most once, tracked in mDownloaded until
 * resetDownload. Result containers set products or properties on the view. Message containers go
 * through showErrorMessage, which skips a repeated error code unless it is product-not-found, an
 * auth error, or more than 20 repeats have been skipped.
 */
package zaldelin.com.zaldelin.presenters;

import zaldelin.com.zaldelin.ApiService;
import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.models.eventbus.DataGoodsContainer;
import zaldelin.com.zaldelin.models.eventbus.EventBusMessagesContainer;
import zaldelin.com.zaldelin.models.eventbus.GoodMessageContainer;
import zaldelin.com.zaldelin.models.eventbus.GoodsMessageContainer;
import zaldelin.com.zaldelin.models.eventbus.PropertiesContainer;
import zaldelin.com.zaldelin.models.eventbus.SearchGoodsDataContainer;
import zaldelin.com.zaldelin.models.eventbus.SearchGoodsMessageContainer;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.networking.requests.SimpleRequestBuilderImpl;
import zaldelin.com.zaldelin.presenters.factories.SearchGoods;
import zaldelin.com.zaldelin.ui.fragments.product.GoodsFragmentView;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsPresenterImpl extends BaseGoodPresenterImpl<GoodsFragmentView> {

    private String mEventName;
    private String mLogTag = GoodsPresenterImpl.class.getSimpleName();

    /**
     * Page numbers already requested; only the keys matter, every stored value is true.
     */
    private ConcurrentHashMap<Integer, Boolean> mDownloaded = new ConcurrentHashMap<>();
    private boolean mStopToDownload = false;

    /**
     * Must be called before the same page numbers are loaded again for a new listing, or
     * getGoodsByPage ignores them.
     */
    public void resetDownload(){
        mDownloaded = new ConcurrentHashMap<>();
        mStopToDownload = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    //Получаем свойства товаров
    public void eventBusPair(PropertiesContainer container){
        try {
            // The container's own name is compared here, so a container with a null name throws
            // and is only logged.
            if(container != null && !container.getEventName().equals(mEventName)){
                Logger.e(TAG,container.getEventName()+ "!=" +mEventName);
                return;
            }

            if (container != null && getView() != null) {
                getView().setProperties(container.getList());
                getView().hideProgressBar();
            }
        }catch (Exception e){
            Logger.e(TAG, e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(GoodMessageContainer container){
        try{
            showErrorMessage(container);
        }catch (Exception e){
            Logger.e(mLogTag, e);
        }
    }

    /**
     * Shown every time, with no repeat suppression and no change to mLastError.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(GoodsMessageContainer container){
        try{
            if(getView() != null){
                getView().hideProgressBar();
                if(container.getMessageCode() != ErrorCodeMessages.ERROR_NULL) {
                    String message = "";
                    if(container.getMessage() != null){
                        message = "\n\n" + container.getMessage();
                    }
                    getView().showAlert(container.getMessageCode(),Localization.string(container.getMessageCode().toString()) + message);
                }
            }
        }catch (Exception e){
            Logger.e(mLogTag, e);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(DataGoodsContainer container){
        try{
            if(getView() != null) {

                // Names must match exactly; a container with no name is accepted only while
                // mEventName is null as well.
                if(container.getEventName() != null){
                    if(!container.getEventName().equals(mEventName)){
                        return;
                    }
                }else{
                    if(mEventName != null){
                        return;
                    }
                }

                getView().hideProgressBar();
                getView().setProducts(container.getList());
            }
        }catch (Exception e){
            Logger.e(mLogTag,e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusData(SearchGoodsDataContainer container){
        try {
            // A search stores its own text as the event name, so results for an older query are
            // dropped; mEventName must be set before results arrive.
            if(!mEventName.equals(container.getEventName())){
                return;
            }
            if (getView() != null) {
                getView().setProducts(container.getList());
                ((GoodsFragmentView)getView()).updateUIbyDaoGood(null);
                getView().hideProgressBar();
            }
        }catch (Exception e){
            Logger.e(mLogTag, e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusMessages(SearchGoodsMessageContainer container){
        showErrorMessage(container);
    }

    public <T extends EventBusMessagesContainer> void showErrorMessage(T container){
        try{
            if(getView() != null){

                // Example: after an alert for code X the counter is 0; further X messages are
                // skipped until the counter exceeds 20. Product-not-found and auth errors skip
                // that check and are shown on every arrival.
                if(mLastError == null ||
                        ErrorCodeMessages.SCREEN_ADD_PRODUCT_BY_PRODUCT_NOT_FOUND == container.getMessageCode() ||
                        container.getMessageCode() != mLastError || mErrorCounter > 20 ||
                        ErrorCodeMessages.ERROR_AUTH == container.getMessageCode()){

                    //Читаем код ошибки или текст сообщения
                    ErrorCodeMessages messageCode = container.getMessageCode();
                    String addMessage = container.getMessage();

                    // A message without a code but with text becomes a toast and returns here,
                    // leaving the counter unchanged.
                    if( container.getMessageCode() == null && !"".equals(container.getMessage().toString())){
                        getView().showToastWithMessage(container.getMessage().toString());
                        getView().hideProgressBar();
                        return;
                    }

                    switch (messageCode){
                        // Shown with its fixed localized text, and mLastError is not updated for
                        // it.
                        case SCREEN_ADD_PRODUCT_BY_PRODUCT_NOT_FOUND:
                            getView().showAlert(messageCode,
                                    Localization.string("SCREEN_ADD_PRODUCT_BY_PRODUCT_NOT_FOUND"));
                            break;
                        case ERROR_NULL:
                            // An empty result clears the remembered error, so the next error of
                            // any code is shown, and empties the product list.
                            mLastError = null;
                            getView().setProducts(null);
                            break;
                        default:
                            mLastError = container.getMessageCode();
                            // Neither branch localizes the code: the alert carries the container's
                            // own message, used directly when it has at least two characters.
                            if(container.getMessage() != null
                                    && container.getMessage().toString().length() > 1){
                                getView().showAlert(messageCode, container.getMessage().toString());
                            }else{
                                getView().showAlert(messageCode, addMessage);
                            }
                            break;
                    }

                    mErrorCounter = 0;
                }else{
                    mErrorCounter++;
                }

                getView().hideProgressBar();
            }
        }catch (Exception e){
            Logger.e(mLogTag,e);
        }
    }


    public void test(){
        getView().showToastWithMessage(mLogTag);
    }

    /**
     * Each page is requested once per reset. Example: two calls for page 1 send one request. The
     * event name changes only when a request is really sent.
     */
    public void getGoodsByPage(String eventName, int page, String lastLoadedProductCode){

        registerEventBus();

        try{
            if(!mStopToDownload && !mDownloaded.containsKey(page)) {
                mDownloaded.put(page, true);
                mEventName = eventName;
                getGoodsByPageM(eventName, page, lastLoadedProductCode);
            }
        }catch (Exception e){
            Logger.e(TAG,e);
        }
    }

    /**
     * A search does not use the paging map; its request carries the current store, region,
     * language and login from DataManager.
     */
    public void getResultOfSearchViaEventBus(String searchText) {

        mEventName = searchText;

        registerEventBus();

        if(getView() != null) {
            getView().showProgressBar();
        }
        DataManager manager = DataManager.getInstance();
        SearchGoods service = new SearchGoods(
                new SimpleRequestBuilderImpl()
                        .setCategory("#SEARCH")
                        .setOutFields(ApiService.OUT_FIELDS)
                        .setStore(manager.getCurrentStoreId())
                        .setOrgunit(manager.getCurrentRegionId())
                        .setLang(manager.getCurrentLanguageAcronym())
                        .setLogin(manager.getUserLogin())
                        .setPass(manager.getUserPassword())
                        .setSearchText(searchText)
                        .build());
        service.getDataViaEventBus();
    }

    public String getEventName() {
        return mEventName;
    }

    public void setEventName(String eventName) {
        mEventName = eventName;
    }
}
