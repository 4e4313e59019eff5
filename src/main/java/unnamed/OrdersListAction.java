/*
 * Two-argument callback bound to an orders-list fragment, with the variant byte choosing what a
 * call does. Variant 0 opens the given order through the fragment's presenter. Any other variant
 * builds an order-status bottom sheet for the given status and all-statuses flag and shows it
 * through the navigation host. Both branches fetch the presenter with requirePresenter and cast it
 * to OrdersListPresenterImpl, so another presenter class there throws ClassCastException. Each
 * call returns Unit.
 */
package unnamed;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.models.contract.data.gate.Order;
import com.alvatra.presenters.contract.OrdersListPresenter;
import com.alvatra.presenters.impl.OrderStatusesSheetPresenterImpl;
import com.alvatra.presenters.impl.OrdersListPresenterImpl;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.OrderStatusesSheetFragment;
import com.alvatra.views.impl.fragments.OrdersListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class OrdersListAction implements Function2<Object, Object, Unit> {
    // Selects which of the callbacks below this instance performs
    public final byte variant;
    public final OrdersListFragment fragment;

    public OrdersListAction(OrdersListFragment fragment, byte b) {
        this.variant = b;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object obj, Object obj2) {
        byte variable = this.variant;
        Unit unit = Unit.INSTANCE;
        OrdersListFragment ordersListFragment = this.fragment;
        switch (variable) {
            case 0:
                Order order = (Order) obj;
                String action = (String) obj2;
                // getClass() serves only as a null check, so a null order or action string throws
                // NullPointerException before the presenter is reached.
                order.getClass();
                action.getClass();
                ((OrdersListPresenterImpl) ordersListFragment.requirePresenter()).showOrder(order);
                return unit;
            // Every variant other than 0 lands here; obj must then be a status String and obj2 a
            // Boolean, or the casts throw.
            default:
                String orderStatus = (String) obj;
                boolean isAllStatuses = ((Boolean) obj2).booleanValue();
                orderStatus.getClass();
                // The navigation presenter is cast to MainActivity, so this branch only works
                // while the fragment is hosted by that activity.
                MainActivity mainActivity = (MainActivity) ((OrdersListPresenterImpl) ordersListFragment.requirePresenter()).getNavigationPresenter();
                // The sheet's presenter is created from the current status and flag on each call,
                // and attached before the sheet fragment is handed to the activity.
                OrderStatusesSheetPresenterImpl orderStatusesSheetPresenterImpl = new OrderStatusesSheetPresenterImpl(orderStatus, isAllStatuses);
                OrderStatusesSheetFragment orderStatusesSheetFragment = new OrderStatusesSheetFragment();
                orderStatusesSheetFragment.setPresenter(orderStatusesSheetPresenterImpl);
                mainActivity.showFragment(orderStatusesSheetFragment, true, false);
                return unit;
        }
    }
}
