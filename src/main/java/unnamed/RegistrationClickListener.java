/*
 * Click handler for the registration screen, bound to one RegistrationFragment and chosen by kind.
 * Kind 0 moves focus to a dedicated target view and hides the keyboard. Any other kind opens the
 * change-mentor screen through the main activity.
 */
package unnamed;

import android.view.View;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.presenters.contract.ChangeMentorPresenter;
import com.alvatra.presenters.impl.ChangeMentorPresenterImpl;
import com.alvatra.presenters.impl.RegistrationPresenterImpl;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.ChangeMentorFragment;
import com.alvatra.views.impl.fragments.RegistrationFragment;

import kotlin.reflect.KProperty;

public final class RegistrationClickListener implements View.OnClickListener {

    public final byte kind;
    public final RegistrationFragment fragment;

    public RegistrationClickListener(RegistrationFragment registrationFragment, byte b) {
        this.kind = b;
        this.fragment = registrationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RegistrationFragment registrationFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // Focus moves to focusTarget before the keyboard is hidden, so whichever field had
                // focus gives it up.
                registrationFragment.getBinding().focusTarget.requestFocus();
                BaseActivity baseActivity = registrationFragment.getBaseActivity();
                // Throws NullPointerException when the fragment has no base activity, before
                // hideKeyboard is called.
                baseActivity.getClass();
                baseActivity.hideKeyboard();
                return;
            default:
                // The navigation presenter must be a MainActivity, or this cast throws
                // ClassCastException.
                MainActivity mainActivity = (MainActivity) ((RegistrationPresenterImpl) registrationFragment.requirePresenter()).getNavigationPresenter();
                ChangeMentorPresenterImpl changeMentorPresenterImpl = new ChangeMentorPresenterImpl();
                BaseFragment<ChangeMentorPresenter> changeMentorFragment = new ChangeMentorFragment();
                // The presenter is attached before showFragment, so the new screen has it when it
                // is shown.
                changeMentorFragment.setPresenter(changeMentorPresenterImpl);
                mainActivity.showFragment(changeMentorFragment, true, false);
                return;
        }
    }
}
