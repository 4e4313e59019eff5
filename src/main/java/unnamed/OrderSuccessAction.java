/*
 * Runs one of twelve order-success screen actions, chosen by the byte fixed at construction. Cases
 * 0 to 3, 5, 10 and the default branch return a value read from the activity or the presenter.
 * Cases 4 and 6 to 9 open screens or a dialog, repeat the order or open notification settings, and
 * return Unit. Presenter and activity are looked up at invoke time, so the fragment must already
 * have them when the action runs.
 */
package unnamed;

import com.alvatra.GAEvents;
import com.alvatra.arch.impl.NavigatorImpl;
import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.presenters.contract.Navigator;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.arch.views.impl.utils.IntentUtils;
import com.alvatra.models.contract.data.gate.DeliveryPoint;
import com.alvatra.models.contract.data.gate.PointOfService;
import com.alvatra.models.contract.data.gate.PointOfServiceAddress;
import com.alvatra.presenters.contract.DeliveryAddressPointPresenter;
import com.alvatra.presenters.contract.HelpPresenter;
import com.alvatra.presenters.contract.OrderSuccessPresenter;
import com.alvatra.presenters.impl.DeliveryAddressPointPresenterImpl;
import com.alvatra.presenters.impl.HelpPresenterImpl;
import com.alvatra.presenters.impl.OrderSuccessPresenterImpl;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.DeliveryAddressPointFragment;
import com.alvatra.views.impl.fragments.HelpFragment;
import com.alvatra.views.impl.fragments.OrderSuccessFragment;
import com.zaldelin.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class OrderSuccessAction implements Function0 {
    public final byte action;
    public final OrderSuccessFragment fragment;

    public OrderSuccessAction(OrderSuccessFragment orderSuccessFragment, byte b) {
        this.action = b;
        this.fragment = orderSuccessFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte action = this.action;
        Long storeIp = null;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        OrderSuccessFragment orderSuccessFragment = fragment;
        switch (action) {
            case 0: {
                // Cases 0 and 1 behave the same. The base activity must be a MainActivity or the
                // cast throws.
                return ((MainActivity) orderSuccessFragment.getBaseActivity()).isAuthorized();
            }
            case 1: {
                return ((MainActivity) orderSuccessFragment.getBaseActivity()).isAuthorized();
            }
            case 2: {
                // Returns the presenter's changes flag as a boxed Boolean.
                return ((OrderSuccessPresenterImpl) orderSuccessFragment.requirePresenter()).getHasChanges();
            }
            case 3: {
                // Cases 3 and 5 both return the same order helper.
                return ((OrderSuccessPresenterImpl) orderSuccessFragment.requirePresenter()).getOrderHelper();
            }
            case 4: {
                OrderSuccessPresenterImpl orderSuccessPresenterImpl = (OrderSuccessPresenterImpl) orderSuccessFragment.requirePresenter();
                // A point of service wins over an address. If the delivery point has neither, or
                // there is no delivery point at all, the action ends in the failure below.
                if ((orderSuccessPresenterImpl.getDeliveryPoint() != null ? orderSuccessPresenterImpl.getDeliveryPoint().getPointOfService() : null) != null) {
                    NavigatorImpl navigatorImpl = ((BaseActivity) orderSuccessPresenterImpl.getNavigationPresenter()).getNavigator();
                    navigatorImpl.getClass();
                    PointOfService pointOfService = null;
                    // The assignment inside the condition both yields the user delivery point and
                    // leaves pointOfService set, which the call on the normal path needs.
                    DeliveryPoint userDeliveryPoint = (orderSuccessPresenterImpl.getDeliveryPoint() == null || (pointOfService = orderSuccessPresenterImpl.getDeliveryPoint().getPointOfService()) == null) ? null : pointOfService.getUserDeliveryPoint();
                    if (orderSuccessPresenterImpl.getDeliveryPoint() == null || (pointOfService = orderSuccessPresenterImpl.getDeliveryPoint().getPointOfService()) == null) {
                        if (orderSuccessPresenterImpl.getDeliveryPoint() != null && (pointOfService = orderSuccessPresenterImpl.getDeliveryPoint().getPointOfService()) != null) {
                            storeIp = pointOfService.getStoreIp();
                            result = storeIp;
                        }
                        navigatorImpl.openDeliveryPickPointDetails(userDeliveryPoint, result != null ? storeIp.longValue() : 0L, false, true, false, null, null, null);
                        return unit;
                    }
                    // This is the normal path after the check above: the point of service's id
                    // selects the pickup point, and the flags false, true, false are passed with
                    // three nulls.
                    navigatorImpl.openDeliveryPickPointDetails(userDeliveryPoint, pointOfService.getId(), false, true, false, null, null, null);
                    return unit;
                } else if ((orderSuccessPresenterImpl.getDeliveryPoint() != null ? orderSuccessPresenterImpl.getDeliveryPoint().getAddress() : null) != null) {
                    NavigationPresenter navigationPresenter = orderSuccessPresenterImpl.getNavigationPresenter();
                    DeliveryPoint deliveryPoint = orderSuccessPresenterImpl.getDeliveryPoint();
                    // getClass() throws NullPointerException if the delivery point is null.
                    deliveryPoint.getClass();
                    PointOfServiceAddress address = deliveryPoint.getAddress();
                    MainActivity mainActivity = (MainActivity) navigationPresenter;
                    // The presenter is built with the address and the flags false and true. It is
                    // attached to a fresh fragment before showFragment displays that fragment.
                    DeliveryAddressPointPresenterImpl deliveryAddressPointPresenterImpl = new DeliveryAddressPointPresenterImpl(address, false, true);
                    BaseFragment<DeliveryAddressPointPresenter> deliveryAddressPointFragment = new DeliveryAddressPointFragment();
                    deliveryAddressPointFragment.setPresenter(deliveryAddressPointPresenterImpl);
                    mainActivity.showFragment(deliveryAddressPointFragment, true, false);
                    return unit;
                } else {
                    // Neither a point of service nor an address is set, so Errors.fail is called
                    // and null is returned.
                    Errors.fail("Unsupported case");
                    return null;
                }
            }
            case 5: {
                return ((OrderSuccessPresenterImpl) orderSuccessFragment.requirePresenter()).getOrderHelper();
            }
            // Asks for confirmation before editing. Only the edit button runs
            // OrderSuccessDialogClickListener, and cancel has no listener, so it just closes the
            // dialog.
            case 6: {
                MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(orderSuccessFragment.requireActivity(), 0);
                materialAlertDialogBuilder.setTitle(R.string.label_edit_order);
                String str = orderSuccessFragment.getString(R.string.message_warning_change_order);
                materialAlertDialogBuilder.setMessage(str);
                // Only the edit button gets a listener, built with mode 0. show() builds and
                // displays the dialog in one step.
                materialAlertDialogBuilder.setPositiveButton(R.string.label_edit, new OrderSuccessDialogClickListener(orderSuccessFragment, (byte) 0)).setNegativeButton(R.string.button_cancel, null).show();
                return unit;
            }
            case 7: {
                ((OrderSuccessPresenterImpl) orderSuccessFragment.requirePresenter()).repeatOrder();
                return unit;
            }
            case 8: {
                // The navigator is reached through the presenter's navigation presenter, which
                // must be a BaseActivity.
                NavigatorImpl navigator = ((BaseActivity) ((OrderSuccessPresenterImpl) orderSuccessFragment.requirePresenter()).getNavigationPresenter()).getNavigator();
                navigator.getClass();
                // Each call creates a new HelpPresenterImpl and HelpFragment and attaches the
                // presenter before the fragment is shown.
                HelpPresenterImpl helpPresenterImpl = new HelpPresenterImpl();
                MainActivity mainActivity = navigator.getActivity();
                BaseFragment<HelpPresenter> helpFragment = new HelpFragment();
                helpFragment.setPresenter(helpPresenterImpl);
                mainActivity.showFragment(helpFragment, true, false);
                return unit;
            }
            case 9: {
                OrderSuccessPresenter orderSuccessPresenter = (OrderSuccessPresenter) orderSuccessFragment.requirePresenter();
                // Notification settings are opened first, and the success click is logged
                // afterwards.
                IntentUtils.INSTANCE.openNotificationSettings();
                GAEvents gaEvents = GAEvents.INSTANCE;
                GAEvents.INSTANCE.pushSuccessClick();
                return unit;
            }
            case 10: {
                // Returns the recipient of the order nested inside the presenter's order wrapper.
                return ((OrderSuccessPresenterImpl) orderSuccessFragment.requirePresenter()).getOrder().getOrder().getRecipient();
            }
            default: {
                // Any byte not matched above returns the scroll wrapper.
                return ((OrderSuccessPresenterImpl) orderSuccessFragment.requirePresenter()).getScrollWrapper();
            }
        }
    }
}
