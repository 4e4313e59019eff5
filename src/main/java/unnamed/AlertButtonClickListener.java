/*
 * Handles a click on an alert fragment's button by asking the fragment's base activity to go back.
 * The back call gets the value 100, false, a callback that returns Unit, the Other back-button
 * type and null. Both kinds take the same path, so the kind value does not change the outcome.
 */
package unnamed;

import android.view.View;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.views.impl.fragments.BaseAlertFragment;

import kotlin.reflect.KProperty;

public final class AlertButtonClickListener implements View.OnClickListener {
    public final byte kind;
    public final BaseAlertFragment fragment;

    public AlertButtonClickListener(BaseAlertFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BaseFragment fragment = this.fragment;
        // Kind 0 and any other kind run the identical back call, each first fetching the activity
        // from the fragment at click time.
        switch(this.kind) {
            case 0:
                BaseActivity activity = fragment.getBaseActivity();
                activity.getClass();
                activity.back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                break;
            default:
                activity = fragment.getBaseActivity();
                activity.getClass();
                activity.back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
        }

    }
}
