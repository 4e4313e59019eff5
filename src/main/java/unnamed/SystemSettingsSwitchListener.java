/*
 * Forwards a switch's new checked state to one setter on the system settings presenter, chosen by
 * kind. Kinds 0 to 4 call setupPaymentProviderDebug, setupComposeEnable, setupShowcase,
 * setupEmployeeHasAccess and setupShowReferral. Any other kind calls setupReportInWebView. The
 * value is passed through unchanged, and no state is kept here.
 */
package unnamed;

import android.widget.CompoundButton;

import com.alvatra.presenters.impl.SystemSettingsPresenterImpl;
import com.alvatra.views.impl.fragments.SystemSettingsFragment;

import kotlin.reflect.KProperty;

public final class SystemSettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Set at construction; negative values and values above 4 all reach setupReportInWebView.
     */
    public final byte kind;
    public final SystemSettingsFragment fragment;

    public SystemSettingsSwitchListener(SystemSettingsFragment systemSettingsFragment, byte b) {
        this.kind = b;
        this.fragment = systemSettingsFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Each branch gets the presenter at change time through requirePresenter and casts it to
        // SystemSettingsPresenterImpl; a presenter of another type throws ClassCastException.
        SystemSettingsFragment systemSettingsFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // Throws NullPointerException for a null button, before the presenter is reached.
                compoundButton.getClass();
                ((SystemSettingsPresenterImpl) systemSettingsFragment.requirePresenter()).setupPaymentProviderDebug(isChecked);
                return;
            case 1:
                compoundButton.getClass();
                ((SystemSettingsPresenterImpl) systemSettingsFragment.requirePresenter()).setupComposeEnable(isChecked);
                return;
            case 2:
                compoundButton.getClass();
                ((SystemSettingsPresenterImpl) systemSettingsFragment.requirePresenter()).setupShowcase(isChecked);
                return;
            case 3:
                compoundButton.getClass();
                ((SystemSettingsPresenterImpl) systemSettingsFragment.requirePresenter()).setupEmployeeHasAccess(isChecked);
                return;
            case 4:
                compoundButton.getClass();
                ((SystemSettingsPresenterImpl) systemSettingsFragment.requirePresenter()).setupShowReferral(isChecked);
                return;
            default:
                compoundButton.getClass();
                ((SystemSettingsPresenterImpl) systemSettingsFragment.requirePresenter()).setupReportInWebView(isChecked);
                return;
        }
    }
}
