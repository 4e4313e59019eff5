/*
 * Click listener for the buttons of ProcessOrderErrorFragment. Variants 0 and 1 both navigate back
 * through the base activity with identical arguments. Any other value opens the cart screen.
 */
package unnamed;

import android.view.View;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.views.impl.fragments.ProcessOrderErrorFragment;

import kotlin.reflect.KProperty;

public final class ProcessOrderErrorClickListener implements View.OnClickListener {
    // Selects which button action this instance runs.
    public final byte variant;
    public final ProcessOrderErrorFragment processOrderErrorFragment;

    public ProcessOrderErrorClickListener(ProcessOrderErrorFragment fragment, byte variant) {
        this.variant = variant;
        this.processOrderErrorFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        byte variant = this.variant;
        BaseFragment fragment = processOrderErrorFragment;
        switch (variant) {
            case 0: {
                BaseActivity activity = fragment.getBaseActivity();
                // Throws NullPointerException when the fragment returns no base activity.
                activity.getClass();
                // back receives a no-op callback returning Unit and BackButtonType.Other.
                activity.back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                break;
            }
            case 1: {
                BaseActivity activity = fragment.getBaseActivity();
                activity.getClass();
                activity.back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                break;
            }
            default: {
                BaseActivity activity = fragment.getBaseActivity();
                activity.getClass();
                // Only the first flag is true, and the trailing argument is null.
                activity.showScreenCart(true, false, false, null);
                break;
            }
        }
    }
}
