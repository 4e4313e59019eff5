/*
 * Handles two clicks on the kit edit screen by calling into the fragment's KitEditPresenterImpl:
 * type 0 starts kit editing, and any other value opens the kit name sheet filled with the current
 * kit name.
 */
package unnamed;

import android.view.View;

import com.alvatra.arch.impl.NavigatorImpl;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.presenters.contract.KitEditPresenter;
import com.alvatra.presenters.impl.KitEditPresenterImpl;
import com.alvatra.views.impl.fragments.KitEditFragment;

import kotlin.reflect.KProperty;

public final class KitEditClickListener implements View.OnClickListener {
    public final byte type;
    public final KitEditFragment fragment;

    public KitEditClickListener(KitEditFragment kitEditFragment, byte type) {
        this.type = type;
        this.fragment = kitEditFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte type = this.type;
        // The presenter is fetched with requirePresenter on each click and cast to
        // KitEditPresenterImpl, so any other presenter type makes the click throw
        // ClassCastException.
        BaseFragment baseFragment = this.fragment;
        switch (type) {
            case 0:
                ((KitEditPresenterImpl) baseFragment.requirePresenter()).editKit();
                return;
            default:
                KitEditPresenterImpl presenterImpl = (KitEditPresenterImpl) baseFragment.requirePresenter();
                // The navigator is reached through the presenter's navigation presenter, which
                // must be a BaseActivity for the cast to succeed.
                NavigatorImpl navigator = ((BaseActivity) presenterImpl.getNavigationPresenter()).getNavigator();
                navigator.getClass();
                navigator.showKitNameSheet(presenterImpl.getKitName());
                return;
        }
    }
}
