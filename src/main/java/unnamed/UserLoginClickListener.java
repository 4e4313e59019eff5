/*
 * Click handler shared by the login screen's controls. 0 validates and submits the form, 1
 * switches password masking, 2 shows or hides containerUsers and cvShareLogin together, 3 opens
 * registration and 4 opens password restore. It reads the inputs through the fragment's binding
 * and reaches the presenter by casting it to UserLoginPresenterImpl, so it assumes that
 * implementation is attached.
 */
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
                    System.out.println("Login on click");
                    // Both fields are validated through the same FormUtils instance, and getValid
                    // is read only after both checks. Each check is given the input, its error
                    // view, false and an empty string array.
                    FormUtils utils = new FormUtils();
                    utils.validateInput(fragment.getBinding().inputUsername, fragment.getBinding().inputUsernameError, false, new String[0]);
                    utils.validateInput(fragment.getBinding().inputPassword, fragment.getBinding().inputPasswordError, false, new String[0]);
                    boolean isValid = utils.getValid();
                    // Case 0 passes whether a transformation method is currently set and case 1
                    // passes the negation. The two calls therefore give opposite arguments for the
                    // same field state.
                    fragment.togglePasswordVisibility(fragment.getBinding().inputPassword.getTransformationMethod() != null);
                    if (isValid) {
                        // Only the username is trimmed, so "  user1 " is sent as "user1". The
                        // password is sent exactly as typed, spaces included.
                        String login = StringsKt.trim((CharSequence) String.valueOf(fragment.getBinding().inputUsername.getText())).toString();
                        String password = String.valueOf(fragment.getBinding().inputPassword.getText());
                        ((UserLoginPresenterImpl) (UserLoginPresenter) fragment.getPresenter()).login(login, password);
                    } else {
                        // When getValid reports false, login is not called and only this message
                        // is shown.
                        fragment.showMessage(fragment.getString(R.string.message_login_empty_fields));
                    }
                    return;
                }
            case 1:
                {
                    fragment.togglePasswordVisibility(fragment.getBinding().inputPassword.getTransformationMethod() == null);
                    return;
                }
            case 2:
                {
                    // Visibility is computed once from containerUsers and applied to both views,
                    // so cvShareLogin ends up matching containerUsers even if the two differed
                    // before the click.
                    boolean visible = !ViewUtilsKt.isVisible(fragment.getBinding().containerUsers);
                    ViewUtilsKt.setVisible(fragment.getBinding().containerUsers, visible);
                    ViewUtilsKt.setVisible(fragment.getBinding().cvShareLogin, visible);
                    return;
                }
            case 3:
                {
                    UserLoginPresenterImpl presenter = (UserLoginPresenterImpl) (UserLoginPresenter) fragment.getPresenter();
                    // The analytics source is the login screen.
                    GAEvents.Source source = GAEvents.Source.Login;
                    presenter.getNavigationPresenter().showScreenRegistration(false, source, null);
                    return;
                }
            case 4:
                {
                    // Unlike case 3, this case casts the navigation presenter straight to
                    // MainActivity, so it must be that activity or the cast throws.
                    MainActivity activity = (MainActivity) ((UserLoginPresenterImpl) (UserLoginPresenter) fragment.getPresenter()).getNavigationPresenter();
                    // Each click builds a new restore-password presenter, with two null
                    // constructor arguments, and a new fragment.
                    RestorePasswordPresenterImpl restorePresenter = new RestorePasswordPresenterImpl(null, null);
                    BaseFragment<RestorePasswordPresenter> restoreFragment = new RestorePasswordFragment();
                    restoreFragment.setPresenter(restorePresenter);
                    activity.showFragment(restoreFragment, true, false);
                    return;
                }
            default:
                {
                    UserLoginPresenter presenter = (UserLoginPresenter) fragment.getPresenter();
                    return;
                }
        }
    }
}
