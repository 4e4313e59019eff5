/*
 * Appends a loaded page of VIP products to ProductsVipPresenterImpl and redraws the list. The
 * argument is cast to ProductListResponse before the switch, and both branches do the same work,
 * so kind does not change behaviour.
 */
package unnamed;

import com.alvatra.models.contract.data.gate.ProductListResponse;
import com.alvatra.presenters.impl.ProductsVipPresenterImpl;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductsVipCallback implements Function1<Object, Unit> {
    public final byte kind;
    public final ProductsVipPresenterImpl presenter;

    public ProductsVipCallback(ProductsVipPresenterImpl productsVipPresenterImpl, byte kind) {
        this.kind = kind;
        this.presenter = productsVipPresenterImpl;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        byte kind = this.kind;
        ProductsVipPresenterImpl productsVipPresenterImpl = this.presenter;
        ProductListResponse productListResponse = (ProductListResponse) obj;
        switch (kind) {
            case 0:
                // Products are appended, not replaced, so a second page of 20 after a first page
                // of 20 leaves 40. The has-more flag and total are updated before showProducts so
                // the view renders with the current paging state.
                productsVipPresenterImpl.getProducts().addAll((Collection) productListResponse.getProducts());
                productsVipPresenterImpl.setHasMore(productListResponse.getHasNextPage());
                productsVipPresenterImpl.updateTotalCount(productListResponse.getTotal());
                productsVipPresenterImpl.showProducts();
                return unit;
            default:
                productsVipPresenterImpl.getProducts().addAll((Collection) productListResponse.getProducts());
                productsVipPresenterImpl.setHasMore(productListResponse.getHasNextPage());
                productsVipPresenterImpl.updateTotalCount(productListResponse.getTotal());
                productsVipPresenterImpl.showProducts();
                return unit;
        }
    }
}
