/*
 * Click listener bound to a CartFragment whose byte kind picks one of two actions. Kind 0 opens
 * promotions through the fragment's presenter, and only when the authorization check passes. Any
 * other kind opens recommendations through the presenter's navigation presenter, tagged with the
 * RecommendationsInCart analytics source.
 */
package unnamed;

import android.view.View;

import com.alvatra.GAEvents;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.presenters.impl.CartPresenterImpl;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.CartFragment;

import kotlin.reflect.KProperty;

public final class CartFragmentClickListener implements View.OnClickListener {
    public final CartFragment fragment;
    public final byte kind;

    public CartFragmentClickListener(CartFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        byte kind = this.kind;
        BaseFragment baseFragment = this.fragment;
        switch (kind) {
            case 0:
                // The presenter is cast to CartPresenterImpl, so a fragment holding any other
                // presenter type throws ClassCastException here.
                CartPresenterImpl cartPresenterImpl = (CartPresenterImpl) baseFragment.requirePresenter();
                // When checkAuthorized returns false, the click does nothing more.
                if (cartPresenterImpl.checkAuthorized(null, false)) {
                    cartPresenterImpl.openPromotions();
                    return;
                }
                return;
            default:
                // The navigation presenter is cast to MainActivity, so this branch works only when
                // that cast holds for the fragment's presenter.
                GAEvents.Source source = GAEvents.Source.RecommendationsInCart;
                ((MainActivity) ((CartPresenterImpl) baseFragment.requirePresenter()).getNavigationPresenter()).openRecommendations(source);
                return;
        }
    }
}
