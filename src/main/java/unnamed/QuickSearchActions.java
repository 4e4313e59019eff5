/*
 * Two-argument callbacks for a ProductsQuickSearchFragment, chosen by the byte given at
 * construction, that forward product actions to the fragment's presenter. The argument order
 * differs by index: 0 takes a product and a source and opens its details; 1 takes a source and a
 * product, starts a purchase and refreshes that product's row; any other index takes a product and
 * a row position, updates the product and refreshes that row. Sources pass through the fragment's
 * resolveSource before reaching the presenter.
 */
package unnamed;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatra.GAEvents;
import com.alvatra.models.contract.data.gate.Product;
import com.alvatra.models.contract.data.screenhelper.ProductUpdateType;
import com.alvatra.presenters.contract.ProductPresenter;
import com.alvatra.presenters.contract.ProductsQuickSearchPresenter;
import com.alvatra.presenters.impl.ProductPresenterImpl;
import com.alvatra.views.impl.fragments.ProductsQuickSearchFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class QuickSearchActions implements Function2<Object, Object, Unit> {

    public final byte index;

    public final ProductsQuickSearchFragment fragment;

    public QuickSearchActions(ProductsQuickSearchFragment productsQuickSearchFragment, byte b) {
        this.index = b;
        this.fragment = productsQuickSearchFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Object obj, Object obj2) {
        byte b = this.index;
        Unit unit = Unit.INSTANCE;
        final ProductsQuickSearchFragment productsQuickSearchFragment = this.fragment;
        switch (b) {
            case 0:
                Product product = (Product) obj;
                GAEvents.Source source = (GAEvents.Source) obj2;
                // getClass() throws NullPointerException on a null argument before the presenter
                // is called.
                product.getClass();
                source.getClass();
                ProductsQuickSearchPresenter productsQuickSearchPresenter = (ProductsQuickSearchPresenter) productsQuickSearchFragment.requirePresenter();
                ((ProductPresenterImpl) productsQuickSearchPresenter).openProductDetails(product, productsQuickSearchFragment.resolveSource(source));
                return unit;
            case 1:
                GAEvents.Source source2 = (GAEvents.Source) obj;
                Product product2 = (Product) obj2;
                source2.getClass();
                product2.getClass();
                ListAdapter listAdapter = productsQuickSearchFragment.productsAdapter;
                List list;
                final Number numValueOf;
                // The position stays null when there is no adapter, its list is null, or the
                // product is not in the list. The later refresh is then skipped.
                if (listAdapter != null && (list = listAdapter.getCurrentList()) != null) {
                    // indexOf compares with equals; a product third in the list gives 2, an absent
                    // one gives -1, which becomes null.
                    int foundIndex = list.indexOf(product2);
                    numValueOf = foundIndex >= 0 ? Integer.valueOf(foundIndex) : null;
                } else {
                    numValueOf = null;
                }
                ProductsQuickSearchPresenter productsQuickSearchPresenter2 = (ProductsQuickSearchPresenter) productsQuickSearchFragment.requirePresenter();
                GAEvents.Source sourceResolveSource = productsQuickSearchFragment.resolveSource(source2);
                // Both callbacks capture the fragment and the possibly null position; the bytes
                // are passed through to their constructors.
                DispatchingLambda dispatchingLambda = new DispatchingLambda(productsQuickSearchFragment, numValueOf, (byte) 22);
                MultiActionFunction2 multiActionFunction2 = new MultiActionFunction2(productsQuickSearchFragment, numValueOf, (byte) 17);
                ((ProductPresenterImpl) productsQuickSearchPresenter2).buyProduct(sourceResolveSource, product2, null, false, dispatchingLambda, multiActionFunction2);
                // The row refresh runs as soon as buyProduct returns, with the CART_NO_ANIMATION
                // payload, so the adapter receives it in the payloads of its bind call.
                if (numValueOf != null) {
                    int position = numValueOf.intValue();
                    RecyclerView.Adapter adapter = productsQuickSearchFragment.productsAdapter;
                    if (adapter != null) {
                        adapter.notifyItemChanged(position, ProductUpdateType.CART_NO_ANIMATION);
                    }
                }
                return unit;
            default:
                Product product3 = (Product) obj;
                // Unboxing throws on a null position; -1 stands for no row and only suppresses the
                // refresh below, while updateProduct still runs.
                int position = ((Integer) obj2).intValue();
                product3.getClass();
                ProductPresenter productPresenter = (ProductPresenter) productsQuickSearchFragment.requirePresenter();
                ProductPresenter.updateProduct(productPresenter, product3, true, new QuickSearchCartCallback(productsQuickSearchFragment, position, (byte) 0), new AdapterRefreshAction(productsQuickSearchFragment, position, (byte) 1));
                // Any value other than -1 goes straight to notifyItemChanged, with no range check
                // here.
                if (position != -1) {
                    RecyclerView.Adapter adapter = productsQuickSearchFragment.productsAdapter;
                    if (adapter != null) {
                        adapter.notifyItemChanged(position, ProductUpdateType.CART_NO_ANIMATION);
                    }
                }
                return unit;
        }
    }
}
