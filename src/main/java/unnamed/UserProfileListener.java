/*
 * Feeds fragment results and scroll positions from a UserProfileFragment into fields of its
 * UserProfilePresenterImpl without calling any presenter method. The kind byte selects which
 * fragment result is handled, while scroll changes ignore kind. The presenter is looked up through
 * requirePresenter on each call and cast, so it must be a UserProfilePresenterImpl.
 */
package unnamed;

import android.os.Bundle;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentResultListener;

import com.alvatra.presenters.contract.UserProfilePresenter;
import com.alvatra.presenters.impl.UserProfilePresenterImpl;
import com.alvatra.views.impl.fragments.UserProfileFragment;

import kotlin.reflect.KProperty;

public final class UserProfileListener implements NestedScrollView.OnScrollChangeListener, FragmentResultListener {
    public final byte kind;
    public final UserProfileFragment fragment;

    public UserProfileListener(UserProfileFragment userProfileFragment, byte b) {
        this.kind = b;
        this.fragment = userProfileFragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        // Kind 1 only sets usRegistrationSuccess. Every other kind stores the "message" string and the
        // "byPhone" flag.
        switch (this.kind) {
            default:
                // Throws NullPointerException on a null key or bundle before the presenter is
                // fetched.
                requestKey.getClass();
                bundle.getClass();
                UserProfilePresenter userProfilePresenter = (UserProfilePresenter) this.fragment.requirePresenter();
                String string = bundle.getString("message");
                // A missing "message" entry throws here, so pendingRestorePassword and restorePasswordMode are never
                // updated separately.
                string.getClass();
                // getBoolean yields false when "byPhone" is absent.
                boolean z = bundle.getBoolean("byPhone");
                UserProfilePresenterImpl userProfilePresenterImpl = (UserProfilePresenterImpl) userProfilePresenter;
                userProfilePresenterImpl.pendingRestorePassword = string;
                userProfilePresenterImpl.restorePasswordMode = z;
                return;
            case 1:
                requestKey.getClass();
                bundle.getClass();
                UserProfilePresenter userProfilePresenter2 = (UserProfilePresenter) this.fragment.requirePresenter();
                ((UserProfilePresenterImpl) userProfilePresenter2).usRegistrationSuccess = true;
                return;
        }
    }

    /**
     * Stores the new vertical scroll offset, the third parameter, in pendingCount; horizontal and
     * old offsets are ignored. For example, scrolling from y 120 to y 300 stores 300.
     */
    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int i, int oldScrollX, int oldScrollY) {
        ((UserProfilePresenterImpl) this.fragment.requirePresenter()).pendingCount = i;
    }
}
