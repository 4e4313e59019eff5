/*
 * Forwards product events from three product lists on a details screen to the fragment's
 * presenter, with the kind selecting the list. Kinds 0, 2 and 4 take a Product and a
 * GAEvents.Source and open that product's details. Kinds 1 and 3, and any value outside 0 to 4,
 * take a Product and its list position. They ask the presenter to update the product with two
 * follow-up actions, then redraw that row in the combined, similar or recommendations adapter with
 * the CART_NO_ANIMATION payload.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatra.GAEvents;
import com.alvatra.models.contract.data.gate.Product;
import com.alvatra.models.contract.data.screenhelper.ProductUpdateType;
import com.alvatra.presenters.contract.ProductDetailsPresenter;
import com.alvatra.presenters.contract.ProductPresenter;
import com.alvatra.presenters.impl.ProductPresenterImpl;
import com.alvatra.views.impl.fragments.BaseProductDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class ProductDetailsCallback2 implements Function2<Object, Object, Unit> {
    /**
     * The kinds that update a product each pair with one adapter: 1 with the combined adapter, 3
     * with the similar adapter, and any value outside 0 to 4 with the recommendations adapter.
     */
    public final byte kind;
    public final BaseProductDetailsFragment fragment;

    public ProductDetailsCallback2(BaseProductDetailsFragment baseProductDetailsFragment, byte b) {
        this.kind = b;
        this.fragment = baseProductDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        BaseProductDetailsFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                Product product = (Product) obj;
                GAEvents.Source source = (GAEvents.Source) obj2;
                // Reading this static field makes sure BaseProductDetailsFragment is initialized;
                // the value itself is not used.
                // getClass() throws NullPointerException on a null argument, so a null product or
                // source stops here before the presenter is reached.
                product.getClass();
                source.getClass();
                ((ProductPresenterImpl) fragment.requirePresenter()).openProductDetails(product, source);
                return unit;
            }
            case 1: {
                Product product = (Product) obj;
                // Unboxing throws NullPointerException if the position is null.
                int position = (Integer) obj2;
                product.getClass();
                // Each list passes its own follow-up kinds: ProductDetailsLambda 3 and
                // ProductRefreshAction 1 here, 4 and 3 for the similar list, and 5 and 4 for
                // recommendations.
                ProductPresenter.updateProduct((ProductPresenter) fragment.requirePresenter(), product, true,
                        new ProductDetailsLambda(fragment, product, (byte) 3),
                        new ProductRefreshAction(fragment, position, (byte) 1));
                // -1 means the product is not shown in the list
                if (position != -1) {
                    // A null adapter skips the redraw. The payload lets RecyclerView hand the
                    // bound view a partial update instead of a full rebind.
                    RecyclerView.Adapter adapter = fragment.getCombineAdapter();
                    if (adapter != null) {
                        adapter.notifyItemChanged(position, ProductUpdateType.CART_NO_ANIMATION);
                    }
                }
                return unit;
            }
            // Same steps as kind 0.
            case 2: {
                Product product = (Product) obj;
                GAEvents.Source source = (GAEvents.Source) obj2;
                product.getClass();
                source.getClass();
                ((ProductPresenterImpl) fragment.requirePresenter()).openProductDetails(product, source);
                return unit;
            }
            // Like kind 1, but with the similar adapter and follow-up kinds 4 and 3.
            case 3: {
                Product product = (Product) obj;
                int position = (Integer) obj2;
                product.getClass();
                ProductPresenter.updateProduct((ProductPresenter) fragment.requirePresenter(), product, true,
                        new ProductDetailsLambda(fragment, product, (byte) 4),
                        new ProductRefreshAction(fragment, position, (byte) 3));
                if (position != -1) {
                    RecyclerView.Adapter adapter = fragment.getSimilarAdapter();
                    if (adapter != null) {
                        adapter.notifyItemChanged(position, ProductUpdateType.CART_NO_ANIMATION);
                    }
                }
                return unit;
            }
            case 4: {
                Product product = (Product) obj;
                GAEvents.Source source = (GAEvents.Source) obj2;
                product.getClass();
                source.getClass();
                ((ProductPresenterImpl) fragment.requirePresenter()).openProductDetails(product, source);
                return unit;
            }
            // Reached for any kind other than 0 to 4; it uses the recommendations adapter and
            // follow-up kinds 5 and 4.
            default: {
                Product product = (Product) obj;
                int position = (Integer) obj2;
                product.getClass();
                ProductPresenter.updateProduct((ProductPresenter) fragment.requirePresenter(), product, true,
                        new ProductDetailsLambda(fragment, product, (byte) 5),
                        new ProductRefreshAction(fragment, position, (byte) 4));
                if (position != -1) {
                    RecyclerView.Adapter adapter = fragment.getRecommendationsAdapter();
                    if (adapter != null) {
                        adapter.notifyItemChanged(position, ProductUpdateType.CART_NO_ANIMATION);
                    }
                }
                return unit;
            }
        }
    }
}
