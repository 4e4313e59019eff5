/*
 * Handles a click on the alert-validation error screen by going back, with the byte type given at
 * construction choosing the route. Type 0 first marks the error as shown on the fragment's
 * presenter and then goes back through that presenter's navigation presenter. Any other type goes
 * back directly through the fragment's base activity. Both routes pass the same arguments to back:
 * 100L, false, a no-op callback and BackButtonType.Other.
 */
package unnamed;

import android.view.View;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.presenters.contract.AlertValidationErrorPresenter;
import com.alvatra.presenters.impl.AlertValidationErrorPresenterImpl;
import com.alvatra.views.impl.fragments.AlertValidationErrorFragment;

import kotlin.reflect.KProperty;

public final class AlertValidationClickListener
implements View.OnClickListener {
    public final byte type;
    public final AlertValidationErrorFragment fragment;

    public AlertValidationClickListener(AlertValidationErrorFragment alertValidationErrorFragment, byte type) {
        this.type = type;
        this.fragment = alertValidationErrorFragment;
    }

    @Override
    public final void onClick(View view) {
        AlertValidationErrorFragment alertValidationErrorFragment = this.fragment;
        switch (this.type) {
            default: {
                alertValidationErrorFragment.getBaseActivity().back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                return;
            }
            case 0: 
        }
        // The fragment's presenter must be an AlertValidationErrorPresenterImpl, or the cast
        // throws ClassCastException before anything is marked or navigated.
        AlertValidationErrorPresenterImpl presenter = (AlertValidationErrorPresenterImpl)alertValidationErrorFragment.getPresenter();
        presenter.setErrorShown(true);
        presenter.getNavigationPresenter().back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
    }
}
