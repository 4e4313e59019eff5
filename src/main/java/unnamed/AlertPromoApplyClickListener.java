/*
 * Click handler for the promo-apply alert, with two behaviours chosen by the byte mode. Mode 0
 * only navigates back through the fragment's activity. Any other mode marks the promo as applied
 * on the presenter and then navigates back through the presenter's navigation. Both back calls
 * pass 100L, false, a no-op completion, BackButtonType.Other and a null last argument.
 */
package unnamed;

import android.view.View;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.presenters.contract.AlertPromoApplyPresenter;
import com.alvatra.presenters.impl.AlertPromoApplyPresenterImpl;
import com.alvatra.views.impl.fragments.AlertPromoApplyFragment;

import kotlin.reflect.KProperty;

public final class AlertPromoApplyClickListener implements View.OnClickListener {
    public final byte mode;
    public final AlertPromoApplyFragment fragment;

    public AlertPromoApplyClickListener(AlertPromoApplyFragment alertPromoApplyFragment, byte b) {
        this.mode = b;
        this.fragment = alertPromoApplyFragment;
    }

    @Override
    public final void onClick(View view) {
        AlertPromoApplyFragment fragment = this.fragment;
        switch (this.mode) {
            case 0: {
                fragment.getBaseActivity().back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                return;
            }
            default: {
                AlertPromoApplyPresenter alertPromoApplyPresenter = (AlertPromoApplyPresenter) fragment.requirePresenter();
                AlertPromoApplyPresenterImpl alertPromoApplyPresenterImpl = (AlertPromoApplyPresenterImpl) alertPromoApplyPresenter;
                // The applied flag is set before back is called, so it is already in place when
                // the screen is left.
                alertPromoApplyPresenterImpl.setApplied(true);
                // Goes back with the defaults of back().
                alertPromoApplyPresenterImpl.getNavigationPresenter().back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                return;
            }
        }
    }
}
