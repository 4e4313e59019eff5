/*
 * Handles both buttons of the alert input filter screen with one listener class, and the kind byte
 * given at construction picks the action. Kind 0 reads the input field, trims it and stores it on
 * the presenter, then goes back through the presenter's navigation presenter. Every other kind
 * goes back through the hosting activity and leaves the presenter alone. Both paths use the same
 * back arguments: 100 ms, false, a no-op callback and BackButtonType.Other.
 */
package unnamed;

import android.view.View;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.presenters.contract.AlertInputFilterPresenter;
import com.alvatra.presenters.impl.AlertInputFilterPresenterImpl;
import com.alvatra.views.impl.fragments.AlertInputFilterFragment;

import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class AlertInputFilterClickListener implements View.OnClickListener {

    public final AlertInputFilterFragment fragment;
    // 0 applies the entered filter, anything else just closes.
    public final byte kind;

    public AlertInputFilterClickListener(AlertInputFilterFragment fragment, byte kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // kind is fixed at construction, so a given listener instance always takes the same branch
        // on every click.
        switch (kind) {
            default:
                AlertInputFilterFragment fragment = this.fragment;
                BaseActivity activity = fragment.getBaseActivity();
                // Calling getClass() throws NullPointerException here if getBaseActivity returned
                // null, so back is never called on a null activity.
                activity.getClass();
                activity.back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                return;
            case 0:
                AlertInputFilterFragment fragment0 = this.fragment;
                // The presenter is cast first to the contract and then to
                // AlertInputFilterPresenterImpl, so this branch throws ClassCastException for any
                // other presenter implementation.
                AlertInputFilterPresenter presenter = (AlertInputFilterPresenter) fragment0.requirePresenter();
                String text = String.valueOf(fragment0.getBinding().inputField.getText());
                // Only leading and trailing whitespace is removed, so "  abc d " is stored as "abc
                // d" and an all-blank input is stored as an empty string.
                String normalized = StringsKt.trim((CharSequence) text).toString();
                AlertInputFilterPresenterImpl impl = (AlertInputFilterPresenterImpl) presenter;
                impl.setText(normalized);
                impl.getNavigationPresenter().back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                return;
        }
    }
}
