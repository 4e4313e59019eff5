/*
 * A no-argument action on an OrderPhoneFragment with two modes. Mode 0 opens the countries-phones
 * screen with the presenter's country list. Any other mode hides the keyboard through the
 * fragment's BaseActivity.
 */
package unnamed;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.presenters.impl.OrderPhonePresenterImpl;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.OrderPhoneFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class OrderPhoneFragmentAction implements Function0<Unit> {
    public final OrderPhoneFragment fragment;
    public final byte mode;

    public OrderPhoneFragmentAction(OrderPhoneFragment fragment, byte mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        // Held as a BaseFragment, so each branch casts it back to OrderPhoneFragment before use.
        BaseFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                OrderPhoneFragment phoneFragment = (OrderPhoneFragment) fragment;
                OrderPhonePresenterImpl orderPhonePresenterImpl = (OrderPhonePresenterImpl) phoneFragment.requirePresenter();
                // The navigation presenter is cast to MainActivity, so this mode works only when
                // the fragment is hosted by one; otherwise it throws ClassCastException.
                NavigationPresenter navigationPresenter = orderPhonePresenterImpl.getNavigationPresenter();
                // The list is passed on exactly as the presenter returns it.
                ArrayList countries = orderPhonePresenterImpl.getCountries();
                ((MainActivity) navigationPresenter).showScreenCountriesPhones(countries);
                return unit;
            }
            default: {
                OrderPhoneFragment phoneFragment = (OrderPhoneFragment) fragment;
                BaseActivity baseActivity = phoneFragment.getBaseActivity();
                // getClass() serves as a null check, so a fragment without an activity throws here
                // instead of inside hideKeyboard.
                baseActivity.getClass();
                baseActivity.hideKeyboard();
                return unit;
            }
        }
    }
}
