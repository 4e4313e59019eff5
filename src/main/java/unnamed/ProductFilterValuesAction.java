/*
 * Runs one of three actions on a product filter values presenter. Kind 0 applies the result, kind
 * 1 goes back through the activity of the presenter's view, and any other kind goes back through
 * the presenter's navigation presenter. Kinds 1 and up pass the same arguments to back and differ
 * only in which object receives the call.
 */
package unnamed;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.presenters.impl.BasePresenterImpl;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.presenters.contract.ProductFilterValuesPresenter;
import com.alvatra.presenters.impl.ProductFilterValuesPresenterImpl;
import com.alvatra.views.contract.ProductFilterValuesView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductFilterValuesAction implements Function0<Unit> {
    public final ProductFilterValuesPresenter presenter;
    // Selects which action this instance runs.
    public final byte kind;

    public ProductFilterValuesAction(ProductFilterValuesPresenter productFilterValuesPresenter, byte kind) {
        this.kind = kind;
        this.presenter = productFilterValuesPresenter;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        ProductFilterValuesPresenter productFilterValuesPresenter = this.presenter;
        switch (this.kind) {
            case 0:
                ((ProductFilterValuesPresenterImpl) productFilterValuesPresenter).applyResult();
                return unit;
            case 1: {
                ProductFilterValuesPresenterImpl productFilterValuesPresenterImpl = (ProductFilterValuesPresenterImpl) productFilterValuesPresenter;
                // The view is cast to BaseFragment to reach its activity, so a view of another
                // type fails with ClassCastException.
                BaseActivity activity = ((BaseFragment) (ProductFilterValuesView) productFilterValuesPresenterImpl.getView()).getBaseActivity();
                activity.back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                return unit;
            }
            default: {
                // Here the presenter is cast to BasePresenterImpl, not to the values
                // implementation, so any presenter with that base passes the cast.
                NavigationPresenter navigationPresenter = ((BasePresenterImpl) productFilterValuesPresenter).getNavigationPresenter();
                navigationPresenter.back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                return unit;
            }
        }
    }
}
