/*
 * Forwards the map choice from a settings radio group to the presenter as a single boolean.
 */
package unnamed;

import android.widget.RadioGroup;

import com.alvatra.presenters.contract.SystemSettingsPresenter;
import com.alvatra.presenters.impl.SystemSettingsPresenterImpl;
import com.alvatra.views.impl.fragments.SystemSettingsFragment;
import com.zaldelin.R;

import kotlin.reflect.KProperty;

public final class SystemMapRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final SystemSettingsFragment fragment;

    public SystemMapRadioListener(SystemSettingsFragment systemSettingsFragment) {
        this.fragment = systemSettingsFragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // The presenter must be SystemSettingsPresenterImpl. Any id other than rb_map_google,
        // including -1 when the group is cleared, sends false.
        SystemSettingsFragment systemSettingsFragment = this.fragment;
        ((SystemSettingsPresenterImpl) systemSettingsFragment.requirePresenter()).setupGoogleMap(i == R.id.rb_map_google);
    }
}
