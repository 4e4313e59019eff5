/*
 * Connects the orders list fragment's swipe-to-refresh and its fragment results to the presenter.
 * onRefresh always asks the presenter to refresh orders, whatever taskNumber is, while
 * onFragmentResult uses taskNumber to decide how a result bundle is read; most cases can put the
 * presenter into loading. The presenter is fetched from the fragment on each call and must be an
 * OrdersListPresenterImpl.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.presenters.impl.BasePresenterImpl;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.models.contract.data.screenhelper.ScreenTypes;
import com.alvatra.presenters.contract.OrdersListPresenter;
import com.alvatra.presenters.impl.OrdersListPresenterImpl;
import com.alvatra.views.impl.fragments.OrdersListFragment;

import kotlin.reflect.KProperty;

/**
 * Handles pull-to-refresh and fragment results of the orders list, selected by {@code taskNumber}.
 */
public final class OrdersListRefreshListener implements FragmentResultListener, SwipeRefreshLayout.OnRefreshListener {

    public final OrdersListFragment fragment;
    public final byte taskNumber;

    public OrdersListRefreshListener(OrdersListFragment fragment, byte taskNumber) {
        this.taskNumber = taskNumber;
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        ((OrdersListPresenterImpl) fragment.requirePresenter()).refreshOrders();
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        // requestKey is not read; only taskNumber and the bundle decide what happens.
        boolean bool;
        switch (taskNumber) {
            case 0: {
                ((OrdersListPresenterImpl) fragment.requirePresenter()).setLoading(true);
                break;
            }

            case 1: {
                // Bundle.getBoolean returns false for a missing key, so a result without
                // result=true triggers no reload.
                bool = bundle.getBoolean("result");
                if (bool) {
                    ((OrdersListPresenterImpl) fragment.requirePresenter()).setLoading(true);
                }
                break;
            }

            case 2: {
                bool = bundle.getBoolean("success");
                // success true shows the SUCCESS payment alert and then reloads; false or missing
                // shows ERROR_PROCESS_ERROR and skips the reload.
                ScreenTypes.AlertPaymentResult result = bool ? ScreenTypes.AlertPaymentResult.SUCCESS : ScreenTypes.AlertPaymentResult.ERROR_PROCESS_ERROR;
                OrdersListPresenter presenter = (OrdersListPresenter)fragment.requirePresenter();
                boolean showMessage = bundle.getBoolean("showMessage");
                BasePresenterImpl presenterImpl = (OrdersListPresenterImpl) presenter;
                ((BaseActivity)presenterImpl.getNavigationPresenter()).showAlertResultPayment(result, showMessage, false);
                if (bool) {
                    ((OrdersListPresenterImpl) fragment.requirePresenter()).setLoading(true);
                }
                break;
            }

            case 3: {
                ((OrdersListPresenterImpl) fragment.requirePresenter()).setLoading(true);
                break;
            }

            case 4: {
                OrdersListPresenter presenter = (OrdersListPresenter)fragment.requirePresenter();
                bool = bundle.getBoolean("result");
                ((OrdersListPresenterImpl) presenter).setOrderDeleted(bool);
                ((OrdersListPresenterImpl) fragment.requirePresenter()).setLoading(true);
                break;
            }

            case 5: {
                ((OrdersListPresenterImpl) fragment.requirePresenter()).setLoading(true);
                break;
            }

            // Any taskNumber outside 0 to 5 opens the showcase through the presenter instead of
            // reloading.
            default: {
                ((OrdersListPresenterImpl) fragment.requirePresenter()).onShowcase();
            }
        }
    }
}
