/*
 * Handles a click that leaves the article search screen, and the byte variant given at
 * construction picks one of two paths. Variant 0 goes through the fragment's presenter: it
 * publishes an empty bundle under the key ALERT_LEAVE_ARTICLE_SEARCH to the presenter's view and
 * then calls back on the navigation presenter. Every other variant publishes nothing and calls
 * back on the fragment's base activity.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.presenters.impl.BasePresenterImpl;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.presenters.contract.AlertArtSearchPresenter;
import com.alvatra.presenters.impl.AlertArtSearchPresenterImpl;
import com.alvatra.views.contract.AlertArtSearchView;
import com.alvatra.views.impl.fragments.AlertArtSearchFragment;

import kotlin.reflect.KProperty;

public final class AlertArtSearchClickListener implements View.OnClickListener {
    public final byte variant;
    public final AlertArtSearchFragment fragment;

    public AlertArtSearchClickListener(AlertArtSearchFragment alertArtSearchFragment, byte variant) {
        this.variant = variant;
        this.fragment = alertArtSearchFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AlertArtSearchFragment alertArtSearchFragment = this.fragment;
        switch (this.variant) {
            case 0:
                BasePresenterImpl presenter = (AlertArtSearchPresenterImpl) alertArtSearchFragment.requirePresenter();
                AlertArtSearchView alertArtSearchView = (AlertArtSearchView) presenter.getView();
                Bundle bundle = BundleKt.bundleOf();
                ((BaseFragment) alertArtSearchView).publishResult(bundle, "ALERT_LEAVE_ARTICLE_SEARCH");
                // Both paths pass the same back arguments: 100L, false, a callback that only
                // returns Unit, BackButtonType.Other and null.
                presenter.getNavigationPresenter().back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                return;
            default:
                alertArtSearchFragment.getBaseActivity().back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                return;
        }
    }
}
