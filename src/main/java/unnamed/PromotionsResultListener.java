/*
 * Handles fragment results for the promotions list. Kind 0 marks the presenter's cart stale
 * whatever the bundle holds; any other kind scrolls the list to the type named under the "result"
 * key.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.alvatra.presenters.contract.PromotionsListPresenter;
import com.alvatra.presenters.impl.PromotionsListPresenterImpl;
import com.alvatra.views.impl.fragments.PromotionsListFragment;

public final class PromotionsResultListener implements FragmentResultListener {
    public final byte kind;
    public final PromotionsListFragment fragment;

    public PromotionsResultListener(PromotionsListFragment promotionsListFragment, byte kind) {
        this.kind = kind;
        this.fragment = promotionsListFragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        switch (this.kind) {
            case 0:
                ((PromotionsListPresenterImpl) this.fragment.requirePresenter()).setCartStale(true);
                return;
            default:
                // Results that arrive after the view is detached, or that have no "result" string,
                // are dropped without effect.
                if (this.fragment.isViewAttached()) {
                    String string = bundle.getString("result");
                    if (string != null) {
                        this.fragment.scrollToType(string);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
