/*
 * Handles two-argument callbacks from the shopping product list. Kind 0 opens a product's details,
 * kind 1 starts a purchase through buyProduct, and other kinds ask the presenter to update a
 * product at a given row. Kind 1 and the default both redraw the affected row right away with the
 * CART_NO_ANIMATION payload. Each also passes the row position into the two callback objects it
 * builds.
 */
package unnamed;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatra.GAEvents;
import com.alvatra.models.contract.data.gate.Product;
import com.alvatra.models.contract.data.screenhelper.ProductUpdateType;
import com.alvatra.presenters.contract.ProductPresenter;
import com.alvatra.presenters.contract.ProductsShoppingPresenter;
import com.alvatra.presenters.impl.ProductPresenterImpl;
import com.alvatra.views.impl.fragments.ProductsShoppingFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class ProductsShoppingHandler implements Function2<Object, Object, Unit> {

    public final byte classId;

    public final ProductsShoppingFragment fragment;

    public ProductsShoppingHandler(ProductsShoppingFragment fragment, byte classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object first, Object second) {
        byte classId = this.classId;
        Unit unit = Unit.INSTANCE;
        ProductsShoppingFragment productsShoppingFragment = this.fragment;
        switch (classId) {
            case 0: {
                Product product = (Product) first;
                GAEvents.Source source = (GAEvents.Source) second;
                // Both getClass() calls are null checks only.
                product.getClass();
                source.getClass();
                ((ProductPresenterImpl) (ProductsShoppingPresenter) productsShoppingFragment.requirePresenter()).openProductDetails(product, source);
                return unit;
            }
            case 1: {
                // Kind 1 takes its arguments in the reverse order from kind 0: source first, then
                // product.
                GAEvents.Source source = (GAEvents.Source) first;
                Product product = (Product) second;
                source.getClass();
                product.getClass();
                ListAdapter adapter = productsShoppingFragment.productsAdapter;
                List list;
                Number position;
                // The position is looked up in the adapter's current list. It is null when the
                // adapter or list is missing, or when the product is not in the list.
                if (adapter != null && (list = adapter.getCurrentList()) != null) {
                    // For a list [A, B, C] and product B, indexOf gives 1 and the position becomes
                    // 1; a product not in the list gives -1 and the position becomes null. indexOf
                    // matches by equals(), so an equal copy is also found.
                    int foundIndex = list.indexOf(product);
                    position = foundIndex >= 0 ? Integer.valueOf(foundIndex) : null;
                } else {
                    position = null;
                }
                ProductPresenter presenter = (ProductPresenter) productsShoppingFragment.requirePresenter();
                ((ProductPresenterImpl) presenter).buyProduct(source, product, null, false,
                        new DispatchingLambda(productsShoppingFragment, position, (byte) 24),
                        new MultiActionFunction2(productsShoppingFragment, position, (byte) 18));
                // The row is redrawn at once, before either callback can run, and only if the
                // product was found.
                if (position != null) {
                    int index = position.intValue();
                    RecyclerView.Adapter recyclerAdapter = productsShoppingFragment.productsAdapter;
                    if (recyclerAdapter != null) {
                        // A payload is delivered to the partial onBindViewHolder overload, so the
                        // row can be updated without a full rebind.
                        recyclerAdapter.notifyItemChanged(index, ProductUpdateType.CART_NO_ANIMATION);
                    }
                }
                return unit;
            }
            default: {
                Product product = (Product) first;
                // Unboxing throws if the second argument is null; -1 is accepted and means there
                // is no row to redraw.
                int index = (Integer) second;
                product.getClass();
                // Called through the interface's static helper with true, and two callbacks that
                // carry the same index.
                ProductPresenter.updateProduct((ProductPresenter) productsShoppingFragment.requirePresenter(), product, true,
                        new ProductUpdateCallback(productsShoppingFragment, index, (byte) 0),
                        new AdapterRefreshAction(productsShoppingFragment, index, (byte) 2));
                // With index -1 the presenter is still asked to update the product; only the
                // immediate redraw is skipped.
                if (index != -1) {
                    RecyclerView.Adapter productsAdapter = productsShoppingFragment.productsAdapter;
                    if (productsAdapter != null) {
                        productsAdapter.notifyItemChanged(index, ProductUpdateType.CART_NO_ANIMATION);
                    }
                }
                return unit;
            }
        }
    }
}
