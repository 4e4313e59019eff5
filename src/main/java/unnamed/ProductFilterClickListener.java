/*
 * Click handler for the price filter screen: taskNumber 0 applies the chosen result through the
 * fragment's presenter, and any other value navigates back through the fragment's BaseActivity.
 */
package unnamed;

import android.view.View;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.presenters.contract.ProductFilterPricesPresenter;
import com.alvatra.presenters.impl.ProductFilterPricesPresenterImpl;
import com.alvatra.views.impl.fragments.ProductFilterPricesFragment;

import kotlin.reflect.KProperty;

/**
 * Click handler of the price filter screen, selected by {@code taskNumber}.
 */
public final class ProductFilterClickListener implements View.OnClickListener {

    public final ProductFilterPricesFragment fragment;
    public final byte taskNumber;

    public ProductFilterClickListener(ProductFilterPricesFragment fragment, byte taskNumber) {
        this.taskNumber = taskNumber;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (taskNumber) {
            case 0: {
                ((ProductFilterPricesPresenterImpl) fragment.requirePresenter()).applyResult();
                break;
            }

            default: {
                BaseActivity activity = fragment.getBaseActivity();
                // back is called with 100L, false, a callback that only returns Unit,
                // BackButtonType.Other and null; the callback adds no work of its own.
                activity.back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                break;
            }
        }
    }
}
