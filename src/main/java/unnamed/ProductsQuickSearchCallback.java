/*
 * Callback bound to the quick-search presenter. Type 0 takes a page of results, appends its
 * products to the presenter's list and records whether another page exists. Any other value only
 * refreshes. Both paths end by asking the fragment behind the presenter's view to update its
 * adapters.
 */
package unnamed;

import com.alvatra.models.contract.data.gate.ProductListResponse;
import com.alvatra.presenters.impl.ProductsQuickSearchPresenterImpl;
import com.alvatra.views.contract.ProductsQuickSearchView;
import com.alvatra.views.impl.fragments.ProductsQuickSearchFragment;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductsQuickSearchCallback implements Function1<Object, Unit> {

    public final byte type;
    public final ProductsQuickSearchPresenterImpl presenter;

    public ProductsQuickSearchCallback(ProductsQuickSearchPresenterImpl productsQuickSearchPresenterImpl, byte b) {
        this.type = b;
        this.presenter = productsQuickSearchPresenterImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        switch (this.type) {
            case 0:
                ProductListResponse productListResponse = (ProductListResponse) obj;
                ProductsQuickSearchPresenterImpl productsQuickSearchPresenterImpl = this.presenter;
                // Products are appended rather than replaced, so each page adds to the ones loaded
                // before it.
                productsQuickSearchPresenterImpl.getProducts().addAll((Collection) productListResponse.getProducts());
                // The next-page flag is overwritten with the value from the latest page.
                productsQuickSearchPresenterImpl.setHasNextPage(productListResponse.getHasNextPage());
                ((ProductsQuickSearchFragment) ((ProductsQuickSearchView) this.presenter.getView())).updateAdapters();
                break;
            default:
                ((ProductsQuickSearchFragment) ((ProductsQuickSearchView) this.presenter.getView())).updateAdapters();
                break;
        }
        return Unit.INSTANCE;
    }
}
