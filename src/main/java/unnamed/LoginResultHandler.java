/*
 * Reacts to the outcome of a user login for its presenter, as a one-argument function whose byte
 * type picks the success or the error handling. Type 0 receives Unit on success, disables login,
 * hides the keyboard and navigates according to restore mode and the initial login. Any other type
 * receives a Throwable and resets the login state. It then shows an access-denied dialog, a
 * login-failed message or the personal-data screen, returning true when it handled the error and
 * false otherwise. Both paths read and update flags on the same shared presenter.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.alvatra.arch.impl.NavigatorImpl;
import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.models.contract.data.exceptoin.ProcessingException;
import com.alvatra.models.contract.data.exceptoin.oauth.AccessDeniedException;
import com.alvatra.models.contract.data.exceptoin.oauth.LoginFailedException;
import com.alvatra.models.contract.data.gate.UserResponse;
import com.alvatra.presenters.contract.PersonalDataPresenter;
import com.alvatra.presenters.impl.PersonalDataPresenterImpl;
import com.alvatra.presenters.impl.UserLoginPresenterImpl;
import com.alvatra.views.contract.UserLoginView;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.PersonalDataFragment;
import com.alvatra.views.impl.fragments.UserLoginFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class LoginResultHandler
implements Function1 {
    public final byte type;
    public final UserLoginPresenterImpl presenter;

    public LoginResultHandler(UserLoginPresenterImpl userLoginPresenterImpl, byte type) {
        this.type = type;
        this.presenter = userLoginPresenterImpl;
    }

    @Override
    public final Object invoke(Object object) {
        UserLoginPresenterImpl presenter = this.presenter;
        switch (this.type) {
            default: {
                Throwable error = (Throwable)object;
                error.getClass();
                // Both flags are cleared for every error, including ones that end up unhandled.
                // autoLogin is cleared after the progress is hidden, since it picks the progress.
                presenter.setLoginEnabled(false);
                if (((BaseFragment)((UserLoginView)presenter.getView())).isViewAttached()) {
                    presenter.setProgressVisible(false);
                }
                presenter.setAutoLogin(false);
                if (error instanceof AccessDeniedException) {
                    // With the view detached, an access-denied error still counts as handled but
                    // shows nothing.
                    if (!((BaseFragment)((UserLoginView)presenter.getView())).isViewAttached()) return true;
                    UserLoginView view = (UserLoginView)presenter.getView();
                    boolean rootedCoworker = ((AccessDeniedException)error).isRootedCoworker();
                    Fragment fragment = (UserLoginFragment)view;
                    // A rooted-coworker denial gets its own message; the title and close button
                    // are the same in both cases.
                    int messageId = rootedCoworker ? com.zaldelin.R.string.message_access_denied_rooted_coworker : com.zaldelin.R.string.message_access_denied;
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireActivity(), 0);
                    builder.setTitle(com.zaldelin.R.string.title_access_denied);
                    builder.setMessage(messageId);
                    // The close button has no listener of its own, so pressing it only dismisses
                    // the dialog.
                    builder.setNegativeButton(com.zaldelin.R.string.button_close, null).show();
                    return true;
                }
                if (error instanceof LoginFailedException) {
                    // The login-failed message appears only while the view is attached, but the
                    // error is reported as handled either way.
                    if (((BaseFragment)((UserLoginView)presenter.getView())).isViewAttached()) {
                        ((UserLoginFragment)((UserLoginView)presenter.getView())).showError(com.zaldelin.R.string.message_login_failed);
                    }
                    return true;
                }
                if (error instanceof ProcessingException) {
                    NavigatorImpl navigator = ((BaseActivity)presenter.getNavigationPresenter()).getNavigator();
                    navigator.getClass();
                    UserResponse response = ((ProcessingException)error).getResponse();
                    String initialLogin = presenter.getInitialLogin();
                    boolean showRestoreOption = presenter.getShowRestoreOption();
                    response.getClass();
                    // The personal-data presenter is built from the error's user response plus
                    // this presenter's initial login and restore-option flag; a null response
                    // throws at the getClass check just above.
                    PersonalDataPresenterImpl personalDataPresenter = new PersonalDataPresenterImpl(response, initialLogin, showRestoreOption);
                    // The navigation presenter is cast to MainActivity, so this path requires the
                    // login screen to be hosted by that activity.
                    MainActivity mainActivity = (MainActivity) presenter.getNavigationPresenter();
                    BaseFragment<PersonalDataPresenter> fragment = new PersonalDataFragment();
                    fragment.setPresenter(personalDataPresenter);
                    mainActivity.showFragment(fragment, true, false);
                    return true;
                }
                // Any other Throwable returns false, marking it unhandled, although the login
                // flags and progress were already reset above.
                return false;
            }
            case 0: 
        }
        ((Unit)object).getClass();
        presenter.setLoginEnabled(false);
        BaseActivity activity = ((BaseFragment)((UserLoginView)presenter.getView())).getBaseActivity();
        activity.getClass();
        // getClass throws NullPointerException when the fragment has no base activity, so the
        // keyboard is only hidden once an activity is present.
        activity.hideKeyboard();
        String initialLogin = presenter.getInitialLogin();
        // isBlank is true for empty or whitespace-only text, so a login of three spaces counts as
        // blank, just like null.
        boolean blank = initialLogin == null || StringsKt.isBlank(initialLogin);
        // Restore mode navigates back. Otherwise a null or StringsKt.y initial login goes to the
        // root, and any other login goes to that link via handleDeepLink.
        if (presenter.getShowRestoreOption()) {
            presenter.getNavigationPresenter().back(100L, false, () -> Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
        } else if (blank) {
            BaseActivity currentActivity = ((BaseFragment)((UserLoginView)presenter.getView())).getBaseActivity();
            currentActivity.getClass();
            currentActivity.clearBackStack(1, false);
        } else {
            BaseActivity currentActivity = ((BaseFragment)((UserLoginView)presenter.getView())).getBaseActivity();
            currentActivity.getClass();
            ((MainActivity)currentActivity).handleDeepLink(initialLogin, true);
        }
        // autoLogin is also cleared on success, after navigation starts, so both paths leave it
        // false.
        presenter.setAutoLogin(false);
        // The result type depends on the branch: Unit here, and a Boolean on the error path.
        return Unit.INSTANCE;
    }
}
