/*
 * A fragment result listener for the homepage, with two behaviors picked by the mode byte. Mode 0
 * navigates back once a result arrives. Any other mode copies the boolean "result" into the
 * presenter's refreshing flag and then updates the status bar.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.presenters.contract.HomepagePresenter;
import com.alvatra.presenters.impl.HomepagePresenterImpl;
import com.alvatra.views.impl.fragments.HomepageFragment;

import kotlin.reflect.KProperty;

public final class HomepageResultHandler implements FragmentResultListener {
    public final byte mode;
    public final HomepageFragment fragment;

    public HomepageResultHandler(HomepageFragment homepageFragment, byte i) {
        this.mode = i;
        this.fragment = homepageFragment;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        int i = this.mode;
        HomepageFragment homepageFragment = this.fragment;
        switch (i) {
            case 0:
                HomepagePresenter homepagePresenter = (HomepagePresenter) homepageFragment.requirePresenter();
                bundle.getBoolean("result");
                HomepagePresenterImpl homepagePresenterImpl = (HomepagePresenterImpl) homepagePresenter;
                homepagePresenterImpl.getNavigationPresenter().back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                return;
            default:
                HomepagePresenter homepagePresenter2 = (HomepagePresenter) homepageFragment.requirePresenter();
                // A missing "result" key reads as false, which clears the refreshing flag.
                boolean z2 = bundle.getBoolean("result");
                ((HomepagePresenterImpl) homepagePresenter2).isRefreshing = z2;
                // Runs after the flag is set.
                homepageFragment.updateStatusBar();
                return;
        }
    }
}
