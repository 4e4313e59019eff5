/*
 * Click listener for the orders list fragment. kind 0 moves to the catalog screen, 1 opens
 * filters, and any other value opens notification settings and then records a push click event.
 * Each branch fetches the presenter at click time.
 */
package unnamed;

import android.view.View;

import com.alvatra.GAEvents;
import com.alvatra.arch.views.impl.utils.IntentUtils;
import com.alvatra.presenters.contract.OrdersListPresenter;
import com.alvatra.presenters.impl.OrdersListPresenterImpl;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.OrdersListFragment;

import kotlin.reflect.KProperty;

public final class OrdersListClickListener implements View.OnClickListener {
    public final byte kind;
    public final OrdersListFragment fragment;

    public OrdersListClickListener(OrdersListFragment ordersListFragment, byte b) {
        this.kind = b;
        this.fragment = ordersListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                OrdersListFragment ordersListFragment = this.fragment;
                ((MainActivity) ((OrdersListPresenterImpl) ordersListFragment.requirePresenter()).getNavigationPresenter()).showScreenCatalog();
                return;
            case 1:
                OrdersListFragment ordersListFragment2 = this.fragment;
                ((OrdersListPresenterImpl) ordersListFragment2.requirePresenter()).openFilters();
                return;
            default:
                OrdersListFragment ordersListFragment3 = this.fragment;
                OrdersListPresenter ordersListPresenter = (OrdersListPresenter) ordersListFragment3.requirePresenter();
                IntentUtils.INSTANCE.openNotificationSettings();
                GAEvents.INSTANCE.getClass();
                // The event is sent after the settings call returns, in the same click.
                GAEvents.INSTANCE.pushSuccessClick();
                return;
        }
    }
}
