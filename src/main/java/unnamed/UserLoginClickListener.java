package unnamed;

import android.view.View;

import com.alvatra.GAEvents;
import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.presenters.contract.RestorePasswordPresenter;
import com.alvatra.presenters.contract.UserLoginPresenter;
import com.alvatra.presenters.impl.RestorePasswordPresenterImpl;
import com.alvatra.presenters.impl.UserLoginPresenterImpl;
import com.alvatra.utils.FormUtils;
import com.alvatra.utils.ViewUtilsKt;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.RestorePasswordFragment;
import com.alvatra.views.impl.fragments.UserLoginFragment;
import com.zaldelin.R;

import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

/**
 * One listener class serves five login-screen buttons. The actionId fixed at construction picks
 * the branch: 0 is login, 1 is the password eye, 2 is the collapsible block, 3 is registration and
 * 4 is restore password.
 */
public final class UserLoginClickListener implements View.OnClickListener {
    public final byte actionId;
    public final UserLoginFragment fragment;

    public UserLoginClickListener(UserLoginFragment fragment, byte actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        byte actionId = this.actionId;
        UserLoginFragment fragment = this.fragment;
        // actionId selects which button of the login screen was clicked
        switch (actionId) {
            case 0:
                {
                    KProperty[] properties = UserLoginFragment.delegatedProperties;
                    System.out.println("Login on click");
                    FormUtils utils = new FormUtils();
                    // Both fields are checked on the same FormUtils instance, and isValid is read
                    // only after both checks.
                    FormUtils.validateInput$default(utils, fragment.getBinding().loginInput, fragment.getBinding().loginLayout, null, 12);
                    FormUtils.validateInput$default(utils, fragment.getBinding().passwordInput, fragment.getBinding().passwordLayout, null, 12);
                    boolean isValid = utils.isValid;
                    // This passes the current masking state (a transformation method is set), not
                    // its inverse as the eye button does.
                    fragment.togglePasswordVisibility(fragment.getBinding().passwordInput.getTransformationMethod() != null);
                    if (isValid) {
                        // Only the login goes through StringsKt.i0. The password is sent exactly
                        // as typed.
                        String login = StringsKt.i0(String.valueOf(fragment.getBinding().loginInput.getText())).toString();
                        String password = String.valueOf(fragment.getBinding().passwordInput.getText());
                        ((UserLoginPresenterImpl) (UserLoginPresenter) fragment.getPresenter()).login(login, password);
                    } else {
                        // Shown when either field fails the check. In that case the presenter is
                        // not called.
                        fragment.showMessage(R.string.message_login_empty_fields);
                    }
                    return;
                }
            case 1:
                {
                    KProperty[] properties = UserLoginFragment.delegatedProperties;
                    // Passes true when no transformation method is set, so each click flips the
                    // current state.
                    fragment.togglePasswordVisibility(fragment.getBinding().passwordInput.getTransformationMethod() == null);
                    return;
                }
            case 2:
                {
                    KProperty[] properties = UserLoginFragment.delegatedProperties;
                    // Both views follow collapsibleView's state, which puts them back in step even
                    // if the secondary view differed.
                    boolean visible = !ViewUtilsKt.isVisible(fragment.getBinding().collapsibleView);
                    ViewUtilsKt.setVisible(fragment.getBinding().collapsibleView, visible);
                    ViewUtilsKt.setVisible(fragment.getBinding().collapsibleSecondaryView, visible);
                    return;
                }
            case 3:
                {
                    KProperty[] properties = UserLoginFragment.delegatedProperties;
                    UserLoginPresenterImpl presenter = (UserLoginPresenterImpl) (UserLoginPresenter) fragment.getPresenter();
                    // The analytics source records whether this login screen was reached from the
                    // cart.
                    GAEvents.Source source = presenter.fromCart ? GAEvents.Source.Cart : GAEvents.Source.Login;
                    if (!((MainActivity) presenter.getNavigationPresenter()).isSimplifiedRegistration()) {
                        NavigationPresenter.openRegistration$default((BaseActivity) presenter.getNavigationPresenter(), source, 5);
                    } else {
                        NavigationPresenter.openSimplifiedRegistration$default((BaseActivity) presenter.getNavigationPresenter(), null, 7);
                    }
                    return;
                }
            case 4:
                {
                    KProperty[] properties = UserLoginFragment.delegatedProperties;
                    MainActivity activity = (MainActivity) ((UserLoginPresenterImpl) (UserLoginPresenter) fragment.getPresenter()).getNavigationPresenter();
                    // Each click builds a new presenter and fragment. The presenter is attached
                    // before the fragment is opened.
                    RestorePasswordPresenterImpl restorePresenter = new RestorePasswordPresenterImpl(null, null);
                    BaseFragment<RestorePasswordPresenter> restoreFragment = new RestorePasswordFragment();
                    restoreFragment.setPresenter(restorePresenter);
                    NavigationPresenter.openFragment$default(activity, restoreFragment, false, 6);
                    return;
                }
            default:
                {
                    // Any other actionId only reads the presenter and does nothing further.
                    KProperty[] properties = UserLoginFragment.delegatedProperties;
                    UserLoginPresenter presenter = (UserLoginPresenter) fragment.getPresenter();
                    return;
                }
        }
    }
}
