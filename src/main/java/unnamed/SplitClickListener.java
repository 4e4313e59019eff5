/*
 * Click listener for a split screen. Kind 0 goes back through the base activity with the Footer
 * back-button type, and any other kind asks the presenter to approve.
 */
package unnamed;

import android.view.View;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.presenters.contract.SplitPresenter;
import com.alvatra.presenters.impl.SplitPresenterImpl;
import com.alvatra.views.impl.fragments.SplitFragment;

import kotlin.reflect.KProperty;

public final class SplitClickListener implements View.OnClickListener {
    public final byte kind;
    public final SplitFragment fragment;

    public SplitClickListener(SplitFragment splitFragment, byte kind) {
        this.kind = kind;
        this.fragment = splitFragment;
    }

    @Override
    public final void onClick(View view) {
        byte kind = this.kind;
        BaseFragment baseFragment = this.fragment;
        switch (kind) {
            case 0:
                BaseActivity baseActivity = baseFragment.getBaseActivity();
                // Passes 100, false and a no-op callback that returns Unit; only the button type
                // differs from the PDF invoice listener.
                baseActivity.back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Footer, null);
                return;
            default:
                ((SplitPresenterImpl) baseFragment.requirePresenter()).approve();
                return;
        }
    }
}
