/*
 * Refreshes one product row in the promo rules list after a cart change. Case 0 first gives the
 * adapter the presenter's local cart and then updates the row. Any other byte only updates the
 * row. Both do nothing if the fragment's view is not attached.
 */
package unnamed;

import com.alvatra.models.contract.data.gate.Product;
import com.alvatra.models.contract.data.screenhelper.ProductUpdateType;
import com.alvatra.presenters.contract.PromoRulesPresenter;
import com.alvatra.presenters.impl.ProductPresenterImpl;
import com.alvatra.views.impl.adapters.PromoRulesAdapter;
import com.alvatra.views.impl.fragments.PromoRulesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class PromoRulesAction implements Function0<Unit> {
    public final byte action;
    public final PromoRulesFragment fragment;
    public final Product product;

    public PromoRulesAction(PromoRulesFragment promoRulesFragment, Product product, byte b) {
        this.action = b;
        this.fragment = promoRulesFragment;
        this.product = product;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        byte action = this.action;
        Unit unit = Unit.INSTANCE;
        Product product = this.product;
        PromoRulesFragment promoRulesFragment = this.fragment;
        switch (action) {
            case 0:
                // Without an attached view the adapter is never touched, so a late callback after
                // the view is gone is dropped.
                if (promoRulesFragment.isViewAttached()) {
                    PromoRulesAdapter promoRulesAdapter = promoRulesFragment.promoRulesAdapter;
                    // The adapter field is read again and checked for null before each use, so
                    // either step is skipped if it is null at that moment.
                    if (promoRulesAdapter != null) {
                        // The local cart is set first, so it is in place when the row update below
                        // runs.
                        promoRulesAdapter.setLocalCart(((ProductPresenterImpl) promoRulesFragment.requirePresenter()).getLocalCart());
                    }
                    PromoRulesAdapter promoRulesAdapter2 = promoRulesFragment.promoRulesAdapter;
                    if (promoRulesAdapter2 != null) {
                        // The row is refreshed with the CART_NO_ANIMATION update type for the
                        // captured product.
                        promoRulesAdapter2.updateProduct(product, ProductUpdateType.CART_NO_ANIMATION);
                    }
                }
                return unit;
            // Any byte other than 0: the row is updated without changing the adapter's cart.
            default:
                if (promoRulesFragment.isViewAttached()) {
                    PromoRulesAdapter promoRulesAdapter3 = promoRulesFragment.promoRulesAdapter;
                    if (promoRulesAdapter3 != null) {
                        promoRulesAdapter3.updateProduct(product, ProductUpdateType.CART_NO_ANIMATION);
                    }
                }
                return unit;
        }
    }
}
