/*
 * Copies values from a fragment result bundle into the login fragment's presenter, with kind
 * choosing which keys are read. Kind 0 stores "message" as a pending restore login and "byPhone"
 * as the restore flag. Any other kind stores "login" and "password" and then turns on auto login.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.presenters.contract.UserLoginPresenter;
import com.alvatra.presenters.impl.UserLoginPresenterImpl;
import com.alvatra.views.impl.fragments.UserLoginFragment;

import kotlin.reflect.KProperty;

public final class UserLoginResultListener implements FragmentResultListener {
    public final byte kind;
    public final UserLoginFragment fragment;

    public UserLoginResultListener(UserLoginFragment userLoginFragment, byte kind) {
        this.kind = kind;
        this.fragment = userLoginFragment;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        byte kind = this.kind;
        BaseFragment baseFragment = this.fragment;
        switch (kind) {
            case 0: {
                // Both arguments are null-checked first. requirePresenter must return a
                // UserLoginPresenterImpl, or the later cast fails.
                requestKey.getClass();
                bundle.getClass();
                UserLoginPresenter userLoginPresenter = (UserLoginPresenter) baseFragment.requirePresenter();
                String message = bundle.getString("message");
                // A missing "message" key makes getString return null and getClass throw before
                // any presenter setter runs, so the presenter is never left half updated.
                message.getClass();
                // getBoolean returns false when the key is absent.
                boolean byPhone = bundle.getBoolean("byPhone");
                UserLoginPresenterImpl userLoginPresenterImpl = (UserLoginPresenterImpl) userLoginPresenter;
                userLoginPresenterImpl.setPendingRestoreLogin(message);
                userLoginPresenterImpl.setRestoreFlag(byPhone);
                return;
            }
            default: {
                requestKey.getClass();
                bundle.getClass();
                UserLoginPresenter userLoginPresenter = (UserLoginPresenter) baseFragment.requirePresenter();
                String login = bundle.getString("login");
                login.getClass();
                String password = bundle.getString("password");
                password.getClass();
                UserLoginPresenterImpl userLoginPresenterImpl = (UserLoginPresenterImpl) userLoginPresenter;
                userLoginPresenterImpl.setLoginName(login);
                userLoginPresenterImpl.setLoginPassword(password);
                // Auto login is switched on only after both credentials have been set.
                userLoginPresenterImpl.setAutoLogin(true);
                return;
            }
        }
    }
}
