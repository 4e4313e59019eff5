/*
 * Click handler for the promotions list fragment, with the kind byte choosing the action. Kind 0
 * tells the fragment's presenter to continue, and any other kind opens the no-discount alert. The
 * alert path goes from the fragment's presenter to its navigation presenter's navigator and
 * activity, and takes the threshold text from the presenter's cart.
 */
package unnamed;

import android.view.View;

import com.alvatra.arch.impl.NavigatorImpl;
import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.models.contract.data.gate.Cart;
import com.alvatra.presenters.contract.PromotionsListPresenter;
import com.alvatra.presenters.impl.AlertNoDiscountPresenterImpl;
import com.alvatra.presenters.impl.PromotionsListPresenterImpl;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.AlertNoDiscountFragment;
import com.alvatra.views.impl.fragments.PromotionsListFragment;

import kotlin.reflect.KProperty;

public final class PromotionsClickListener implements View.OnClickListener {
    public final byte kind;
    public final PromotionsListFragment fragment;

    public PromotionsClickListener(PromotionsListFragment promotionsListFragment, byte kind) {
        this.kind = kind;
        this.fragment = promotionsListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte kind = this.kind;
        BaseFragment baseFragment = this.fragment;
        switch (kind) {
            // requirePresenter's result is cast to PromotionsListPresenterImpl on both paths, so
            // another presenter type throws ClassCastException.
            case 0: {
                ((PromotionsListPresenterImpl) baseFragment.requirePresenter()).onContinue();
                return;
            }
            default: {
                PromotionsListPresenterImpl presenter = (PromotionsListPresenterImpl) baseFragment.requirePresenter();
                NavigatorImpl navigator = ((BaseActivity) presenter.getNavigationPresenter()).getNavigator();
                Cart cart = presenter.cart;
                String threshold;
                // A missing cart or a missing threshold both fall back to an empty string, so the
                // alert presenter never receives null.
                if (cart == null || (threshold = cart.getThreshold()) == null) {
                    threshold = "";
                }
                AlertNoDiscountPresenterImpl alertNoDiscountPresenter = new AlertNoDiscountPresenterImpl(threshold);
                MainActivity mainActivity = navigator.getActivity();
                AlertNoDiscountFragment alertNoDiscountFragment = new AlertNoDiscountFragment();
                alertNoDiscountFragment.setPresenter(alertNoDiscountPresenter);
                mainActivity.showFragment(alertNoDiscountFragment, true, false);
                return;
            }
        }
    }
}
