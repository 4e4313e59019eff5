/*
 * Click handler for the email-validation alert, where the byte mode given at construction picks
 * the action: mode 0 asks the fragment's presenter to open the personal account, and every other
 * mode navigates back through the fragment's activity.
 */
package unnamed;

import android.view.View;

import com.alvatra.presenters.impl.AlertValidationEmailPresenterImpl;
import com.alvatra.views.impl.fragments.AlertValidationEmailFragment;

import kotlin.reflect.KProperty;

public final class EmailValidationClickListener implements View.OnClickListener {
    public final byte mode;
    public final AlertValidationEmailFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte mode = this.mode;
        AlertValidationEmailFragment alertValidationEmailFragment = this.fragment;
        // Only mode 0 opens the account; 1, 2 or any other byte goes back, passing 100L, false, a
        // callback that only returns Unit, and BackButtonType.Other.
        switch (mode) {
            case 0:
                ((AlertValidationEmailPresenterImpl) alertValidationEmailFragment.requirePresenter()).openPersonalAccount();
                return;
            default:
                alertValidationEmailFragment.getBaseActivity().back(100L, false, () -> kotlin.Unit.INSTANCE, com.alvatra.arch.presenters.contract.NavigationPresenter.BackButtonType.Other, null);
                return;
        }
    }

    public EmailValidationClickListener(AlertValidationEmailFragment alertValidationEmailFragment, byte mode) {
        this.mode = mode;
        this.fragment = alertValidationEmailFragment;
    }
}
