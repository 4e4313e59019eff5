/*
 * Asks one of a product details fragment's list adapters to rebind a single row with the
 * CART_NO_ANIMATION payload, skipping the call when the fragment's view isn't attached or the
 * adapter is null. Kind selects the adapter and whether position -1 is filtered: 0 is the combine
 * adapter, 1 the combine adapter with the check, 2 recommendations, 3 similar with the check, and
 * any other value recommendations with the check.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatra.models.contract.data.screenhelper.ProductUpdateType;
import com.alvatra.views.impl.fragments.BaseProductDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class ProductRefreshAction implements Function0<Unit> {
    public final byte kind;
    public final BaseProductDetailsFragment fragment;
    /**
     * Row index in the chosen adapter; -1 equals RecyclerView.NO_POSITION.
     */
    public final int position;

    public ProductRefreshAction(BaseProductDetailsFragment baseProductDetailsFragment, int i, byte b) {
        this.kind = b;
        this.fragment = baseProductDetailsFragment;
        this.position = i;
    }

    @Override
    public final Unit invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        int i = this.position;
        BaseProductDetailsFragment baseProductDetailsFragment = this.fragment;
        switch (b) {
            case 0:
                if (baseProductDetailsFragment.isViewAttached()) {
                    RecyclerView.Adapter adapter = baseProductDetailsFragment.getCombineAdapter();
                    if (adapter != null) {
                        // Passing a payload lets the adapter receive it in onBindViewHolder's
                        // payload list and update the row in place instead of a full rebind with a
                        // change animation.
                        adapter.notifyItemChanged(i, ProductUpdateType.CART_NO_ANIMATION);
                    }
                }
                return unit;
            case 1:
                // Kinds 0 and 2 have no -1 check, so there a -1 position reaches
                // notifyItemChanged; here it is dropped. Example: position 4 notifies row 4,
                // position -1 does nothing.
                if (baseProductDetailsFragment.isViewAttached() && i != -1) {
                    RecyclerView.Adapter adapter2 = baseProductDetailsFragment.getCombineAdapter();
                    if (adapter2 != null) {
                        adapter2.notifyItemChanged(i, ProductUpdateType.CART_NO_ANIMATION);
                    }
                }
                return unit;
            case 2:
                if (baseProductDetailsFragment.isViewAttached()) {
                    RecyclerView.Adapter adapter3 = baseProductDetailsFragment.getRecommendationsAdapter();
                    if (adapter3 != null) {
                        adapter3.notifyItemChanged(i, ProductUpdateType.CART_NO_ANIMATION);
                    }
                }
                return unit;
            case 3:
                if (baseProductDetailsFragment.isViewAttached() && i != -1) {
                    // Kind 3 is the only one that targets the similar products adapter.
                    RecyclerView.Adapter adapter4 = baseProductDetailsFragment.getSimilarAdapter();
                    if (adapter4 != null) {
                        adapter4.notifyItemChanged(i, ProductUpdateType.CART_NO_ANIMATION);
                    }
                }
                return unit;
            default:
                if (baseProductDetailsFragment.isViewAttached() && i != -1) {
                    RecyclerView.Adapter adapter5 = baseProductDetailsFragment.getRecommendationsAdapter();
                    if (adapter5 != null) {
                        adapter5.notifyItemChanged(i, ProductUpdateType.CART_NO_ANIMATION);
                    }
                }
                return unit;
        }
    }
}
