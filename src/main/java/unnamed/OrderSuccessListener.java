/*
 * Routes pull-to-refresh and fragment results for an OrderSuccessFragment to its presenter, which
 * is fetched from the fragment and cast to OrderSuccessPresenterImpl on each call. A refresh calls
 * update with ProgressType.NO_PROGRESS whatever the index. For a fragment result, index 1 first
 * shows a payment-result alert through the navigation presenter, then sets refreshing and
 * publishes a result bundle that follow the success flag; every other index sets refreshing and
 * publishes a true result. Both result paths publish under the key ON_PAYMENT_FOR_LIST.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.presenters.impl.BasePresenterImpl;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.models.contract.data.screenhelper.ProgressType;
import com.alvatra.models.contract.data.screenhelper.ScreenTypes;
import com.alvatra.presenters.contract.OrderSuccessPresenter;
import com.alvatra.presenters.impl.OrderSuccessPresenterImpl;
import com.alvatra.utils.UtilsKt;
import com.alvatra.views.contract.OrderSuccessView;
import com.alvatra.views.impl.fragments.OrderSuccessFragment;

import kotlin.reflect.KProperty;

public final class OrderSuccessListener implements SwipeRefreshLayout.OnRefreshListener, FragmentResultListener {

    /**
     * Only 1 changes behaviour, and only for fragment results.
     */
    public final byte index;

    public final OrderSuccessFragment fragment;

    public OrderSuccessListener(OrderSuccessFragment orderSuccessFragment, byte b) {
        this.index = b;
        this.fragment = orderSuccessFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        ((OrderSuccessPresenterImpl) this.fragment.requirePresenter()).update(ProgressType.NO_PROGRESS);
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public void onFragmentResult(String requestKey, Bundle bundle) {
        switch (this.index) {
            default:
                // getClass() on each argument throws NullPointerException on a null before any
                // state is touched.
                requestKey.getClass();
                bundle.getClass();
                final OrderSuccessFragment orderSuccessFragment = this.fragment;
                OrderSuccessPresenter orderSuccessPresenter = (OrderSuccessPresenter) orderSuccessFragment.requirePresenter();
                // Read only as a presence check: a missing or null code throws
                // NullPointerException before refreshing starts.
                bundle.getString("code").getClass();
                ((OrderSuccessPresenterImpl) orderSuccessPresenter).setRefreshing(true);
                Bundle bundleOf = UtilsKt.createResultBundle(true);
                ((BaseFragment) ((OrderSuccessView) ((OrderSuccessPresenterImpl) orderSuccessPresenter).getView())).publishResult(bundleOf, "ON_PAYMENT_FOR_LIST");
                return;
            case 1:
                requestKey.getClass();
                bundle.getClass();
                final OrderSuccessFragment orderSuccessFragment2 = this.fragment;
                boolean z = bundle.getBoolean("success");
                // getBoolean yields false for a missing key, so a bundle without success maps to
                // ERROR_PROCESS_ERROR, just as success=false does.
                ScreenTypes.AlertPaymentResult alertPaymentResult = z ? ScreenTypes.AlertPaymentResult.SUCCESS : ScreenTypes.AlertPaymentResult.ERROR_PROCESS_ERROR;
                OrderSuccessPresenter orderSuccessPresenter2 = (OrderSuccessPresenter) orderSuccessFragment2.requirePresenter();
                boolean z2 = bundle.getBoolean("showMessage");
                BasePresenterImpl orderSuccessPresenterImpl = (OrderSuccessPresenterImpl) orderSuccessPresenter2;
                alertPaymentResult.getClass();
                ((BaseActivity) orderSuccessPresenterImpl.getNavigationPresenter()).showAlertResultPayment(alertPaymentResult, z2, false);
                final OrderSuccessPresenter orderSuccessPresenter3 = (OrderSuccessPresenter) orderSuccessFragment2.requirePresenter();
                String string = bundle.getString("code");
                // This presence check runs after the alert, so a missing code throws only once the
                // alert has already been requested.
                string.getClass();
                ((OrderSuccessPresenterImpl) orderSuccessPresenter3).setRefreshing(z);
                // Refreshing and the published result both follow success: true gives
                // setRefreshing(true) and createResultBundle(true), false gives both false.
                Bundle bundleOf2 = UtilsKt.createResultBundle(z);
                ((BaseFragment) ((OrderSuccessView) ((OrderSuccessPresenterImpl) orderSuccessPresenter3).getView())).publishResult(bundleOf2, "ON_PAYMENT_FOR_LIST");
                return;
        }
    }
}
