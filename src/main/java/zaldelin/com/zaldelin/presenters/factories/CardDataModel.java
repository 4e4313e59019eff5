/*
 * Activates a card by key for the signed-in user and reports the outcome on the EventBus. activate
 * sends the request. setData keeps a returned string in mData and posts it, or posts a message
 * container with the server's error text or a localized fallback. Both posting paths complete the
 * parallel request.
 */
package zaldelin.com.zaldelin.presenters.factories;

import zaldelin.com.zaldelin.ApiServiceFactory;
import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.models.eventbus.CardContainer;
import zaldelin.com.zaldelin.models.eventbus.CardMessageContainer;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.requests.params.CardActivateParams;
import zaldelin.com.zaldelin.models.networking.responses.ResultResponse;
import zaldelin.com.zaldelin.models.persistent.etags.BaseMetaEtag;

import org.greenrobot.eventbus.EventBus;

public class CardDataModel extends DtoAbstractFactory<ResultResponse<String>, String, BaseMetaEtag>
{
    /**
     * Holds the latest successful result; postDataViaEventBus reads it, so it must be set first.
     */
    private String mData;

    public static RequestGenericBuilder getRequest(String key)
    {
        DataManager dataManager = DataManager.getInstance();

        RequestGenericBuilder<CardActivateParams> request = new RequestGenericBuilder<>();

        request.setParams(new CardActivateParams(dataManager.getUserLogin(), dataManager.getUserPassword())
        .setKey(key));

        return request;
    }

    @Override
    public void setData(ResultResponse<String> result) throws Exception {
        // Checked in order: a payload wins even if an error is also present, and with neither, or
        // with a null response, the APP_SOMETHING_WRONG text is used.
        if (result != null && result.getResult() != null)
        {
            mData = result.getResult();
            postDataViaEventBus();
        }
        else if (result != null && result.getError() != null)
        {
            postErrorViaEventBus(new CardMessageContainer().setMessage(result.getError().getMessage()));
        }
        else {
            postErrorViaEventBus(new CardMessageContainer().setMessage(Localization.string("APP_SOMETHING_WRONG")));
        }
    }

    /**
     * An overload that takes the concrete container rather than the inherited type, and posts the
     * container as built.
     */
    public void postErrorViaEventBus(CardMessageContainer container) {
        if (EventBus.getDefault().hasSubscriberForEvent(CardMessageContainer.class))
        {
            EventBus.getDefault().post(container);
        }
        // Runs even without a subscriber.
        completeParallelRequest();
    }

    @Override
    public void getDataViaEventBus() {

    }

    @Override
    public void postDataViaEventBus() {
        if (EventBus.getDefault().hasSubscriberForEvent(CardContainer.class))
        {
            EventBus.getDefault().post(new CardContainer().setItem(mData)
            );
        }
        completeParallelRequest();
    }

    public void activate(String key) {
        RequestGenericBuilder request = getRequest(key);
        mRequestStrategy.getResultOfRequest(ApiServiceFactory.getInstance().activate(request), this);
    }
}
