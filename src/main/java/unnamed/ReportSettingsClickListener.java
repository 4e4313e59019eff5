/*
 * Click handler for the report settings screen: kind 0 navigates back through the hosting
 * BaseActivity, and any other kind asks the presenter to show the report.
 */
package unnamed;

import android.view.View;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.presenters.contract.ReportSettingsPresenter;
import com.alvatra.presenters.impl.ReportSettingsPresenterImpl;
import com.alvatra.views.impl.fragments.ReportSettingsFragment;

public final class ReportSettingsClickListener implements View.OnClickListener {
    public final byte kind;
    public final ReportSettingsFragment fragment;

    public ReportSettingsClickListener(ReportSettingsFragment reportSettingsFragment, byte kind) {
        this.kind = kind;
        this.fragment = reportSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BaseActivity baseActivity = this.fragment.getBaseActivity();
                // Passes 100L, false, a completion callback that does nothing, and
                // BackButtonType.Other, so no extra work runs after going back.
                baseActivity.back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                return;
            default:
                // The presenter must be a ReportSettingsPresenterImpl, because seeReport is
                // reached only through that cast.
                ReportSettingsPresenter reportSettingsPresenter = (ReportSettingsPresenter) this.fragment.requirePresenter();
                ((ReportSettingsPresenterImpl) reportSettingsPresenter).seeReport();
                return;
        }
    }
}
