/*
 * Handles a click on the alert kit screen by telling the fragment's presenter to navigate back. Id
 * 0 first sets the presenter's visible flag to true, and any other id only navigates back. Both
 * branches pass 100, false, a no-op lambda, BackButtonType.Other and null to back().
 */
package unnamed;

import android.view.View;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.presenters.contract.AlertKitPresenter;
import com.alvatra.presenters.impl.AlertKitPresenterImpl;
import com.alvatra.views.impl.fragments.AlertKitFragment;

public final class AlertKitClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. 0 sets the visible flag and then goes back, and every other
     * value just goes back.
     */
    public final byte id;
    public final AlertKitFragment fragment;

    public AlertKitClickListener(AlertKitFragment alertKitFragment, byte id) {
        this.id = id;
        this.fragment = alertKitFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both branches cast the presenter to AlertKitPresenterImpl, so a fragment holding another
        // presenter type throws ClassCastException here.
        BaseFragment fragment = this.fragment;
        switch (this.id) {
            case 0: {
                // confirm, then close the screen
                AlertKitPresenterImpl impl = (AlertKitPresenterImpl) fragment.getPresenter();
                // The flag is set before back(), so it is already in place when the screen is
                // left.
                impl.setVisible(true);
                impl.getNavigationPresenter().back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                return;
            }
            default:
                ((AlertKitPresenterImpl) fragment.getPresenter()).getNavigationPresenter().back(100L, false,
                        () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                return;
        }
    }
}
