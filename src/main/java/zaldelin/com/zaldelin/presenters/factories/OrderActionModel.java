/*
 * Shared base for order actions: builds a request carrying the user's login, password and the
 * order id, then turns the action response into EventBus events. Subclasses set mEventName and
 * start the request, and setData posts an ActionResultContainer on success or an
 * ActionErrorContainer on a server error or a "false" or empty result. Every event is tagged with
 * the event name so subscribers can tell actions apart. getDataViaEventBus does nothing here.
 */
package zaldelin.com.zaldelin.presenters.factories;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.models.eventbus.ActionErrorContainer;
import zaldelin.com.zaldelin.models.eventbus.ActionResultContainer;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericParamsBuilder;
import zaldelin.com.zaldelin.models.networking.requests.RequestOptionsBuilder;
import zaldelin.com.zaldelin.models.networking.responses.ResultActions;
import zaldelin.com.zaldelin.models.persistent.etags.BaseMetaEtag;

import org.greenrobot.eventbus.EventBus;

public class OrderActionModel extends DtoAbstractFactory<ResultActions, String, BaseMetaEtag> {

    public static final String EVENT_NAME_DELETE = "delete";
    public static final String EVENT_NAME_PAY = "pay";

    public static final String EVENT_NAME_UNAPPROVE = "unapprove";

    /**
     * Stays empty unless a subclass constructor sets one of the EVENT_NAME constants.
     */
    protected String mEventName = "";

    public static RequestGenericBuilder getRequest(String orderId) {
        DataManager manager = DataManager.getInstance();

        // Credentials are read from DataManager each time a request is built.
        RequestGenericParamsBuilder params = new RequestGenericParamsBuilder()
                .setOptions(new RequestOptionsBuilder()
                        .setLogin(manager.getUserLogin())
                        .setPass(manager.getUserPassword())
                        .setIdorder(orderId));
        RequestGenericBuilder<RequestGenericParamsBuilder> request = new RequestGenericBuilder();
        request.setParams(params);

        return request;
    }

    @Override
    public void setData(ResultActions result) throws Exception {
        // A server error is forwarded unchanged, and the return skips the success and failure
        // checks below.
        if (result.getError() != null) {
            if (EventBus.getDefault().hasSubscriberForEvent(ActionErrorContainer.class)) {
                EventBus.getDefault()
                        .post(new ActionErrorContainer()
                                .setItem(result.getError())
                                .setEventName(mEventName)
                        );
            }
            return;
        }
        // Success is any result other than exactly "false" or "": for example "ok" posts a result,
        // and a null result also counts as success because "false".equals(null) is false.
        if (!"false".equals(result.getResult()) && !"".equals(result.getResult())) {

            if (EventBus.getDefault().hasSubscriberForEvent(ActionResultContainer.class)) {
                EventBus.getDefault()
                        .post(new ActionResultContainer()
                                .setItem(result)
                                .setEventName(mEventName)
                        );
            }
        } else {
            if (EventBus.getDefault().hasSubscriberForEvent(ActionErrorContainer.class)) {
                // A local Error with a localized message stands in for the server error, so
                // subscribers get the same container type on both failure paths.
                zaldelin.com.zaldelin.models.networking.responses.Error fakeError =
                        new zaldelin.com.zaldelin.models.networking.responses.Error();
                fakeError.setMessage(Localization.string("ACTION_OF_ORDER_FAILED", "Действие над заказом не выполнено"));
                EventBus.getDefault()
                        .post(new ActionErrorContainer()
                                .setItem(fakeError)
                                .setEventName(mEventName)
                                );
            }
        }

    }

    @Override
    public void getDataViaEventBus() {

    }
}
