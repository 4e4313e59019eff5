/*
 * Result callback for loading an order in MainActivity. Id 0 handles a failure, and any other id
 * handles a result list of the order followed by its date formats. A failure, or an order with no
 * splits, goes back when useCache is set, then shows the order-not-found toast and hides progress.
 * An order with splits opens the success screen.
 */
package unnamed;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.models.contract.data.gate.OrderV2;
import com.alvatra.models.contract.data.screenhelper.DateFormats;
import com.alvatra.views.impl.activities.MainActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class OrderLoadCallback implements Function1 {
    public final byte actionId;
    public final MainActivity activity;
    public final boolean useCache;

    public OrderLoadCallback(boolean useCache, MainActivity activity, byte actionId) {
        this.actionId = actionId;
        this.useCache = useCache;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean noSplits;
        switch (this.actionId) {
            case 0:
                Throwable error = (Throwable) obj;
                MainActivity.Companion companion = MainActivity.Companion;
                boolean useCache = this.useCache;
                MainActivity mainActivity = this.activity;
                // The back step runs before the toast, so the toast is shown after navigating
                // back, with 100 and false passed as the first two arguments.
                if (useCache) {
                    mainActivity.back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                }
                mainActivity.showToast(mainActivity.getString(com.zaldelin.R.string.toast_order_not_found), com.zaldelin.R.drawable.ic_exclamation_sign, null, null, true, true);
                // Progress is hidden only after the toast is queued, on both failure paths.
                mainActivity.setProgressVisible(false, true);
                // Only this error path logs through Timber; the empty-splits path below logs
                // nothing.
                Timber.Forest.d(error);
                // The failure branch returns TRUE, while the success branch returns Unit.
                return Boolean.TRUE;
            default:
                List it = (List) obj;
                MainActivity.Companion companion2 = MainActivity.Companion;
                // The first list element is taken as the order; a list that holds something else
                // throws ClassCastException.
                OrderV2 orderV2 = (OrderV2) CommonHelpers.getNonNull(0, it);
                noSplits = orderV2.getSplits().isEmpty();
                MainActivity mainActivity2 = this.activity;
                // An order whose split list is empty is treated like a missing order and gets the
                // same back, toast and progress steps as the failure branch.
                if (noSplits) {
                    if (this.useCache) {
                        mainActivity2.back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                    }
                    mainActivity2.showToast(mainActivity2.getString(com.zaldelin.R.string.toast_order_not_found), com.zaldelin.R.drawable.ic_exclamation_sign, null, null, true, true);
                    mainActivity2.setProgressVisible(false, true);
                } else {
                    // The list must have at least two elements, because it.get(1) throws
                    // IndexOutOfBoundsException otherwise. useCache is passed through to the
                    // success screen.
                    mainActivity2.showScreenSuccessOrder(null, this.useCache, orderV2, (DateFormats) it.get(1), false);
                }
                return Unit.INSTANCE;
        }
    }
}
