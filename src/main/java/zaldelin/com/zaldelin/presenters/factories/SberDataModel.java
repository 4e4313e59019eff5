/*
 * Registers a Sber payment. registerSberPayment is the entry point, while getDataViaEventBus does
 * nothing. It stores the sum, builds a request from the user's login, password and amount, and
 * sends it with this object as the callback. setData attaches the stored sum to the returned
 * payment and posts a SberContainer, or posts a PaymentMessageContainer with a localized message
 * when the result is missing. Both paths complete the parallel request.
 */
package zaldelin.com.zaldelin.presenters.factories;

import zaldelin.com.zaldelin.ApiServiceFactory;
import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.models.eventbus.PaymentMessageContainer;
import zaldelin.com.zaldelin.models.eventbus.SberContainer;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.requests.params.SberParams;
import zaldelin.com.zaldelin.models.networking.responses.DatumPayment;
import zaldelin.com.zaldelin.models.networking.responses.ResultResponse;
import zaldelin.com.zaldelin.models.persistent.etags.BaseMetaEtag;

import org.greenrobot.eventbus.EventBus;

public class SberDataModel extends DtoAbstractFactory<ResultResponse<DatumPayment>, DatumPayment, BaseMetaEtag> {

    private DatumPayment mData;
    /**
     * The amount from the last registerSberPayment call; it is copied into the response because
     * setData receives only the server's result.
     */
    private String mSum;

    public SberDataModel() {

    }

    /**
     * Credentials are read from DataManager each time, so the request reflects the user logged in
     * when it is built.
     */
    public static RequestGenericBuilder getRequest(String pSum) {
        DataManager dataManager = DataManager.getInstance();
        return new RequestGenericBuilder()
                .setParams(new SberParams(dataManager.getUserLogin(), dataManager.getUserPassword())
                        .setFamount(pSum));
    }

    @Override
    public void setData(ResultResponse<DatumPayment> pObject) throws Exception {
        if (pObject != null && pObject.getResult() != null) {
            mData = pObject.getResult();
            // Relies on registerSberPayment having set mSum before the response arrives; otherwise
            // the sum is null.
            mData.setSum(mSum);
            postDataViaEventBus();
        } else {
            postErrorViaEventBus(new PaymentMessageContainer().setMessage(Localization.string("APP_SOMETHING_WRONG")));
        }
    }

    public void postErrorViaEventBus(PaymentMessageContainer error) {
        if (EventBus.getDefault().hasSubscriberForEvent(PaymentMessageContainer.class)) {
            EventBus.getDefault().post(error);
        }

        completeParallelRequest();
    }

    @Override
    public void postDataViaEventBus() {
        if (EventBus.getDefault().hasSubscriberForEvent(SberContainer.class)) {
            EventBus.getDefault().post(new SberContainer().setItem(mData));
        }

        completeParallelRequest();
    }

    public void registerSberPayment(String pSum) {
        mSum = pSum;
        RequestGenericBuilder request = getRequest(pSum);
        mRequestStrategy.getResultOfRequest(ApiServiceFactory.getInstance().registerSberPayment(request), this);
    }


    @Override
    public void getDataViaEventBus() {

    }

}
