/*
 * Serves the cart screen as both its pull-to-refresh handler and its fragment-result handler; the
 * kind byte given at construction picks which cart action a fragment result triggers. Each branch
 * gets the fragment's presenter through requirePresenter and casts it to CartPresenterImpl, so
 * that presenter must already be attached when a callback arrives. Kinds 1 to 5 have their own
 * branches, and any other value, 0 included, opens a new kit list screen.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alvatra.arch.impl.NavigatorImpl;
import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.presenters.contract.KitListPresenter;
import com.alvatra.presenters.impl.CartPresenterImpl;
import com.alvatra.presenters.impl.KitListPresenterImpl;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.CartFragment;
import com.alvatra.views.impl.fragments.KitListFragment;

import kotlin.reflect.KProperty;

public final class CartFragmentListener implements SwipeRefreshLayout.OnRefreshListener, FragmentResultListener {
    /**
     * In onFragmentResult, 1 shows the shopping case, 2 goes back, 3 shares the cart, 4 creates a
     * kit, 5 opens the kit name sheet and any other value opens the kit list.
     */
    public final byte kind;
    public final CartFragment fragment;

    public CartFragmentListener(final CartFragment fragment, final byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh always calls loadCart(true), whatever the kind.
        ((CartPresenterImpl) this.fragment.requirePresenter()).loadCart(true);
    }

    @Override
    public void onFragmentResult(final String s, final Bundle bundle) {
        switch (this.kind) {
            case 1: {
                // These getClass calls throw NullPointerException for a null request key or bundle
                // before the presenter is touched; every branch repeats them.
                s.getClass();
                bundle.getClass();
                ((CartPresenterImpl) this.fragment.requirePresenter()).showShoppingCase();
                return;
            }
            case 2: {
                s.getClass();
                bundle.getClass();
                final CartPresenterImpl presenter = (CartPresenterImpl) this.fragment.requirePresenter();
                bundle.getBoolean("result");
                // Navigation goes back whatever the bundle holds, with a callback that does
                // nothing but return Unit.
                presenter.getNavigationPresenter().back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                return;
            }
            case 3: {
                s.getClass();
                bundle.getClass();
                ((CartPresenterImpl) this.fragment.requirePresenter()).shareCart(false);
                return;
            }
            case 4: {
                s.getClass();
                bundle.getClass();
                // A missing result key gives null, and then no kit is created.
                final String string = bundle.getString("result");
                if (string != null) {
                    ((CartPresenterImpl) this.fragment.requirePresenter()).createKit(string);
                }
                return;
            }
            case 5: {
                s.getClass();
                bundle.getClass();
                // The presenter's navigation presenter must be a BaseActivity, or this cast throws
                // ClassCastException.
                final NavigatorImpl navigatorImpl = ((BaseActivity) ((CartPresenterImpl) this.fragment.requirePresenter()).getNavigationPresenter()).getNavigator();
                navigatorImpl.getClass();
                navigatorImpl.showKitNameSheet("");
                return;
            }
            default: {
                s.getClass();
                bundle.getClass();
                final NavigatorImpl navigatorImpl2 = ((BaseActivity) ((CartPresenterImpl) this.fragment.requirePresenter()).getNavigationPresenter()).getNavigator();
                navigatorImpl2.getClass();
                // Each result builds a new presenter and a new KitListFragment, and showFragment
                // receives them with true and false.
                final KitListPresenterImpl kitListPresenter = new KitListPresenterImpl();
                final MainActivity activity = navigatorImpl2.getActivity();
                final BaseFragment<KitListPresenter> kitListFragment = new KitListFragment();
                kitListFragment.setPresenter(kitListPresenter);
                activity.showFragment(kitListFragment, true, false);
                return;
            }
        }
    }
}
