/*
 * Refreshes one product row in the promo rule product list after a cart change, given the row
 * position and a type byte. Type 0 only asks the adapter to rebind that row. Any other type first
 * copies the presenter's local cart into the adapter, then rebinds the row. Both types do nothing
 * while the fragment's view is detached.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatra.models.contract.data.screenhelper.ProductUpdateType;
import com.alvatra.presenters.contract.PromoRuleProductsPresenter;
import com.alvatra.presenters.impl.ProductPresenterImpl;
import com.alvatra.views.impl.adapters.ProductsAdapter;
import com.alvatra.views.impl.fragments.PromoRuleProductsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class PromoRuleRefreshAction implements Function0<Unit> {
    public final byte type;
    public final PromoRuleProductsFragment fragment;
    /**
     * Adapter position of the row to rebind; -1 means no row is rebound.
     */
    public final int position;

    public PromoRuleRefreshAction(PromoRuleProductsFragment promoRuleProductsFragment, int i, byte type) {
        this.type = type;
        this.fragment = promoRuleProductsFragment;
        this.position = i;
    }

    @Override
    public final Unit invoke() {
        ProductsAdapter productsAdapter;
        byte type = this.type;
        Unit unit = Unit.INSTANCE;
        int i = this.position;
        PromoRuleProductsFragment fragment = this.fragment;
        switch (type) {
            case 0:
                if (fragment.isViewAttached() && i != -1 && (productsAdapter = fragment.productsAdapter) != null) {
                    // Passing the CART_NO_ANIMATION payload to notifyItemChanged lets RecyclerView
                    // bind the row with that payload instead of doing a full rebind.
                    productsAdapter.notifyItemChanged(i, ProductUpdateType.CART_NO_ANIMATION);
                }
                return unit;
            default:
                if (fragment.isViewAttached()) {
                    ProductsAdapter adapter = fragment.productsAdapter;
                    if (adapter != null) {
                        // The cart is set before the rebind, so the row is drawn from the new
                        // cart. With a position of 3, row 3 is rebound. With -1, the cart is still
                        // updated but no row is notified.
                        adapter.setCart(((ProductPresenterImpl) fragment.requirePresenter()).getLocalCart());
                    }
                    RecyclerView.Adapter adapter2 = fragment.productsAdapter;
                    if (adapter2 != null && i != -1) {
                        adapter2.notifyItemChanged(i, ProductUpdateType.CART_NO_ANIMATION);
                    }
                }
                return unit;
        }
    }
}
