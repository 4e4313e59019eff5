/*
 * Click listener for an AlertCompleteCourseFragment with two behaviours chosen by kind. Kind 0
 * sets the presenter's shown flag and then goes back through the presenter's navigation presenter.
 * Any other kind goes back through the fragment's activity directly. Both back calls pass
 * identical arguments, including a callback that returns Unit and does nothing else.
 */
package unnamed;

import android.view.View;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.presenters.contract.AlertCompleteCoursePresenter;
import com.alvatra.presenters.impl.AlertCompleteCoursePresenterImpl;
import com.alvatra.views.impl.fragments.AlertCompleteCourseFragment;

import kotlin.reflect.KProperty;

public final class AlertCompleteClickListener implements View.OnClickListener {

    public final byte kind;
    public final AlertCompleteCourseFragment fragment;

    public AlertCompleteClickListener(AlertCompleteCourseFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        byte kind = this.kind;
        AlertCompleteCourseFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                // The presenter is cast to AlertCompleteCoursePresenterImpl, so any other
                // implementation throws ClassCastException on click.
                AlertCompleteCoursePresenter presenter = (AlertCompleteCoursePresenter) ((BaseFragment) fragment).requirePresenter();
                AlertCompleteCoursePresenterImpl impl = (AlertCompleteCoursePresenterImpl) presenter;
                // The shown flag is set before back is requested. The default branch never sets
                // it.
                impl.setShown(true);
                impl.getNavigationPresenter().back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                return;
            }
            default: {
                // No presenter is touched here, so nothing is marked as shown.
                BaseActivity activity = fragment.getBaseActivity();
                activity.back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                return;
            }
        }
    }
}
