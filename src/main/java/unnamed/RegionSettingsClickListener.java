/*
 * Handles three click actions on the region settings screen. Mode 0 opens the language list, mode
 * 1 opens the country step, and any other value navigates back. Modes 0 and 1 reach MainActivity
 * by casting the presenter's navigation presenter. The back action reaches it through the
 * presenter's view and that view's base activity. Every mode therefore needs the hosting activity
 * to be a MainActivity.
 */
package unnamed;

import android.view.View;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.presenters.contract.RegionSettingsLanguagesPresenter;
import com.alvatra.presenters.contract.RegionSettingsPresenter;
import com.alvatra.presenters.impl.RegionSettingsLanguagesPresenterImpl;
import com.alvatra.presenters.impl.RegionSettingsPresenterImpl;
import com.alvatra.presenters.impl.RegionSettingsStepCountriesPresenterImpl;
import com.alvatra.views.contract.RegionSettingsView;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.RegionSettingsFragment;
import com.alvatra.views.impl.fragments.RegionSettingsLanguagesFragment;

import kotlin.reflect.KProperty;

public final class RegionSettingsClickListener implements View.OnClickListener {
    public final byte mode;
    public final RegionSettingsFragment fragment;

    public RegionSettingsClickListener(RegionSettingsFragment fragment, byte mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        byte mode = this.mode;
        BaseFragment fragment = this.fragment;
        switch (mode) {
            case 0:
            {
                // The cast assumes the navigation presenter is the MainActivity instance; any
                // other implementation throws ClassCastException.
                MainActivity activity = (MainActivity) ((RegionSettingsPresenterImpl) fragment.requirePresenter()).getNavigationPresenter();
                RegionSettingsLanguagesPresenterImpl presenter = new RegionSettingsLanguagesPresenterImpl(true, null);
                BaseFragment<RegionSettingsLanguagesPresenter> languagesFragment = new RegionSettingsLanguagesFragment();
                // The presenter is attached before showFragment, so the new language fragment
                // already has one when it is shown.
                languagesFragment.setPresenter(presenter);
                activity.showFragment(languagesFragment, true, false);
                return;
            }
            case 1:
            {
                MainActivity activity = (MainActivity) ((RegionSettingsPresenterImpl) fragment.requirePresenter()).getNavigationPresenter();
                // Navigation to the country step is left entirely to MainActivity, with true as
                // its only argument.
                activity.showScreenRegionSettingsCountriesStep(true);
                return;
            }
            default:
            {
                BaseActivity activity = ((BaseFragment) (RegionSettingsView) ((RegionSettingsPresenterImpl) fragment.requirePresenter()).getView()).getBaseActivity();
                // getClass() throws a NullPointerException if the fragment has no base activity.
                // The back call then passes 100L, false, a callback that only returns Unit, and
                // BackButtonType.Other.
                activity.getClass();
                ((MainActivity) activity).back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                return;
            }
        }
    }
}
