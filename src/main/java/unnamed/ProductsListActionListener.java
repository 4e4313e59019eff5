/*
 * Handles three product actions raised by the products list screen: opening a product's details,
 * adding a product to the cart and updating a product already in the cart. The action byte picks
 * the branch, and each branch casts its two arguments to the types it expects; the argument order
 * differs between branches. Cart branches pass callbacks tied to a list position to the presenter
 * and then at once ask the list adapter to redraw that row with the CART_NO_ANIMATION payload.
 */
package unnamed;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatra.GAEvents;
import com.alvatra.models.contract.data.gate.Product;
import com.alvatra.models.contract.data.screenhelper.ProductUpdateType;
import com.alvatra.presenters.contract.ProductPresenter;
import com.alvatra.presenters.contract.ProductsListPresenter;
import com.alvatra.presenters.impl.ProductPresenterImpl;
import com.alvatra.views.impl.fragments.ProductsListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class ProductsListActionListener implements Function2<Object, Object, Unit> {
    public final byte action;
    public final ProductsListFragment fragment;

    public ProductsListActionListener(ProductsListFragment productsListFragment, byte action) {
        this.action = action;
        this.fragment = productsListFragment;
    }

    @Override
    public final Unit invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ProductsListFragment productsListFragment = this.fragment;
        switch (this.action) {
            // Action 0 takes the product first and the source second; the source goes through
            // resolveSource before reaching the presenter.
            case 0: {
                Product product = (Product) obj;
                GAEvents.Source source = (GAEvents.Source) obj2;
                product.getClass();
                source.getClass();
                ProductsListPresenter presenter = (ProductsListPresenter) productsListFragment.requirePresenter();
                GAEvents.Source resolvedSource = productsListFragment.resolveSource(source);
                ((ProductPresenterImpl) presenter).openProductDetails(product, resolvedSource);
                return unit;
            }
            case 1: {
                // Action 1 takes the source first and the product second, the reverse of action 0.
                GAEvents.Source source = (GAEvents.Source) obj;
                Product product = (Product) obj2;
                source.getClass();
                product.getClass();
                ListAdapter productsAdapter = productsListFragment.productsAdapter;
                // A null productsAdapter makes this throw NullPointerException before any lookup.
                productsAdapter.getClass();
                // The position is taken before buyProduct; the update callback looks the row up
                // again when the cart arrives, since the list may have changed meanwhile.
                int indexOf = productsAdapter.getCurrentList().indexOf(product);
                ProductsListPresenter presenter = (ProductsListPresenter) productsListFragment.requirePresenter();
                GAEvents.Source resolvedSource = productsListFragment.resolveSource(source);
                ProductsListUpdateCallback updateCallback = new ProductsListUpdateCallback(productsListFragment, indexOf, (byte) 0, product);
                // The update callback and refresh action both receive the looked-up position, even
                // when it is -1.
                ProductsListRefreshAction refreshAction = new ProductsListRefreshAction(productsListFragment, indexOf, (byte) 0);
                ((ProductPresenterImpl) presenter).buyProduct(resolvedSource, product, null, false, updateCallback, refreshAction);
                RecyclerView.Adapter adapter = productsListFragment.productsAdapter;
                // indexOf gives -1 when the product is not in the current list, and then no row is
                // redrawn.
                if (adapter != null && indexOf != -1) {
                    adapter.notifyItemChanged(indexOf, ProductUpdateType.CART_NO_ANIMATION);
                }
                return unit;
            }
            default: {
                Product product = (Product) obj;
                // Every other action takes the product and its row position directly, so no lookup
                // is done.
                int intValue = (Integer) obj2;
                product.getClass();
                // Here the callbacks are built with actions 2 and 1, where action 1 above used 0
                // and 0.
                ProductPresenter.updateProduct((ProductPresenter) productsListFragment.requirePresenter(), product, false, new ProductsListUpdateCallback(productsListFragment, intValue, (byte) 2), new ProductsListRefreshAction(productsListFragment, intValue, (byte) 1));
                RecyclerView.Adapter adapter = productsListFragment.productsAdapter;
                if (adapter != null) {
                    // The given position is used without a range check, so the caller must supply
                    // a row index the adapter holds.
                    adapter.notifyItemChanged(intValue, ProductUpdateType.CART_NO_ANIMATION);
                }
                return unit;
            }
        }
    }
}
