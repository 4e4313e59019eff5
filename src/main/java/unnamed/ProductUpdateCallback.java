/*
 * Handles the result of a cart or favourites change for one row of the product shopping list. Once
 * the fragment's view is attached, it reloads the adapter's subscription and/or favourite codes
 * from the presenter, then redraws only the row at the stored position. The kind is 0 for a cart
 * change and any other value for a favourites change. The Boolean argument says whether the other
 * set of codes must be refreshed too.
 */
package unnamed;

import com.alvatra.models.contract.data.screenhelper.ProductUpdateType;
import com.alvatra.presenters.contract.ProductsShoppingPresenter;
import com.alvatra.presenters.impl.ProductPresenterImpl;
import com.alvatra.views.impl.adapters.ProductsAdapter;
import com.alvatra.views.impl.fragments.ProductsShoppingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class ProductUpdateCallback implements Function1<Object, Unit> {

    // Selects whether the cart or the favourites change is handled.
    public final byte kind;
    public final ProductsShoppingFragment fragment;
    public final int position;

    /**
     * The arguments come in the order fragment, row position, kind, which differs from the order
     * in which the fields are assigned.
     */
    public ProductUpdateCallback(ProductsShoppingFragment productsShoppingFragment, int i, byte b) {
        kind = b;
        fragment = productsShoppingFragment;
        position = i;
    }

    @Override
    public final Unit invoke(Object object) {
        byte b = kind;
        Unit unit = Unit.INSTANCE;
        int i = position;
        ProductsShoppingFragment productsShoppingFragment = fragment;
        // The argument must be a Boolean. Anything else throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        boolean booleanValue = ((Boolean) object).booleanValue();
        ProductUpdateType productUpdateType;
        ProductsAdapter productsAdapter;
        KProperty[] properties;
        switch (b) {
            case 0:
                // When the view is not attached, nothing runs and the change is dropped, so the
                // adapter is never touched after the view is gone.
                if (productsShoppingFragment.isViewAttached()) {
                    productsAdapter = productsShoppingFragment.productsAdapter;
                    if (productsAdapter != null) {
                        productsAdapter.setSubscriptions(((ProductPresenterImpl) productsShoppingFragment.requirePresenter()).getSubscriptionCodes());
                    }
                    productUpdateType = ProductUpdateType.CART_NO_ANIMATION;
                    // Example: a cart change with true reloads both subscription and favourite
                    // codes and sends CART_FAVORITE_NO_ANIMATION. The same change with false
                    // reloads only subscriptions and sends CART_NO_ANIMATION.
                    if (booleanValue) {
                        productsAdapter = productsShoppingFragment.productsAdapter;
                        if (productsAdapter != null) {
                            productsAdapter.setFavorites(((ProductPresenterImpl) productsShoppingFragment.requirePresenter()).getFavoriteCodes());
                        }
                        productUpdateType = ProductUpdateType.CART_FAVORITE_NO_ANIMATION;
                    }
                    productsAdapter = productsShoppingFragment.productsAdapter;
                    if (productsAdapter != null) {
                        // Passing the update type as the payload lets the adapter rebind only the
                        // changed parts of that row.
                        productsAdapter.notifyItemChanged(i, productUpdateType);
                    }
                }
                return unit;
            // Example: a favourites change with false reloads only the favourite codes and sends
            // FAVORITE. With true it also reloads subscriptions and sends
            // CART_FAVORITE_NO_ANIMATION.
            default:
                if (productsShoppingFragment.isViewAttached()) {
                    productsAdapter = productsShoppingFragment.productsAdapter;
                    if (productsAdapter != null) {
                        productsAdapter.setFavorites(((ProductPresenterImpl) productsShoppingFragment.requirePresenter()).getFavoriteCodes());
                    }
                    productUpdateType = ProductUpdateType.FAVORITE;
                    if (booleanValue) {
                        productsAdapter = productsShoppingFragment.productsAdapter;
                        if (productsAdapter != null) {
                            productsAdapter.setSubscriptions(((ProductPresenterImpl) productsShoppingFragment.requirePresenter()).getSubscriptionCodes());
                        }
                        productUpdateType = ProductUpdateType.CART_FAVORITE_NO_ANIMATION;
                    }
                    productsAdapter = productsShoppingFragment.productsAdapter;
                    if (productsAdapter != null) {
                        productsAdapter.notifyItemChanged(i, productUpdateType);
                    }
                }
                return unit;
        }
    }
}
