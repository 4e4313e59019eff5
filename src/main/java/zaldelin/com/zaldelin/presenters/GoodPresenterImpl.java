/*
 * Presents one product's detail screen. getGoodViaEventBus registers for EventBus, stores the
 * event name and starts the load through the base class. Each kind of result, such as full data,
 * types, pairs, use, comments and analogues, arrives on the main thread as its own container. A
 * container is dropped unless its event name matches mEventName, and is otherwise pushed to the
 * view. Cart and good messages go through showError, which hides the progress bar and shows each
 * new error code once, only counting repeats.
 */
package zaldelin.com.zaldelin.presenters;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.models.eventbus.CartMessageContainer;
import zaldelin.com.zaldelin.models.eventbus.CommentsContainer;
import zaldelin.com.zaldelin.models.eventbus.DataGoodContainer;
import zaldelin.com.zaldelin.models.eventbus.GoodMessageContainer;
import zaldelin.com.zaldelin.models.eventbus.InsuperGoodContainer;
import zaldelin.com.zaldelin.models.eventbus.PairGoodContainer;
import zaldelin.com.zaldelin.models.eventbus.TypesGoodContainer;
import zaldelin.com.zaldelin.models.eventbus.UseGoodContainer;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.ui.fragments.product.GoodFragmentView;
import zaldelin.com.zaldelin.utils.Logger;
import zaldelin.com.zaldelin.utils.Utils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodPresenterImpl extends BaseGoodPresenterImpl<GoodFragmentView> {


    private final String mTag = GoodPresenterImpl.class.getSimpleName();
    /**
     * Tag of the current request; containers carrying another name are logged and ignored by every
     * result handler.
     */
    private String mEventName;


    @Subscribe(threadMode = ThreadMode.MAIN)
    //Получаем список пар
    public void eventBusPair(PairGoodContainer container){
        try {
            // A null container passes this check and is then skipped by the null test below.
            if(container != null && !Utils.equals(container.getEventName(), mEventName)){
                Logger.e(mTag,container.getEventName()+ "!=" +mEventName);
                return;
            }

            if (container != null && getView() != null) {
                getView().setPair(container.getList());
                getView().hideProgressBar();
            }
        }catch (Exception e){
            Logger.e(mTag, e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    //Получаем категории товаров
    public void eventBusGoodTypes(TypesGoodContainer container){
        try{
            if(container != null && !Utils.equals(container.getEventName(), mEventName)){
                Logger.e(mTag,container.getEventName()+ "!=" +mEventName);
                return;
            }

            if(container != null && getView() != null) {
                // Unlike the pair and use handlers, this one leaves the progress bar visible.
                getView().updateUIbyDaoGood(container.getList());
            }
        }catch (Exception e){
            Logger.e(mTag,e);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    //Получаем комментарии к товару
    public void eventBusUse(CommentsContainer container){
        try {
            if(container != null && !Utils.equals(container.getEventName(), mEventName)){
                Logger.e(mTag,container.getEventName()+ "!=" +mEventName);
                return;
            }

            if (container != null && getView() != null) {
               getView().setComments(container.getList());
            }
        }catch (Exception e){
            Logger.e(mTag,e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    //Получаем область применения товара
    public void eventBusUse(UseGoodContainer container){
        try{
            if(container != null && !Utils.equals(container.getEventName(), mEventName)){
                Logger.e(mTag,container.getEventName()+ "!=" +mEventName);
                return;
            }

            if(container != null && getView() != null) {
                getView().setUse(container.getList());
                getView().hideProgressBar();
            }
        }catch (Exception e){
            Logger.e(mTag,e);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    //Получаем полные данные о товаре
    public void eventBusDataGood(DataGoodContainer container){
        try {
            if(container != null && !Utils.equals(container.getEventName(), mEventName)){
                Logger.e(mTag,container.getEventName()+ "!=" +mEventName);
                return;
            }

            if(container != null && getView() != null) {
                // The first item is the product itself and the whole list also serves as its
                // images, so the list size becomes the image count. Example: 4 items give "4". An
                // empty list changes nothing and keeps the progress bar visible.
                if(!container.getList().isEmpty()){
                    DaoGoodImpl product = container.getList().get(0);
                    product.setImagesNumber(String.valueOf(container.getList().size()));
                    getView().setProduct(product);
                    getView().setImages(container.getList());
                    getView().updateUIbyDaoGood(null);
                    getView().hideProgressBar();
                }
            }
        }catch (Exception e){
            Logger.e(mTag,e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    //Получаем список аналогичных товаров
    public void eventBusInsuper(InsuperGoodContainer container){

        try {
            // This handler has no null check on the container; a null one throws and is only
            // logged.
            if(!Utils.equals(container.getEventName(), mEventName)){
                Logger.e(mTag,container.getEventName()+ "!=" +mEventName);
                return;
            }

            if (getView() != null){
                // A null or empty list marks the analogues as absent instead of setting an empty
                // list.
                if(container.getList() != null && container.getList().size() > 0){
                    getView().setInsuper(container.getList());
                    getView().setInsuperIsNull(false);
                }else{
                    getView().setInsuperIsNull(true);
                }
                getView().hideProgressBar();
            }
        }catch (Exception e){
            Logger.e(mTag,e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    //Получаем ошибки
    public void eventBusCartMessage(CartMessageContainer container){
        try {
            showError(container.getMessageCode(), container.getMessage());
        }catch (Exception e){
            Logger.e(mTag,e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(GoodMessageContainer container){
        try{
            showError(container.getMessageCode(), container.getMessage());
        }catch (Exception e){
            Logger.e(mTag, e);
        }
    }


    /**
     * A repeat of mLastError is never shown again here, however often it arrives, until a
     * different code has been shown. ERROR_NULL returns before mLastError is set, so it never
     * becomes the remembered error.
     */
    private void showError(ErrorCodeMessages messageCode, String addMessage) {
        if (getView() == null) {
            return;
        }

        getView().hideProgressBar();

        //Повторную ошибку не показываем, только считаем
        synchronized (this) {
            if (messageCode == mLastError) {
                mErrorCounter++;
                return;
            }
        }

        if (messageCode == ErrorCodeMessages.ERROR_NULL) {
            return;
        }

        try {
            String message = "";
            // Extra text follows the localized code after a blank line. Example: addMessage "X"
            // gives the localized text, then "\n\nX".
            if (addMessage != null) {
                message = "\n\n" + addMessage;
            }

            // Checked again under the lock, because another call may have recorded the same code
            // since the first check.
            synchronized (this) {
                if (messageCode == mLastError) {
                    return;
                }
            }

            getView().showAlert(messageCode, Localization.string(messageCode.toString()) + message);
        } catch (Exception e) {
            Logger.e(mTag,e);
        }

        // The code is remembered even when showing the alert failed, so the same code is then only
        // counted.
        synchronized (this) {
            mLastError = messageCode;
            mErrorCounter = 0;
        }
    }

    public void getGoodViaEventBus(String id, String eventName){
        //Устанавливаем имя события для отслеживания входящих сообщений
        registerEventBus();
        // The name is set after registering and before the load starts, so the first replies
        // already match it.
        mEventName = eventName;
        getGoodViaEventBusM(id,eventName);
    }
}
