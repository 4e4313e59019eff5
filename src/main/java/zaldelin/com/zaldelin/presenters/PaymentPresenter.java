/*
 * Handles online card payment: registerPayment asks the payment model to register an order, and
 * the answer comes back as events. create must run before registerPayment so the reply is
 * received, and destroy stops delivery.
 */
package zaldelin.com.zaldelin.presenters;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.models.eventbus.PaymentMessageContainer;
import zaldelin.com.zaldelin.models.eventbus.SberContainer;
import zaldelin.com.zaldelin.presenters.factories.SberDataModel;
import zaldelin.com.zaldelin.ui.fragments.PaymentViewOps;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaymentPresenter {
    private PaymentViewOps mView;
    private DataManager mDataManager = DataManager.getInstance();
    private String mLogTag = this.getClass().getSimpleName();
    /**
     * One model instance is reused for every registration made through this presenter.
     */
    private SberDataModel mModel = new SberDataModel();

    public void registerPayment(String orderNumber) {
        mModel.registerSberPayment(orderNumber);
    }

    public void setView(PaymentViewOps view) {
        mView = view;
    }

    /**
     * Guarded by isRegistered because EventBus throws when the same subscriber registers twice;
     * destroy is guarded the same way, so both can be called repeatedly.
     */
    public void create() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void destroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * On success the sum, form URL and current time in milliseconds are stored before the view
     * opens the form; with no view attached neither happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(SberContainer item) {
        try {
            if (mView != null) {
                mDataManager.setLastPaymentTransaction(item.getItem().getSum(), item.getItem().getFormUrl(), new Date().getTime());
                mView.goToPaymentForm(item.getItem().getFormUrl());
            }
        } catch (Exception e) {
            Logger.e(mLogTag, e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(PaymentMessageContainer item) {
        try {
            if (mView != null) {
                mView.hideProgress();
                mView.showErrorAlert(item.getMessage());
            }
        } catch (Exception e) {
            Logger.e(mLogTag, e);
        }
    }
}
