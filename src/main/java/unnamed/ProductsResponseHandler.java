/*
 * Callback that forwards a loaded product list response to the shopping presenter's
 * onProductsLoaded. The variant byte only decides how the response is read out of the argument.
 * Variants 0 and default cast the argument directly and null-check it. Variant 1 receives a List
 * and extracts the response through CommonHelpers.getNonNull.
 */
package unnamed;

import com.alvatra.models.contract.data.gate.ProductListResponse;
import com.alvatra.presenters.impl.ProductsShoppingPresenterImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductsResponseHandler implements Function1<Object, Unit> {
    // 1 takes the response from a list, other values take it directly
    public final byte variant;
    public final ProductsShoppingPresenterImpl presenter;

    public ProductsResponseHandler(ProductsShoppingPresenterImpl productsShoppingPresenterImpl, byte b) {
        this.variant = b;
        this.presenter = productsShoppingPresenterImpl;
    }

    @Override
    public final Unit invoke(Object obj) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        ProductsShoppingPresenterImpl productsShoppingPresenterImpl = this.presenter;
        switch (b) {
            case 0:
                ProductListResponse productListResponse = (ProductListResponse) obj;
                // getClass() is a null check, so a null response throws before the presenter is
                // called.
                productListResponse.getClass();
                productsShoppingPresenterImpl.onProductsLoaded(productListResponse);
                return unit;
            case 1:
                // The value obtained from the list is cast to ProductListResponse, so a list
                // holding another type throws ClassCastException here.
                productsShoppingPresenterImpl.onProductsLoaded((ProductListResponse) CommonHelpers.getNonNull(1, (List) obj));
                return unit;
            // This branch behaves the same as case 0, for every variant other than 0 and 1.
            default:
                ProductListResponse productListResponse2 = (ProductListResponse) obj;
                productListResponse2.getClass();
                productsShoppingPresenterImpl.onProductsLoaded(productListResponse2);
                return unit;
        }
    }
}
