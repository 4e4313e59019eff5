/*
 * Row-refresh callback for the promo-rules list, bound to one fragment and one product. Each
 * branch first checks that the fragment's view is attached. It then copies the relevant code sets
 * from the ProductPresenterImpl into the PromoRulesAdapter and calls updateProduct with a
 * ProductUpdateType that matches what changed. The adapter field is read again before every use,
 * and each step is skipped while it is null.
 */
package unnamed;

import com.alvatra.models.contract.data.gate.Cart;
import com.alvatra.models.contract.data.gate.Product;
import com.alvatra.models.contract.data.screenhelper.ProductUpdateType;
import com.alvatra.presenters.contract.PromoRulesPresenter;
import com.alvatra.presenters.impl.ProductPresenterImpl;
import com.alvatra.views.impl.adapters.PromoRulesAdapter;
import com.alvatra.views.impl.fragments.PromoRulesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * Refreshes one product row after a change. id 0 handles the cart, 1 handles subscriptions with
 * optional favorites, and any other value handles favorites with optional subscriptions.
 */
public final class PromoRulesUpdateHandler implements Function1<Object, Unit> {
    /**
     * Branch selector: 0 handles the cart, 1 subscriptions, and any other value favorites.
     */
    public final byte id;
    public final PromoRulesFragment fragment;
    public final Product product;

    public PromoRulesUpdateHandler(PromoRulesFragment promoRulesFragment, Product product, byte id) {
        this.id = id;
        this.fragment = promoRulesFragment;
        this.product = product;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        byte b = this.id;
        Unit unit = Unit.INSTANCE;
        Product product = this.product;
        PromoRulesFragment promoRulesFragment = this.fragment;
        switch (b) {
            case 0:
                Cart cart = (Cart) obj;
                // Null check: a null cart throws NullPointerException even when the view is
                // detached. The cart object itself is not used further.
                cart.getClass();
                if (promoRulesFragment.isViewAttached()) {
                    PromoRulesAdapter promoRulesAdapter = promoRulesFragment.promoRulesAdapter;
                    if (promoRulesAdapter != null) {
                        // The adapter's local cart is refreshed before updateProduct, so the
                        // redrawn row reads the new cart.
                        promoRulesAdapter.setLocalCart(((ProductPresenterImpl) promoRulesFragment.requirePresenter()).getLocalCart());
                    }
                    PromoRulesAdapter promoRulesAdapter2 = promoRulesFragment.promoRulesAdapter;
                    if (promoRulesAdapter2 != null) {
                        promoRulesAdapter2.updateProduct(product, ProductUpdateType.CART_ANIMATION);
                    }
                }
                return unit;
            case 1:
                // Unboxes the payload: true means favorites changed as well. A null payload throws
                // NullPointerException.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                if (promoRulesFragment.isViewAttached()) {
                    PromoRulesAdapter promoRulesAdapter3 = promoRulesFragment.promoRulesAdapter;
                    if (promoRulesAdapter3 != null) {
                        promoRulesAdapter3.subscriptionCodes = ((ProductPresenterImpl) promoRulesFragment.requirePresenter()).getSubscriptionCodes();
                    }
                    // The update type follows the flag. False keeps CART_NO_ANIMATION with only
                    // subscription codes refreshed. True also copies favorite codes and switches
                    // to CART_FAVORITE_NO_ANIMATION.
                    ProductUpdateType productUpdateType = ProductUpdateType.CART_NO_ANIMATION;
                    if (booleanValue) {
                        PromoRulesAdapter promoRulesAdapter4 = promoRulesFragment.promoRulesAdapter;
                        if (promoRulesAdapter4 != null) {
                            promoRulesAdapter4.favoriteCodes = ((ProductPresenterImpl) promoRulesFragment.requirePresenter()).getFavoriteCodes();
                        }
                        productUpdateType = ProductUpdateType.CART_FAVORITE_NO_ANIMATION;
                    }
                    PromoRulesAdapter promoRulesAdapter5 = promoRulesFragment.promoRulesAdapter;
                    if (promoRulesAdapter5 != null) {
                        promoRulesAdapter5.updateProduct(product, productUpdateType);
                    }
                }
                return unit;
            default:
                // Mirror of the subscription branch: a true payload means subscriptions changed
                // too.
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                if (promoRulesFragment.isViewAttached()) {
                    PromoRulesAdapter promoRulesAdapter6 = promoRulesFragment.promoRulesAdapter;
                    if (promoRulesAdapter6 != null) {
                        promoRulesAdapter6.favoriteCodes = ((ProductPresenterImpl) promoRulesFragment.requirePresenter()).getFavoriteCodes();
                    }
                    // False keeps FAVORITE with only favorite codes refreshed. True also copies
                    // subscription codes and gives CART_FAVORITE_NO_ANIMATION, the same type as
                    // the combined case above.
                    ProductUpdateType productUpdateType2 = ProductUpdateType.FAVORITE;
                    if (booleanValue2) {
                        PromoRulesAdapter promoRulesAdapter7 = promoRulesFragment.promoRulesAdapter;
                        if (promoRulesAdapter7 != null) {
                            promoRulesAdapter7.subscriptionCodes = ((ProductPresenterImpl) promoRulesFragment.requirePresenter()).getSubscriptionCodes();
                        }
                        productUpdateType2 = ProductUpdateType.CART_FAVORITE_NO_ANIMATION;
                    }
                    PromoRulesAdapter promoRulesAdapter8 = promoRulesFragment.promoRulesAdapter;
                    if (promoRulesAdapter8 != null) {
                        promoRulesAdapter8.updateProduct(product, productUpdateType2);
                    }
                }
                return unit;
        }
    }
}
