package zaldelin.com.zaldelin.presenters;

import zaldelin.com.zaldelin.models.eventbus.DataGoodContainer;
import zaldelin.com.zaldelin.models.eventbus.InsuperGoodContainer;
import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.ui.fragments.cart.FastBuyDialog;
import zaldelin.com.zaldelin.utils.Logger;
import zaldelin.com.zaldelin.utils.Utils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Окно, в котором пользователь выбирает Изделие клуба старта, заменяемый товар.
 */
public class SuperChooserPresenter extends BaseGoodPresenterImpl<FastBuyDialog> {


    private String mEventName;

    /**
     * @param eventName id товара, который заменяется данным товаром в случае покупки клуба старта
     */
    public void getGood(String eventName) {
        registerEventBus();
        mEventName = eventName;
        getGoodViaEventBusM(null, eventName);
    }


    @Override
    public void onDestroy(boolean isChangingConfig) {
        super.onDestroy(isChangingConfig);
        unregisterEventBus();
    }

    /**
     * Считывает ответ с сервера, который содержит товары, которые нужно поставить в корзину до этого товара.
     * @param data ответ с сервера, в виде класс-контейнера, со списком товаров.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusInsuper(InsuperGoodContainer data) {
        try {
            if (getView() != null) {
                if (data.getList() != null && !data.getList().isEmpty() &&
                        mEventName.equals(data.getEventName())) {
                    getView().setInSuper(data.getList());
                }
            }
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
        if (data != null && Utils.equals(data.getEventName(), mEventName)) {
            unregisterEventBus();
        }
    }

    /**
     * Считывает ответ с сервера, с товаром, заменяемым данным товаром
     * @param data ответ с сервера, в виде класс-контейнера, с товаром.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusDataGood(DataGoodContainer data) {
        try {
            if (data == null || Utils.equals(data.getEventName(), mEventName)) {
                if (data != null) {
                    if (getView() == null) return;
                    if (data.getList().isEmpty()) return;
                    DaoGoodImpl good = (DaoGoodImpl) data.getList().get(0);
                    getView().setProduct(good);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
