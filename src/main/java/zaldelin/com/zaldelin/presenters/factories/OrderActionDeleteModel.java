/*
 * Deletes an order through the API under the delete event name, and after the shared base-class
 * handling logs deletion analytics for responses without an error.
 */
package zaldelin.com.zaldelin.presenters.factories;

import zaldelin.com.zaldelin.ApiServiceFactory;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.responses.ResultActions;
import zaldelin.com.zaldelin.models.pojo.ZaldelinOrder;
import zaldelin.com.zaldelin.utils.FAEvents;
import zaldelin.com.zaldelin.utils.GAEventsLogger;

public class OrderActionDeleteModel extends OrderActionModel {

    private ZaldelinOrder order;


    public OrderActionDeleteModel() {
        super();
        mEventName = EVENT_NAME_DELETE;
    }

    public void remove(ZaldelinOrder order){
        // The order is kept for the analytics call in setData; a second remove before the first
        // response arrives replaces it.
        this.order = order;
        RequestGenericBuilder request = OrderActionModel.getRequest(order.getId());

        mRequestStrategy.getResultOfRequest(ApiServiceFactory.getInstance().remove(request), this);
    }

    @Override
    public void setData(ResultActions result) throws Exception {
        super.setData(result);

        // Analytics are logged for any error-free response, including a "false" or empty result
        // that the base class reports as a failed action.
        if(result.getError() == null){
            FAEvents.logDeleteOrder(order);
            GAEventsLogger.orderDelete();
        }
    }
}
