/*
 * Unapproves an order by calling one of two API endpoints, chosen by whether the order is a hybres
 * order, and after the shared base-class handling logs analytics for error-free responses.
 */
package zaldelin.com.zaldelin.presenters.factories;

import zaldelin.com.zaldelin.ApiServiceFactory;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.responses.ResultActions;
import zaldelin.com.zaldelin.models.pojo.ZaldelinOrder;
import zaldelin.com.zaldelin.utils.FAEvents;
import zaldelin.com.zaldelin.utils.GAEventsLogger;

public class OrderActionUnapproveModel extends OrderActionModel {

    private ZaldelinOrder order;


    public OrderActionUnapproveModel() {
        super();
        mEventName = EVENT_NAME_UNAPPROVE;
    }

    public void unapprove(ZaldelinOrder order){
        // The order is kept so setData can pass it to the analytics call.
        this.order = order;
        RequestGenericBuilder request = OrderActionModel.getRequest(order.getId());

        // Both endpoints receive the same request; isHybresOrder only selects unapproveX over
        // unapprove.
        if (order.isHybresOrder()) {
            mRequestStrategy.getResultOfRequest(ApiServiceFactory.getInstance().unapproveX(request), this);
        } else {
            mRequestStrategy.getResultOfRequest(ApiServiceFactory.getInstance().unapprove(request), this);
        }




    }

    @Override
    public void setData(ResultActions result) throws Exception {
        super.setData(result);

        // Reported through FAEvents as an unapprove and through GAEventsLogger as an order edit.
        if(result.getError() == null){
            FAEvents.logUnapproveOrder(order);
            GAEventsLogger.orderEdit();
        }

    }


}
