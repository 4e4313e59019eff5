/*
 * Zero-argument callback for ConfirmPhoneFragment that runs one of four actions picked by variant
 * and always returns Unit. Variant 0 opens the country phone-code screen with the presenter's
 * entries. Variant 1 hides the keyboard. Variant 2 requests a code by SMS. Any other value
 * requests one by call. Each action reaches its target through the fragment's presenter or base
 * activity.
 */
package unnamed;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.models.contract.data.screenhelper.ConfirmPhoneType;
import com.alvatra.presenters.contract.ConfirmPhonePresenter;
import com.alvatra.presenters.impl.ConfirmPhonePresenterImpl;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.ConfirmPhoneFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class ConfirmPhoneActions implements Function0<Unit> {
    // Selects which of the bundled actions this instance runs.
    public final byte variant;
    public final ConfirmPhoneFragment confirmPhoneFragment;

    public ConfirmPhoneActions(ConfirmPhoneFragment fragment, byte variant) {
        this.variant = variant;
        this.confirmPhoneFragment = fragment;
    }

    @Override
    public final Unit invoke() {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        ConfirmPhoneFragment fragment = confirmPhoneFragment;
        switch (variant) {
            case 0: {
                // The presenter is cast straight to ConfirmPhonePresenterImpl, and its navigation
                // presenter to MainActivity. Any other implementation throws ClassCastException.
                ConfirmPhonePresenterImpl presenter = (ConfirmPhonePresenterImpl) (ConfirmPhonePresenter) ((BaseFragment) fragment).requirePresenter();
                NavigationPresenter navigationPresenter = presenter.getNavigationPresenter();
                ArrayList entries = presenter.entries;
                ((MainActivity) navigationPresenter).showScreenCountriesPhones(entries);
                break;
            }
            case 1: {
                BaseActivity activity = ((BaseFragment) fragment).getBaseActivity();
                // Throws NullPointerException if the fragment returns no base activity.
                activity.getClass();
                activity.hideKeyboard();
                break;
            }
            case 2: {
                ((ConfirmPhonePresenterImpl) (ConfirmPhonePresenter) ((BaseFragment) fragment).requirePresenter()).requestCodeByType(ConfirmPhoneType.SMS);
                break;
            }
            // Reached by every variant above 2 and by negative values.
            default: {
                ((ConfirmPhonePresenterImpl) (ConfirmPhonePresenter) ((BaseFragment) fragment).requirePresenter()).requestCodeByType(ConfirmPhoneType.CALL);
                break;
            }
        }
        return unit;
    }
}
