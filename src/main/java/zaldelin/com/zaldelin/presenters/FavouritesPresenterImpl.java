/*
 * Shows the user's favourite products, loading them from the server for authorized users or from
 * the local database otherwise, and pushes each result to the view through EventBus callbacks on
 * the main thread. getGoodsInFavouritesViaEventBus starts a load and picks the source. Server
 * pages arrive as FavouritesServerDataContainer, are written into the local store on the
 * BasicDownloadManager pool, and the local list is then requested again through
 * getLocalFavouritesM. FavouritesLocalDataContainer events hand that list to the view. mDownloaded
 * and mStopToDownload track which page numbers were already requested, and message containers
 * become toasts or alerts, with a repeated error code counted instead of shown.
 */
package zaldelin.com.zaldelin.presenters;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.models.eventbus.EventBusMessagesContainer;
import zaldelin.com.zaldelin.models.eventbus.FavouritesLocalDataContainer;
import zaldelin.com.zaldelin.models.eventbus.FavouritesMessageContainer2;
import zaldelin.com.zaldelin.models.eventbus.FavouritesServerDataContainer;
import zaldelin.com.zaldelin.models.eventbus.GoodMessageContainer;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.networking.requests.SimpleRequestBuilderImpl;
import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.presenters.factories.FavouritesLocalDataModel;
import zaldelin.com.zaldelin.presenters.factories.FavouritesServerDataModel;
import zaldelin.com.zaldelin.ui.BasePresenter;
import zaldelin.com.zaldelin.ui.fragments.product.FavouritesFragmentView;
import zaldelin.com.zaldelin.utils.BasicDownloadManager;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FavouritesPresenterImpl extends BasePresenter<FavouritesFragmentView> {

    private String TAG = FavouritesPresenterImpl.class.getSimpleName();

    /**
     * Page numbers already requested or received; only the keys matter, every stored value is
     * true. resetDownload swaps in a new map rather than clearing this one.
     */
    private ConcurrentHashMap<Integer, Boolean> mDownloaded = new ConcurrentHashMap<>();
    /**
     * When true, the paged getGoodsInFavouritesViaEventBus(int) sends no request at all.
     */
    private boolean mStopToDownload = false;

    private DataManager mDataManager;

    /**
     * Shared local model used to read the list and to clear synced products;
     * addToFavouritesByForceM builds its own instance for inserts.
     */
    private FavouritesLocalDataModel localFavourites;

    /**
     * Starts paging over, so every page number can be requested again.
     */
    private void resetDownload(){
        mDownloaded = new ConcurrentHashMap<>();
        mStopToDownload = false;
    }

    /**
     * The local model is bound to the persistent storage's database helper once, here, so storage
     * must be ready before the presenter is built.
     */
    public FavouritesPresenterImpl(){
        mDataManager = DataManager.getInstance();
        localFavourites = new FavouritesLocalDataModel(mDataManager.getPersistentStorage().getDatabaseHelper());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(GoodMessageContainer  container){
        showMessage(container);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusMessages(FavouritesMessageContainer2 container){
        showMessage(container);
    }

    /**
     * A message is shown when there is no remembered error, when its code differs from mLastError,
     * or when more than 20 repeats have been skipped. Otherwise mErrorCounter only grows. Example:
     * after an alert for code X the counter is 0, the next 21 X messages raise it to 21, and the
     * 22nd X is shown again.
     */
    private <T extends EventBusMessagesContainer> void showMessage(T container){
        try{
            if(getView() != null){
                if(mLastError == null ||  container.getMessageCode() != mLastError || mErrorCounter > 20){

                    // A message with no code but with text becomes a toast and returns here, so
                    // neither mLastError nor the counter changes.
                    if( container.getMessageCode() == null && !"".equals(container.getMessage().toString())){
                        getView().showToastWithMessage(container.getMessage().toString());
                        getView().hideProgressBar();
                        return;
                    }

                    switch (container.getMessageCode()) {
                        case ERROR_NULL:
                            // An empty-result code clears the view and the synced products only
                            // while no page is recorded, so an empty reply after earlier pages
                            // keeps them.
                            if(mDownloaded.size() == 0) {
                                getView().setProducts(null);
                                cleanSyncProductsM();
                            }
                            break;
                        default:
                            // Only real errors are remembered, so an ERROR_NULL never suppresses a
                            // later ERROR_NULL.
                            mLastError = container.getMessageCode();
                            getView().showAlert(Localization.string(container.getMessageCode().toString()));
                            break;
                    }

                    mErrorCounter = 0;
                }else{
                    mErrorCounter++;
                }

                getView().hideProgressBar();
            }

        }catch (Exception e){
            Logger.e(TAG,e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(FavouritesLocalDataContainer container){
        try{
            hideProgressBar();
            if(getView() != null) {
                getView().setProducts(container.getList());
            }
        }catch (Exception e){
            Logger.e(TAG,e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(FavouritesServerDataContainer container){
        try{

            if(container != null){

                // Containers with another event name belong to other requests and are ignored; a
                // container with no name is still accepted.
                if(container.getEventName() != null && !"#SERVER_FAVOURITES".equals(container.getEventName())){
                    return;
                }

                if(container.getList() != null && container.getList().size() > 0){
                    try{
                        // The page of the first item steers paging. Page "0" when 0 is already
                        // recorded means a fresh first page, so paging restarts. Any other number,
                        // or a first page 0, records key 0 (not the parsed page), so page 0 is not
                        // fetched again.
                        String p = container.getList().get(0).getPage();
                        if (p != null) {
                            int page = Integer.parseInt(p);
                            if(page == 0 && mDownloaded.containsKey(page)){
                                resetDownload();
                            }else{
                                mDownloaded.put(0,true);
                            }
                        }
                    }catch (Exception e){
                        Logger.e(TAG,e);
                    }


                    // The store step runs when subscribed on the main thread;
                    // addToFavouritesByForceM then moves the database insert onto the pool itself.
                    // The result value is ignored and errors are only logged.
                    Observable.defer(()->{
                        addToFavouritesByForceM(container.getList());
                        return Observable.just(false);
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.from(BasicDownloadManager.threadPoolExecutor))
                    .observeOn(Schedulers.from(BasicDownloadManager.threadPoolExecutor))
                    .subscribe(
                            (b)->{},
                            (e)-> Logger.e(TAG,e));
                }else{
                    // A null or empty server list falls back to whatever is already in the local
                    // database.
                    getLocalFavouritesM();
                }
            }else{
                hideProgressBar();
            }
        }catch (Exception e){
            Logger.e(TAG,e);
        }
    }

    private void hideProgressBar() {
        if(getView() != null) {
            getView().hideProgressBar();
        }
    }

    /**
     * Unlike showMessage, this variant has no repeat suppression: it hides the progress bar and
     * alerts for every code other than ERROR_NULL.
     */
    public void eventBus(FavouritesMessageContainer2 container){
        if(getView() != null){
            getView().hideProgressBar();
            if(container.getMessageCode() != ErrorCodeMessages.ERROR_NULL) {
                getView().showAlert(Localization.string(container.getMessageCode().toString()));
            }
        }
    }

    /**
     * Needs an attached view, since getView() is used without a null check. The order matters: the
     * bus is registered and paging reset before any request can answer.
     */
    public void getGoodsInFavouritesViaEventBus(){
        registerEventBus();
        resetDownload();
        getView().showProgressBar();
        if(DataManager.getInstance().isAuthorizedUser()) {
            //Если авторизирован, получаем все товары с сервера
            getGoodsInFavouritesViaEventBusForConsultantM();
        }else{
            //Иначе показываем избранные из локальной базы данных
            getGoodsInFavouritesViaEventBusForBuyerM();
        }
    }

    /**
     * Each page is requested at most once per reset. Example: two calls for page 2 send one
     * request, because the first call records 2.
     */
    public void getGoodsInFavouritesViaEventBus(int page){

        registerEventBus();

        try{
            if(!mStopToDownload && !mDownloaded.containsKey(page)) {
                mDownloaded.put(page, true);
                getGoodsInFavouritesViaEventBusM(page);
            }
        }catch (Exception e){
            Logger.e(TAG,e);
        }
    }

    /**
     * Requests one server page for all favourites (no ids) under the event name the server handler
     * accepts; the boolean returned by the model is ignored here.
     */
    public void getGoodsInFavouritesViaEventBusM(int page){
        SimpleRequestBuilderImpl request = FavouritesServerDataModel.getRequest(null, "#SERVER_FAVOURITES", page);
        FavouritesServerDataModel server = new FavouritesServerDataModel(request.build());
        server.isLocalFavouritesAreValidGetFromServer();
    }

    /**
     * Local favourites are shown first, then a one-time migration of the old favourites list may
     * start.
     */
    public void getGoodsInFavouritesViaEventBusForBuyerM(){
        //Отображаем список полученный из локальной базы данных
        getLocalFavouritesM();
        if(!mDataManager.isFavouritesWereMigratedV1()){
            getOldFavouritesViaEventBusM();
        }
    }

    public void getGoodsInFavouritesViaEventBusForConsultantM(){

        //Получаем все товары из списка избранных
        getGoodsByIdsViaEventBusM(null);

        //Получаем избранные из старой бд
        if(!mDataManager.isFavouritesWereMigratedV1()){
            getOldFavouritesViaEventBusM();
        }
    }

    private void getOldFavouritesViaEventBusM(){

        //Помечаем что мы данные получили
        mDataManager.setFavouritesMigrationV1(true);

        List<String> oldFavoritesIds = mDataManager.getPersistentStorage().getOldFavoritesIds();
        try{
            // An empty old list sends no request.
            if(oldFavoritesIds.size() > 0){
                //Добавляем данные в избранное
                getGoodsByIdsViaEventBusM(oldFavoritesIds);
            }
        }catch (Exception e){
            Logger.e(e);
        }
    }

    /**
     * A null ids list asks for the whole favourites list. When the model's call returns true, the
     * local list is requested at once instead of waiting for a server reply.
     */
    private void getGoodsByIdsViaEventBusM(List<String> ids){
        SimpleRequestBuilderImpl request = FavouritesServerDataModel.getRequest(ids, "#SERVER_FAVOURITES", 0);
        FavouritesServerDataModel server = new FavouritesServerDataModel(request.build());
        if(server.isLocalFavouritesAreValidGetFromServer()){
            getLocalFavouritesM();
        }
    }

    public void getLocalFavouritesM(){
        localFavourites.getDataViaEventBus();
    }

    /**
     * Expects a non-empty list that is an ArrayList, because of the get(0) below and the cast in
     * the insert. Page 0 clears the synced products synchronously before the insert is scheduled,
     * so a first page replaces the old synced set. After the insert finishes on the pool the local
     * list is reloaded.
     */
    public void addToFavouritesByForceM(List<DaoGoodImpl> list){
        FavouritesLocalDataModel localPart = new FavouritesLocalDataModel(mDataManager.getPersistentStorage().getDatabaseHelper());
        String page = list.get(0).getPage();
        if(page != null){
            try{
                int currentPage = Integer.parseInt(page);
                if(currentPage == 0){
                    try{
                        localPart.cleanAllSyncProducts();
                    }catch (Exception e){
                        Logger.e(e);
                    }
                }
            }catch (Exception e){
                Logger.e(e);
            }
        }

        try{
            Observable.defer(()->{
                //Выполняем запрос к БД для
                //добавление товара
                localPart.addProductsToFavourites((ArrayList<DaoGoodImpl>) list);
                return Observable.just(false);
            })
            .subscribeOn(Schedulers.from(BasicDownloadManager.threadPoolExecutor))
            .unsubscribeOn(Schedulers.from(BasicDownloadManager.threadPoolExecutor))
            .observeOn(Schedulers.from(BasicDownloadManager.threadPoolExecutor))
            .subscribe(
                    (b)->{
                        getLocalFavouritesM();
                    },
                    (e)->{
                        Logger.e(e);
                    });
        }catch (Exception e){
            Logger.e(e);
        }
    }

    /**
     * Failures while clearing are only logged, so callers continue either way.
     */
    public void cleanSyncProductsM() {
        try{
            localFavourites.cleanAllSyncProducts();
        }catch (Exception e){
            Logger.e(e);
        }
    }
}
