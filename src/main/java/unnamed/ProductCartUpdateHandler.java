/*
 * Cart-change callback for a product details screen. Given the updated Cart, it notifies the list
 * that holds the changed product and then refreshes the fragment's other product lists. actionId 0
 * targets the combine adapter, 1 the similar adapter and any other value the recommendations
 * adapter. The position captured at construction is the row that receives a CART_ANIMATION change
 * payload.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatra.models.contract.data.gate.Cart;
import com.alvatra.models.contract.data.screenhelper.ProductUpdateType;
import com.alvatra.views.impl.fragments.BaseProductDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class ProductCartUpdateHandler implements Function1<Object, Unit> {
    public final byte actionId;
    public final BaseProductDetailsFragment fragment;
    public final int position;

    public ProductCartUpdateHandler(BaseProductDetailsFragment baseProductDetailsFragment, int position, byte actionId) {
        this.actionId = actionId;
        this.fragment = baseProductDetailsFragment;
        this.position = position;
    }

    @Override
    public final Unit invoke(Object obj) {
        byte actionId = this.actionId;
        int position = this.position;
        BaseProductDetailsFragment baseProductDetailsFragment = this.fragment;
        // The cast happens before the branch, so a non-Cart argument throws even when the
        // fragment's view is detached.
        Cart cart = (Cart) obj;
        Unit unit = Unit.INSTANCE;
        switch (actionId) {
            case 0:
                {
                    // While the fragment's view is not attached, no adapter is notified and no
                    // header or list is refreshed.
                    if (baseProductDetailsFragment.isViewAttached()) {
                        RecyclerView.Adapter adapter = baseProductDetailsFragment.getCombineAdapter();
                        // An adapter can be null. The notify step is then skipped, but the header
                        // and list refreshes below still run.
                        if (adapter != null) {
                            // Passing CART_ANIMATION as a payload asks RecyclerView for a partial
                            // rebind of just that row; for example, row 3 is rebound with the
                            // payload in its payload list.
                            adapter.notifyItemChanged(position, ProductUpdateType.CART_ANIMATION);
                        }
                        baseProductDetailsFragment.updateButtonsHeader();
                        // Each branch refreshes the header buttons and the two lists it did not
                        // notify. Case 0 refreshes recommended and similar, case 1 recommended and
                        // combine, and the default combine and similar.
                        baseProductDetailsFragment.refreshRecommendedProduct();
                        baseProductDetailsFragment.refreshSimilarProduct();
                    }
                    return unit;
                }
            case 1:
                {
                    if (baseProductDetailsFragment.isViewAttached()) {
                        RecyclerView.Adapter adapter = baseProductDetailsFragment.getSimilarAdapter();
                        if (adapter != null) {
                            adapter.notifyItemChanged(position, ProductUpdateType.CART_ANIMATION);
                        }
                        baseProductDetailsFragment.updateButtonsHeader();
                        baseProductDetailsFragment.refreshRecommendedProduct();
                        baseProductDetailsFragment.refreshCombineProduct();
                    }
                    return unit;
                }
            default:
                {
                    if (baseProductDetailsFragment.isViewAttached()) {
                        RecyclerView.Adapter adapter = baseProductDetailsFragment.getRecommendationsAdapter();
                        if (adapter != null) {
                            adapter.notifyItemChanged(position, ProductUpdateType.CART_ANIMATION);
                        }
                        baseProductDetailsFragment.updateButtonsHeader();
                        baseProductDetailsFragment.refreshCombineProduct();
                        baseProductDetailsFragment.refreshSimilarProduct();
                    }
                    return unit;
                }
        }
    }

}
