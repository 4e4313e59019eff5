/*
 * Refreshes one row of the products list after a cart change, and does nothing once the fragment's
 * view is detached. Kind 0 first pushes the presenter's local cart into the adapter and then
 * redraws the row; any other kind only redraws it. Rows are notified with the CART_NO_ANIMATION
 * payload, and position -1 means no row is redrawn.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatra.models.contract.data.screenhelper.ProductUpdateType;
import com.alvatra.presenters.contract.ProductsListPresenter;
import com.alvatra.presenters.impl.ProductPresenterImpl;
import com.alvatra.views.impl.adapters.ProductsAdapter;
import com.alvatra.views.impl.fragments.ProductsListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductsListRefreshAction implements Function0<Unit> {
    public final byte kind;
    public final ProductsListFragment fragment;
    public final int position;

    public ProductsListRefreshAction(ProductsListFragment productsListFragment, int i, byte kind) {
        this.kind = kind;
        this.fragment = productsListFragment;
        this.position = i;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.position;
        ProductsListFragment productsListFragment = this.fragment;
        switch (this.kind) {
            case 0:
                if (productsListFragment.isViewAttached()) {
                    ProductsAdapter productsAdapter = productsListFragment.productsAdapter;
                    if (productsAdapter != null) {
                        // The cart is set even when position is -1; only the row notification
                        // depends on the position.
                        productsAdapter.setCart(((ProductPresenterImpl) productsListFragment.requirePresenter()).getLocalCart());
                    }
                    RecyclerView.Adapter adapter = productsListFragment.productsAdapter;
                    // Notifying with a payload lets the adapter rebind just that row partially,
                    // not the whole list.
                    if (adapter != null && i != -1) {
                        adapter.notifyItemChanged(i, ProductUpdateType.CART_NO_ANIMATION);
                    }
                }
                return unit;
            default:
                if (productsListFragment.isViewAttached() && i != -1) {
                    RecyclerView.Adapter adapter2 = productsListFragment.productsAdapter;
                    if (adapter2 != null) {
                        adapter2.notifyItemChanged(i, ProductUpdateType.CART_NO_ANIMATION);
                    }
                }
                return unit;
        }
    }
}
