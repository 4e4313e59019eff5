/*
 * Handles the two kinds of result a split presenter receives: type 0 takes a SplitV4, and any
 * other type takes an OrderApproveTrackId. On success, a split result updates the presenter's
 * state and refreshes the screen, while an approve result navigates to the order-processing screen
 * with its track id. On failure, both pass the result's codes and message, together with the
 * presenter's user, to handleCartErrors.
 */
package unnamed;

import com.alvatra.arch.impl.NavigatorImpl;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.models.contract.data.GateExtensionsKt;
import com.alvatra.models.contract.data.gate.OrderApproveTrackId;
import com.alvatra.models.contract.data.gate.SplitV4;
import com.alvatra.presenters.impl.SplitPresenterImpl;
import com.alvatra.views.contract.SplitView;
import com.alvatra.views.impl.fragments.SplitFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SplitPresenterResultHandler implements Function1<Object, Unit> {
    public final byte type;
    public final SplitPresenterImpl presenter;

    public SplitPresenterResultHandler(SplitPresenterImpl splitPresenterImpl, byte type) {
        this.type = type;
        this.presenter = splitPresenterImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object result) {
        SplitPresenterImpl splitPresenterImpl = this.presenter;
        switch (this.type) {
            case 0:
                SplitV4 split = (SplitV4) result;
                // Throws a NullPointerException on a null result, while a result of the wrong
                // class already fails the cast just above.
                split.getClass();
                if (split.getSuccess()) {
                    // split and deliveryPoint are assigned before the pay-info and adapter refresh
                    // calls run. The view must be a SplitFragment for the cast to succeed.
                    splitPresenterImpl.split = split;
                    splitPresenterImpl.deliveryPoint = GateExtensionsKt.extractDeliveryPoint(split);
                    splitPresenterImpl.updatePayInfoType();
                    ((SplitFragment) ((SplitView) splitPresenterImpl.getView())).updateAdapters();
                } else {
                    splitPresenterImpl.handleCartErrors(split.getCodes(), split.getMessage(), splitPresenterImpl.user);
                }
                return Unit.INSTANCE;
            default:
                OrderApproveTrackId approveTrackId = (OrderApproveTrackId) result;
                approveTrackId.getClass();
                if (approveTrackId.getSuccess()) {
                    NavigatorImpl navigator = ((BaseActivity) splitPresenterImpl.getNavigationPresenter()).getNavigator();
                    navigator.getClass();
                    // The order-processing screen gets null as its first argument, the track id
                    // from the result, and true as its flag.
                    navigator.showProcessOrder(null, approveTrackId.getTrackId(), true);
                } else {
                    splitPresenterImpl.handleCartErrors(approveTrackId.getCodes(), approveTrackId.getMessage(), splitPresenterImpl.user);
                }
                return Unit.INSTANCE;
        }
    }
}
