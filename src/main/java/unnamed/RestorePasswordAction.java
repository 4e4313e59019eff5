/*
 * Callback for the restore password screen that picks its action by the kind byte. Kind 0 opens
 * the country phone code screen with the presenter's country list; every other kind hides the
 * keyboard through the hosting activity.
 */
package unnamed;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.presenters.contract.RestorePasswordPresenter;
import com.alvatra.presenters.impl.RestorePasswordPresenterImpl;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.RestorePasswordFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class RestorePasswordAction implements Function0<Unit> {
    /**
     * Only 0 selects the countries screen; 1 and any other value hide the keyboard.
     */
    public final byte kind;
    public final RestorePasswordFragment fragment;

    public RestorePasswordAction(RestorePasswordFragment restorePasswordFragment, byte b) {
        this.kind = b;
        this.fragment = restorePasswordFragment;
    }

    @Override
    public final Unit invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        BaseFragment baseFragment = this.fragment;
        switch (b) {
            case 0:
                // The presenter must be a RestorePasswordPresenterImpl; any other presenter type
                // ends in a ClassCastException.
                RestorePasswordPresenterImpl restorePasswordPresenterImpl = (RestorePasswordPresenterImpl) baseFragment.requirePresenter();
                // The navigation presenter is used as MainActivity in the next steps, so this
                // branch works only while it is that activity; otherwise a ClassCastException
                // follows.
                NavigationPresenter navigationPresenter = restorePasswordPresenterImpl.getNavigationPresenter();
                ArrayList countryList = restorePasswordPresenterImpl.getCountryList();
                ((MainActivity) navigationPresenter).showScreenCountriesPhones(countryList);
                return unit;
            default:
                // Needs only the hosting activity, not the presenter.
                BaseActivity baseActivity = baseFragment.getBaseActivity();
                baseActivity.hideKeyboard();
                return unit;
        }
    }
}
