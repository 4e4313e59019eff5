/*
 * A one-argument callback bound to a UserDataPresenterImpl. Kind 0 expects a List and calls
 * populateList on the presenter's view. Any other kind expects Unit and calls clearBackStack(1,
 * false) on the navigation presenter.
 */
package unnamed;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.presenters.impl.UserDataPresenterImpl;
import com.alvatra.views.contract.UserDataView;
import com.alvatra.views.impl.fragments.UserDataFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UserDataResultHandler implements Function1<Object, Unit> {
    public final byte kind;
    public final UserDataPresenterImpl presenter;

    public UserDataResultHandler(UserDataPresenterImpl userDataPresenterImpl, byte kind) {
        this.kind = kind;
        this.presenter = userDataPresenterImpl;
    }

    @Override
    public final Unit invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        UserDataPresenterImpl userDataPresenterImpl = this.presenter;
        switch (kind) {
            // The List is only null-checked; populateList receives nothing from it. The view must
            // be a UserDataFragment, or the cast throws ClassCastException.
            case 0:
                ((List) obj).getClass();
                ((UserDataFragment) ((UserDataView) userDataPresenterImpl.getView())).populateList();
                return unit;
            // The navigation presenter must be a BaseActivity, or the cast throws
            // ClassCastException.
            default:
                ((Unit) obj).getClass();
                ((BaseActivity) userDataPresenterImpl.getNavigationPresenter()).clearBackStack(1, false);
                return unit;
        }
    }
}
