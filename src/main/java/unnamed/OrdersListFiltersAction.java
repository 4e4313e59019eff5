/*
 * Runs one of two actions on the order-status filter of OrdersListFiltersFragment, selected by the
 * type byte. Type 0 removes the status from the presenter's current filter. Any other type marks
 * the status matching the current filter as selected and opens a StatusFilterFragment over the
 * same status list and filter object. Choices made there therefore act on the objects this
 * presenter holds.
 */
package unnamed;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.models.contract.data.gate.OrderStatus;
import com.alvatra.models.contract.data.screenhelper.OrderFilter;
import com.alvatra.presenters.contract.StatusFilterPresenter;
import com.alvatra.presenters.impl.OrdersListFiltersPresenterImpl;
import com.alvatra.presenters.impl.StatusFilterPresenterImpl;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.OrdersListFiltersFragment;
import com.alvatra.views.impl.fragments.StatusFilterFragment;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class OrdersListFiltersAction implements Function0 {
    public final byte type;
    public final OrdersListFiltersFragment fragment;

    public OrdersListFiltersAction(OrdersListFiltersFragment ordersListFiltersFragment, byte b) {
        this.type = b;
        this.fragment = ordersListFiltersFragment;
    }

    /**
     * Leaves the presenter's current filter with no status id; the status list and its selection
     * flags are not touched.
     */
    private final Unit clearStatusFilter() {
        OrdersListFiltersFragment ordersListFiltersFragment = this.fragment;
        OrdersListFiltersPresenterImpl ordersListFiltersPresenterImpl = (OrdersListFiltersPresenterImpl) ordersListFiltersFragment.requirePresenter();
        ordersListFiltersPresenterImpl.getCurrentFilter().setStatusId(null);
        ((OrdersListFiltersPresenterImpl) this.fragment.requirePresenter()).getCurrentFilter().setStatusId(null);
        return Unit.INSTANCE;
    }

    /**
     * Resets every status to unselected before marking a match, so at most one status is selected
     * afterwards. The match is the first status whose id equals the filter's status id, and a null
     * id matches none. Example: statuses with ids 1, 2 and 3 and a filter id of 2 leave only id 2
     * selected, while a filter id of 5 or null leaves none selected.
     */
    private final Unit openStatusFilter() {
        Object obj;
        OrdersListFiltersFragment ordersListFiltersFragment = this.fragment;
        OrdersListFiltersPresenterImpl ordersListFiltersPresenterImpl = (OrdersListFiltersPresenterImpl) ordersListFiltersFragment.requirePresenter();
        OrderFilter orderFilter = ordersListFiltersPresenterImpl.getCurrentFilter();
        String string = ordersListFiltersPresenterImpl.getString(com.zaldelin.R.string.title_order_status);
        List list = ordersListFiltersPresenterImpl.getStatuses();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            OrderStatus orderStatus = (OrderStatus) it.next();
            orderStatus.setSelected(false);
        }
        Iterator it2 = list.iterator();
        while (true) {
            if (!it2.hasNext()) {
                obj = null;
                break;
            }
            Object next = it2.next();
            long statusId = ((OrderStatus) next).getStatusId();
            Long statusId2 = orderFilter.getStatusId();
            if (statusId2 != null && statusId == statusId2.longValue()) {
                obj = next;
                break;
            }
        }
        OrderStatus orderStatus2 = (OrderStatus) obj;
        if (orderStatus2 != null) {
            orderStatus2.setSelected(true);
        }
        // The navigation presenter must be a MainActivity, or this cast throws ClassCastException.
        // The new screen's title comes from title_order_status, and the fragment is shown through
        // showFragment with true and false.
        MainActivity mainActivity = (MainActivity) ordersListFiltersPresenterImpl.getNavigationPresenter();
        StatusFilterPresenterImpl statusFilterPresenterImpl = new StatusFilterPresenterImpl(string, list, orderFilter);
        BaseFragment<StatusFilterPresenter> baseFragment = new StatusFilterFragment();
        baseFragment.setPresenter(statusFilterPresenterImpl);
        mainActivity.showFragment(baseFragment, true, false);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return clearStatusFilter();
            default:
                return openStatusFilter();
        }
    }
}
