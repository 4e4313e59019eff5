/*
 * Result callbacks for the product search presenter. Both append a page of products to the
 * presenter's loadedProducts and redraw the list view with the whole accumulated list. Mode 0
 * takes a single ProductListResponse; any other mode takes a List whose first element is the
 * response, and it also sends search analytics. Both store the page's hasNextPage in the
 * presenter's initialLoad field.
 */
package unnamed;

import androidx.core.os.BundleKt;

import com.alvatra.GAEvents;
import com.alvatra.models.contract.data.gate.ProductListResponse;
import com.alvatra.presenters.impl.ProductsSearchResultPresenterImpl;
import com.alvatra.views.contract.ProductsListView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchResultsPageAction implements Function1<Object, Unit> {
    public final byte mode;
    public final ProductsSearchResultPresenterImpl presenter;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ProductsSearchResultPresenterImpl productsSearchResultPresenterImpl = this.presenter;
        switch (mode) {
            case 0:
                ProductListResponse productListResponse = (ProductListResponse) obj;
                productListResponse.getClass();
                // loadedProducts is appended to, not replaced, so each page grows it, and the view
                // receives every product loaded so far in that same list object.
                ArrayList arrayList = productsSearchResultPresenterImpl.loadedProducts;
                arrayList.addAll(productListResponse.getProducts());
                boolean hasNextPage = productListResponse.getHasNextPage();
                // initialLoad mirrors hasNextPage, so the last page sets it false.
                productsSearchResultPresenterImpl.initialLoad = hasNextPage;
                ((ProductsListView) productsSearchResultPresenterImpl.getView()).fillProducts(arrayList, hasNextPage, false, false);
                return unit;
            default:
                // The response is taken from index 0 of the incoming list through
                // CommonHelpers.getNonNull.
                ProductListResponse productListResponse2 = (ProductListResponse) CommonHelpers.getNonNull(0, (List) obj);
                ArrayList arrayList2 = productsSearchResultPresenterImpl.loadedProducts;
                arrayList2.addAll(productListResponse2.getProducts());
                boolean hasNextPage2 = productListResponse2.getHasNextPage();
                productsSearchResultPresenterImpl.initialLoad = hasNextPage2;
                ((ProductsListView) productsSearchResultPresenterImpl.getView()).fillProducts(arrayList2, hasNextPage2, false, false);
                GAEvents gAEvents = GAEvents.INSTANCE;
                GAEvents.INSTANCE.search(productsSearchResultPresenterImpl.fallbackSource, productsSearchResultPresenterImpl.query);
                // The search event fires for every page in this mode, but the recommendations
                // event fires only when useRecommendations is set and this page has at least one
                // product.
                if (productsSearchResultPresenterImpl.useRecommendations && (!((Collection) productListResponse2.getProducts()).isEmpty())) {
                    GAEvents.INSTANCE.lookRecommendationsEmptySearch();
                }
                return unit;
        }
    }

    public SearchResultsPageAction(ProductsSearchResultPresenterImpl productsSearchResultPresenterImpl, byte mode) {
        this.mode = mode;
        this.presenter = productsSearchResultPresenterImpl;
    }
}
