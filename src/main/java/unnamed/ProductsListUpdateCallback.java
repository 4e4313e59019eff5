/*
 * Each branch runs only while the fragment's view is attached. It pulls the latest cart or code
 * sets from the presenter, cast to ProductPresenterImpl, pushes them into the adapter, and then
 * redraws one row with a payload naming what changed. A null adapter makes each step a quiet
 * no-op. In kinds 1 and up, a true Boolean argument also refreshes the other code set and switches
 * to the combined CART_FAVORITE_NO_ANIMATION payload.
 */
package unnamed;

import com.alvatra.models.contract.data.gate.Cart;
import com.alvatra.models.contract.data.gate.Product;
import com.alvatra.models.contract.data.screenhelper.ProductUpdateType;
import com.alvatra.presenters.contract.ProductsListPresenter;
import com.alvatra.presenters.impl.ProductPresenterImpl;
import com.alvatra.views.impl.adapters.ProductsAdapter;
import com.alvatra.views.impl.fragments.ProductsListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * Refreshes one product row after a presenter update. kind 0 means the cart changed, 1 means
 * favorites and any other value means subscriptions. position is the row passed to
 * notifyItemChanged; with a product, kind 0 looks the row up again when the cart arrives.
 */
public final class ProductsListUpdateCallback implements Function1<Object, Unit> {
    public final byte kind;
    public final ProductsListFragment fragment;
    /**
     * Row index captured when the callback was created. Kinds 1 and up use it even if the list has
     * shifted since then.
     */
    public final int position;
    /**
     * Null unless the four-argument constructor is used; only kind 0 reads it.
     */
    public final Product product;

    public ProductsListUpdateCallback(ProductsListFragment productsListFragment, int i, byte b) {
        // Leaves product null, so kind 0 falls back to the captured position.
        this(productsListFragment, i, b, null);
    }

    public ProductsListUpdateCallback(ProductsListFragment productsListFragment, int i, byte b, Product product) {
        this.kind = b;
        this.fragment = productsListFragment;
        this.position = i;
        this.product = product;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The Cart argument is not used; the adapter receives getLocalCart from the
                // presenter instead.
                Cart it = (Cart) obj;
                ProductsListFragment productsListFragment = this.fragment;
                if (productsListFragment.isViewAttached()) {
                    ProductsAdapter productsAdapter = productsListFragment.productsAdapter;
                    if (productsAdapter != null) {
                        // The cart is set before the notify call, so the rebound row sees the new
                        // cart.
                        productsAdapter.setCart(((ProductPresenterImpl) productsListFragment.requirePresenter()).getLocalCart());
                    }
                    ProductsAdapter productsAdapter2 = productsListFragment.productsAdapter;
                    if (productsAdapter2 != null) {
                        // The list may have changed during the cart call, so the row is looked up
                        // again.
                        int position = this.product != null ? productsAdapter2.getCurrentList().indexOf(this.product) : this.position;
                        // indexOf gives -1 when the product is no longer in the list, and then no
                        // row is redrawn. For example, a product that moved from row 3 to row 5
                        // redraws row 5.
                        if (position != -1) productsAdapter2.notifyItemChanged(position, ProductUpdateType.CART_ANIMATION);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // true means subscriptions changed as well. Both code sets are then refreshed, and
                // the payload becomes CART_FAVORITE_NO_ANIMATION instead of FAVORITE.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ProductsListFragment productsListFragment2 = this.fragment;
                if (productsListFragment2.isViewAttached()) {
                    ProductsAdapter productsAdapter3 = productsListFragment2.productsAdapter;
                    if (productsAdapter3 != null) {
                        productsAdapter3.setFavorites(((ProductPresenterImpl) productsListFragment2.requirePresenter()).getFavoriteCodes());
                    }
                    ProductUpdateType productUpdateType = ProductUpdateType.FAVORITE;
                    if (booleanValue) {
                        ProductsAdapter productsAdapter4 = productsListFragment2.productsAdapter;
                        if (productsAdapter4 != null) {
                            productsAdapter4.setSubscriptions(((ProductPresenterImpl) productsListFragment2.requirePresenter()).getSubscriptionCodes());
                        }
                        productUpdateType = ProductUpdateType.CART_FAVORITE_NO_ANIMATION;
                    }
                    ProductsAdapter productsAdapter5 = productsListFragment2.productsAdapter;
                    if (productsAdapter5 != null) {
                        // Passing a payload lets RecyclerView hand it to the adapter for a partial
                        // rebind of that row.
                        productsAdapter5.notifyItemChanged(this.position, productUpdateType);
                    }
                }
                return Unit.INSTANCE;
            default:
                // Mirror of kind 1 with the roles swapped: subscriptions are always refreshed,
                // favorites only on true, and the payload defaults to CART_NO_ANIMATION.
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                ProductsListFragment productsListFragment3 = this.fragment;
                if (productsListFragment3.isViewAttached()) {
                    ProductsAdapter productsAdapter6 = productsListFragment3.productsAdapter;
                    if (productsAdapter6 != null) {
                        productsAdapter6.setSubscriptions(((ProductPresenterImpl) productsListFragment3.requirePresenter()).getSubscriptionCodes());
                    }
                    ProductUpdateType productUpdateType2 = ProductUpdateType.CART_NO_ANIMATION;
                    if (booleanValue2) {
                        ProductsAdapter productsAdapter7 = productsListFragment3.productsAdapter;
                        if (productsAdapter7 != null) {
                            productsAdapter7.setFavorites(((ProductPresenterImpl) productsListFragment3.requirePresenter()).getFavoriteCodes());
                        }
                        productUpdateType2 = ProductUpdateType.CART_FAVORITE_NO_ANIMATION;
                    }
                    ProductsAdapter productsAdapter8 = productsListFragment3.productsAdapter;
                    if (productsAdapter8 != null) {
                        productsAdapter8.notifyItemChanged(this.position, productUpdateType2);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
