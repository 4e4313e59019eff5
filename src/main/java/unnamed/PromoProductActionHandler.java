/*
 * Two-argument callback for a promo product list. By kind, it opens product details, buys a
 * product, or updates a product through the presenter, and the last two also redraw the affected
 * row. The argument order differs by kind: kind 0 takes product then source, kind 1 takes source
 * then product, and the other kinds take product then an Integer position. The presenter callbacks
 * are built with the fragment and the row index, so they refer to the same row.
 */
package unnamed;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatra.GAEvents;
import com.alvatra.models.contract.data.gate.Product;
import com.alvatra.models.contract.data.screenhelper.ProductUpdateType;
import com.alvatra.presenters.contract.ProductPresenter;
import com.alvatra.presenters.contract.PromoRuleProductsPresenter;
import com.alvatra.presenters.impl.ProductPresenterImpl;
import com.alvatra.views.impl.fragments.PromoRuleProductsFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class PromoProductActionHandler implements Function2<Object, Object, Unit> {
    public final byte kind;
    public final PromoRuleProductsFragment fragment;

    public PromoProductActionHandler(PromoRuleProductsFragment promoRuleProductsFragment, byte kind) {
        this.kind = kind;
        this.fragment = promoRuleProductsFragment;
    }

    @Override
    public final Unit invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        PromoRuleProductsFragment promoRuleProductsFragment = this.fragment;
        switch (kind) {
            case 0:
                Product product = (Product) obj;
                GAEvents.Source source = (GAEvents.Source) obj2;
                ((ProductPresenterImpl) promoRuleProductsFragment.requirePresenter()).openProductDetails(product, source);
                return unit;
            case 1:
                GAEvents.Source buySource = (GAEvents.Source) obj;
                Product buyProduct = (Product) obj2;
                ListAdapter adapter = promoRuleProductsFragment.productsAdapter;
                if (adapter != null) {
                    List currentList = adapter.getCurrentList();
                    if (currentList != null) {
                        // The row index is found by equality in the adapter's current list and is
                        // -1 when the product is absent; both callbacks receive that value.
                        int indexOf = currentList.indexOf(buyProduct);
                        ((ProductPresenterImpl) promoRuleProductsFragment.requirePresenter()).buyProduct(buySource, buyProduct, null, false, new PromoRuleProductCallback(promoRuleProductsFragment, indexOf, (byte) 1), new PromoRuleRefreshAction(promoRuleProductsFragment, indexOf, (byte) 1));
                        // The adapter is read again after the presenter call. The row is redrawn
                        // only when an adapter exists and the index is not -1; for example, a
                        // product at index 3 gets notifyItemChanged(3).
                        RecyclerView.Adapter updatedAdapter = promoRuleProductsFragment.productsAdapter;
                        if (updatedAdapter != null && indexOf != -1) {
                            updatedAdapter.notifyItemChanged(indexOf, ProductUpdateType.CART_NO_ANIMATION);
                        }
                    }
                }
                return unit;
            default:
                Product favoriteProduct = (Product) obj;
                // Unboxing throws NullPointerException if the second argument is null.
                int position = (Integer) obj2;
                ProductPresenter.updateProduct((ProductPresenter) promoRuleProductsFragment.requirePresenter(), favoriteProduct, true, new PromoRuleProductCallback(promoRuleProductsFragment, position, (byte) 2), new PromoRuleRefreshAction(promoRuleProductsFragment, position, (byte) 0));
                // Unlike kind 1, the presenter is called even when the position is -1; only the
                // redraw is skipped.
                if (position != -1) {
                    RecyclerView.Adapter positionAdapter = promoRuleProductsFragment.productsAdapter;
                    if (positionAdapter != null) {
                        positionAdapter.notifyItemChanged(position, ProductUpdateType.CART_NO_ANIMATION);
                    }
                }
                return unit;
        }
    }
}
