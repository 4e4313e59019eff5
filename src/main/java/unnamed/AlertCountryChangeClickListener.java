/*
 * Handles a click on the country-change alert by navigating back from the hosting activity, and
 * the kind byte decides whether the presenter is told the country changed first. Kind 0 sets that
 * flag and reaches the activity through the presenter's view. Any other kind goes back straight
 * from the fragment's activity with the same back arguments.
 */
package unnamed;

import android.view.View;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.presenters.contract.AlertCountryChangePresenter;
import com.alvatra.presenters.impl.AlertCountryChangePresenterImpl;
import com.alvatra.views.contract.AlertCountryChangeView;
import com.alvatra.views.impl.fragments.AlertCountryChangeFragment;

import kotlin.reflect.KProperty;

public final class AlertCountryChangeClickListener implements View.OnClickListener {
    /**
     * 0 records the change before going back; every other value, not just 1, falls to the default
     * branch.
     */
    public final byte kind;
    public final AlertCountryChangeFragment fragment;

    public AlertCountryChangeClickListener(AlertCountryChangeFragment alertCountryChangeFragment, byte b) {
        this.kind = b;
        this.fragment = alertCountryChangeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte b = this.kind;
        BaseFragment baseFragment = this.fragment;
        switch (b) {
            case 0:
                // The cast assumes the fragment's presenter is AlertCountryChangePresenterImpl;
                // any other implementation throws ClassCastException before the flag is set.
                AlertCountryChangePresenterImpl alertCountryChangePresenterImpl = (AlertCountryChangePresenterImpl) baseFragment.requirePresenter();
                alertCountryChangePresenterImpl.setCountryChanged(true);
                BaseActivity viewActivity = ((BaseFragment) (AlertCountryChangeView) alertCountryChangePresenterImpl.getView()).getBaseActivity();
                viewActivity.getClass();
                viewActivity.back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                return;
            default:
                BaseActivity baseActivity = baseFragment.getBaseActivity();
                baseActivity.getClass();
                baseActivity.back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                return;
        }
    }
}
