/*
 * Handles results that reach OrderSuccessPresenterImpl, with a mode byte choosing the handling: a
 * refresh signal, a freshly loaded order, and the responses to editing and deleting an order. Each
 * branch works on the presenter and, through getView(), on its OrderSuccessFragment and the host
 * activity. Failed gate responses show the server message as a toast, or the generic error string
 * when that message is null.
 */
package unnamed;

import com.alvatra.GAEvents;
import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.models.contract.data.gate.GateResponse;
import com.alvatra.models.contract.data.gate.OrderV2;
import com.alvatra.models.contract.data.screenhelper.ScrollWrapper;
import com.alvatra.presenters.impl.OrderSuccessPresenterImpl;
import com.alvatra.utils.UtilsKt;
import com.alvatra.views.contract.OrderSuccessView;
import com.alvatra.views.impl.fragments.OrderSuccessFragment;
import com.zaldelin.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OrderSuccessPresenterCallback implements Function1<Object, Unit> {
    /**
     * 0 is a refresh, 1 a loaded order and 2 an edit response; any other value is handled as a
     * delete response.
     */
    public final byte mode;
    public final OrderSuccessPresenterImpl presenter;

    public OrderSuccessPresenterCallback(OrderSuccessPresenterImpl orderSuccessPresenterImpl, byte b) {
        this.mode = b;
        this.presenter = orderSuccessPresenterImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        OrderSuccessPresenterImpl orderSuccessPresenterImpl = this.presenter;
        switch (this.mode) {
            // The Unit argument is only null-checked before the fragment refreshes its content.
            case 0:
                ((Unit) obj).getClass();
                ((OrderSuccessFragment) ((OrderSuccessView) orderSuccessPresenterImpl.getView())).refreshContent();
                return unit;
            case 1:
                OrderV2 orderV2 = (OrderV2) obj;
                // getClass() acts as a null check: a null order throws NullPointerException before
                // any presenter state changes.
                orderV2.getClass();
                // Stores the order and its actions, then rebuilds the chips, helper and messages.
                // It then clears the changed flag, scrolls back to position (0, 0) and leaves the
                // screen non-interactive.
                orderSuccessPresenterImpl.setOrder(orderV2);
                orderSuccessPresenterImpl.setRefreshing(false);
                orderSuccessPresenterImpl.setOrderActions(orderV2.getOrder().getActions());
                orderSuccessPresenterImpl.rebuildDeliveryChips();
                orderSuccessPresenterImpl.updateOrderHelper();
                orderSuccessPresenterImpl.setHasChanges(false);
                orderSuccessPresenterImpl.setScrollWrapper(new ScrollWrapper(0, 0));
                orderSuccessPresenterImpl.updateMessages();
                orderSuccessPresenterImpl.setInteractive(false);
                return unit;
            case 2:
                GateResponse gateResponse = (GateResponse) obj;
                gateResponse.getClass();
                // On success it navigates back with a 100L argument and a no-op callback, then
                // logs the edit to analytics; on failure nothing navigates.
                if (gateResponse.isSuccess()) {
                    orderSuccessPresenterImpl.getNavigationPresenter().back(100L, false, () -> Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                    GAEvents gaEvents = GAEvents.INSTANCE;
                    GAEvents.INSTANCE.editOrder();
                } else {
                    BaseActivity activity = ((BaseFragment) ((OrderSuccessView) orderSuccessPresenterImpl.getView())).getBaseActivity();
                    activity.getClass();
                    String message = gateResponse.getMessage();
                    // Falls back to toast_error when the response carries no message.
                    activity.showToast(message == null ? orderSuccessPresenterImpl.getString(R.string.toast_error) : message, null, null, null, true, true);
                }
                return unit;
            default:
                GateResponse gateResponse2 = (GateResponse) obj;
                gateResponse2.getClass();
                // A successful delete shows a confirmation toast, publishes a result bundle under
                // the "ORDER_DELETE" key, refreshes the fragment and logs the deletion, in that
                // order.
                if (gateResponse2.isSuccess()) {
                    BaseActivity activity2 = ((BaseFragment) ((OrderSuccessView) orderSuccessPresenterImpl.getView())).getBaseActivity();
                    activity2.getClass();
                    activity2.showToast(orderSuccessPresenterImpl.getString(R.string.message_order_is_deleted), null, R.drawable.base_ic_thumbs_up, null, true, true);
                    ((BaseFragment) ((OrderSuccessView) orderSuccessPresenterImpl.getView())).publishResult(UtilsKt.createResultBundle(false), "ORDER_DELETE");
                    ((OrderSuccessFragment) ((OrderSuccessView) orderSuccessPresenterImpl.getView())).refreshContent();
                    GAEvents gaEvents2 = GAEvents.INSTANCE;
                    GAEvents.INSTANCE.deleteOrder();
                } else {
                    String message2 = gateResponse2.getMessage();
                    if (message2 == null) {
                        message2 = orderSuccessPresenterImpl.getString(R.string.toast_error);
                    }
                    BaseActivity activity3 = ((BaseFragment) ((OrderSuccessView) orderSuccessPresenterImpl.getView())).getBaseActivity();
                    activity3.getClass();
                    activity3.showToast(message2, null, null, null, true, true);
                }
                return unit;
        }
    }
}
