/*
 * Appends one loaded page of recommended products to the presenter and re-renders. Both branches
 * run the same three steps: append the products, copy the next-page flag into setHasMore, and call
 * renderProducts. They differ only in input shape: id 0 expects a list whose first element is the
 * ProductListResponse, and any other id expects the response itself.
 */
package unnamed;

import com.alvatra.models.contract.data.gate.ProductListResponse;
import com.alvatra.presenters.impl.ProductsRecommendationPresenterImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductsPageLoadedHandler implements Function1<Object, Unit> {
    public final byte id;
    public final ProductsRecommendationPresenterImpl presenter;

    public ProductsPageLoadedHandler(ProductsRecommendationPresenterImpl productsRecommendationPresenterImpl, byte id) {
        this.id = id;
        this.presenter = productsRecommendationPresenterImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        byte b = this.id;
        Unit unit = Unit.INSTANCE;
        ProductsRecommendationPresenterImpl productsRecommendationPresenterImpl = this.presenter;
        switch (b) {
            case 0:
                // Products are appended, never replaced, so pages accumulate. For example, 20
                // loaded plus a page of 20 gives 40 before rendering.
                ProductListResponse pageResponse = (ProductListResponse) CommonHelpers.getNonNull(0, (List) obj);
                productsRecommendationPresenterImpl.getLoadedProducts().addAll(pageResponse.getProducts());
                productsRecommendationPresenterImpl.setHasMore(pageResponse.getHasNextPage());
                productsRecommendationPresenterImpl.renderProducts();
                return unit;
            default:
                ProductListResponse productListResponse = (ProductListResponse) obj;
                // Null check on the response: null throws NullPointerException before the
                // presenter is touched.
                productListResponse.getClass();
                productsRecommendationPresenterImpl.getLoadedProducts().addAll(productListResponse.getProducts());
                productsRecommendationPresenterImpl.setHasMore(productListResponse.getHasNextPage());
                productsRecommendationPresenterImpl.renderProducts();
                return unit;
        }
    }
}
