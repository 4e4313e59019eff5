/*
 * Handles clicks on a ProductFilterValuesFragment in two modes, both going through its presenter.
 * Mode 0 navigates back through the BaseActivity of the presenter's view. Any other mode asks the
 * presenter to apply the result.
 */
package unnamed;

import android.view.View;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.presenters.contract.ProductFilterValuesPresenter;
import com.alvatra.presenters.impl.ProductFilterValuesPresenterImpl;
import com.alvatra.views.contract.ProductFilterValuesView;
import com.alvatra.views.impl.fragments.ProductFilterValuesFragment;

import kotlin.reflect.KProperty;

public final class FilterValuesClickListener implements View.OnClickListener {
    public final ProductFilterValuesFragment fragment;
    public final byte mode;

    public FilterValuesClickListener(ProductFilterValuesFragment fragment, byte mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        byte mode = this.mode;
        BaseFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                // The activity is reached through the presenter's view rather than from the
                // fragment itself. The casts assume the presenter is a
                // ProductFilterValuesPresenterImpl and its view a BaseFragment; anything else
                // throws ClassCastException.
                BaseActivity baseActivity = ((BaseFragment) (ProductFilterValuesView) ((ProductFilterValuesPresenterImpl) fragment.requirePresenter()).getView()).getBaseActivity();
                // getClass() serves as a null check, so a null activity throws here before back is
                // called.
                baseActivity.getClass();
                // The back call passes a fixed delay argument of 100L, false, a lambda that does
                // nothing, the Other button type and null.
                baseActivity.back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                return;
            }
            // Any mode other than 0 applies the filter result through the presenter and does not
            // navigate in this listener.
            default: {
                ((ProductFilterValuesPresenterImpl) fragment.requirePresenter()).applyResult();
                return;
            }
        }
    }
}
