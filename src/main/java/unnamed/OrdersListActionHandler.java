/*
 * Turns callbacks from the orders list into navigation. The byte kind picks the branch: an
 * approval opens order processing, an order opens the payment screen, or a rectangle shows a
 * showcase alert. Each branch fetches the fragment's presenter through requirePresenter() at call
 * time, then casts it and its navigation presenter to concrete classes. The handler therefore
 * depends on the fragment having a presenter of that type, and on the navigation presenter being
 * the activity classes used here.
 */
package unnamed;

import android.graphics.Rect;

import com.alvatra.arch.impl.NavigatorImpl;
import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.presenters.impl.BasePresenterImpl;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.models.contract.data.gate.Order;
import com.alvatra.models.contract.data.gate.OrderApproving;
import com.alvatra.models.contract.data.screenhelper.ShowcaseAlertPosition;
import com.alvatra.presenters.contract.OrdersListPresenter;
import com.alvatra.presenters.contract.PayPresenter;
import com.alvatra.presenters.impl.OrdersListPresenterImpl;
import com.alvatra.presenters.impl.PayPresenterImpl;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.OrdersListFragment;
import com.alvatra.views.impl.fragments.PayFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class OrdersListActionHandler implements Function1<Object, Unit> {

    public final byte classId;

    public final OrdersListFragment fragment;

    public OrdersListActionHandler(OrdersListFragment fragment, byte classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object object) {
        byte classId = this.classId;
        Unit unit = Unit.INSTANCE;
        BaseFragment fragment = this.fragment;
        switch (classId) {
            case 0:
                OrderApproving approving = (OrderApproving) object;
                // getClass() is only a null check on the incoming value.
                approving.getClass();
                BasePresenterImpl presenter = (OrdersListPresenterImpl) (OrdersListPresenter) fragment.requirePresenter();
                // A blank track id, whether empty or only whitespace, skips navigation; Unit is
                // still returned.
                if (!StringsKt.isBlank(approving.getTrackId())) {
                    NavigatorImpl navigator = ((BaseActivity) presenter.getNavigationPresenter()).getNavigator();
                    navigator.getClass();
                    // The simple class name of the presenter's view goes first, then the track id
                    // and false.
                    navigator.showProcessOrder(presenter.getView().getClass().getSimpleName(), approving.getTrackId(), false);
                }
                return unit;
            case 1:
                Order order = (Order) object;
                order.getClass();
                NavigationPresenter navigationPresenter =
                        ((OrdersListPresenterImpl) (OrdersListPresenter) fragment.requirePresenter()).getNavigationPresenter();
                String orderId = order.getId();
                MainActivity activity = (MainActivity) navigationPresenter;
                // The order id is null-checked before a new PayPresenterImpl is built for it.
                orderId.getClass();
                PayPresenterImpl payPresenter = new PayPresenterImpl(orderId);
                BaseFragment<PayPresenter> payFragment = new PayFragment();
                // The presenter is attached before showFragment, so the fragment already holds it
                // when the activity receives it.
                payFragment.setPresenter(payPresenter);
                activity.showFragment(payFragment, true, false);
                return unit;
            default:
                Rect rect = (Rect) object;
                rect.getClass();
                OrdersListPresenterImpl listPresenter = (OrdersListPresenterImpl) (OrdersListPresenter) fragment.requirePresenter();
                // The alert is shown only when getShowcaseEnabled() returns false; otherwise the
                // rectangle is ignored.
                if (!listPresenter.getShowcaseEnabled()) {
                    navigationPresenter = listPresenter.getNavigationPresenter();
                    String title = listPresenter.getString(com.zaldelin.R.string.title_showcase_copy_order_number);
                    ShowcaseAlertPosition position = ShowcaseAlertPosition.TOP;
                    String message = listPresenter.getString(com.zaldelin.R.string.message_showcase_copy_order_number);
                    ((BaseActivity) navigationPresenter).showScreenShowcase(rect, position, title, message, false, 0);
                }
                return unit;
        }
    }
}
