/*
 * Click handler for the order processing screen. Kinds 0 and 1 both go back through the base
 * activity, and any other kind opens the notification settings.
 */
package unnamed;

import android.view.View;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.utils.IntentUtils;
import com.alvatra.presenters.contract.ProcessOrderPresenter;
import com.alvatra.views.impl.fragments.ProcessOrderFragment;

import kotlin.reflect.KProperty;

public final class ProcessOrderClickListener implements View.OnClickListener {
    public final ProcessOrderFragment fragment;
    // Selects which action this instance runs.
    public final byte kind;

    public ProcessOrderClickListener(ProcessOrderFragment processOrderFragment, byte kind) {
        this.kind = kind;
        this.fragment = processOrderFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                BaseActivity baseActivity = this.fragment.getBaseActivity();
                // back receives 100, true, a callback that only returns Unit, BackButtonType.Other
                // and null. The second argument is true here but false in the other back calls in
                // this code.
                baseActivity.back(100L, true, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                return;
            }
            case 1: {
                BaseActivity baseActivity = this.fragment.getBaseActivity();
                baseActivity.back(100L, true, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                return;
            }
            default: {
                ProcessOrderPresenter presenter = (ProcessOrderPresenter) this.fragment.requirePresenter();
                // Opening the settings goes through the IntentUtils singleton rather than through
                // the fragment or its activity.
                IntentUtils.INSTANCE.openNotificationSettings();
                return;
            }
        }
    }
}
