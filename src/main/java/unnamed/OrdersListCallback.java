/*
 * Feeds order-history results and a looked-up order into OrdersListPresenterImpl, with the kind
 * chosen at construction picking the branch. Search pages arrive either inside a list (kind 0) or
 * directly (kind 1 and the default) and all go to applyData. Kind 2 either reports a missing order
 * or opens the success-order screen through the navigation presenter. Every branch returns Unit.
 */
package unnamed;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.models.contract.data.gate.OrderV2;
import com.alvatra.models.contract.data.gate.OrdersHistorySearchPage;
import com.alvatra.models.contract.data.screenhelper.DateFormats;
import com.alvatra.presenters.impl.OrdersListPresenterImpl;
import com.alvatra.views.contract.OrdersListView;

import java.util.List;
import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OrdersListCallback implements Function1<Object, Unit> {
    public final byte kind;
    public final OrdersListPresenterImpl presenter;

    public OrdersListCallback(OrdersListPresenterImpl ordersListPresenterImpl, byte kind) {
        this.kind = kind;
        this.presenter = ordersListPresenterImpl;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        byte kind = this.kind;
        OrdersListPresenterImpl ordersListPresenterImpl = this.presenter;
        switch (kind) {
            case 0:
                // getOrNull returns null for an empty list, so applyData receives null instead of
                // failing; only index 0 is used, so a list of three pages applies the first page
                // alone.
                ordersListPresenterImpl.applyData((OrdersHistorySearchPage) CollectionsKt.getOrNull((List) obj, 0));
                return unit;
            case 1:
                OrdersHistorySearchPage ordersHistorySearchPage = (OrdersHistorySearchPage) obj;
                ordersListPresenterImpl.applyData(ordersHistorySearchPage);
                return unit;
            case 2:
                OrderV2 order = (OrderV2) obj;
                // An order with no splits counts as not found: a toast with a warning icon is
                // shown and loading is cleared. The view must be a BaseFragment to reach its
                // activity.
                if (order.getSplits().isEmpty()) {
                    BaseActivity activity = ((BaseFragment) ((OrdersListView) ordersListPresenterImpl.getView())).getBaseActivity();
                    activity.showToast(ordersListPresenterImpl.getString(com.zaldelin.R.string.toast_order_not_found), com.zaldelin.R.drawable.ic_exclamation_sign, null, null, true, true);
                    ordersListPresenterImpl.getView().setLoadingState(false, true);
                    break;
                }
                // Without date formats nothing is opened and the loading state is not touched.
                DateFormats dateFormats = ordersListPresenterImpl.getDateFormats();
                if (dateFormats != null) {
                    ordersListPresenterImpl.getNavigationPresenter().showScreenSuccessOrder(null, false, order, dateFormats, false);
                    break;
                }
                break;
            default:
                OrdersHistorySearchPage ordersHistorySearchPage2 = (OrdersHistorySearchPage) obj;
                ordersListPresenterImpl.applyData(ordersHistorySearchPage2);
                return unit;
        }
        return unit;
    }
}
