/*
 * Result callback that passes a ProductListResponse to
 * SuperPromoProductsPresenterImpl.onProductsLoaded, with kind choosing how the response is
 * extracted. Kind 0 takes element 0 of a list through CommonHelpers.getNonNull. Any other kind
 * uses the result itself after a null check.
 */
package unnamed;

import com.alvatra.models.contract.data.gate.ProductListResponse;
import com.alvatra.presenters.impl.SuperPromoProductsPresenterImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SuperPromoProductsLambda implements Function1<Object, Unit> {
    // Selects which of the merged lambda bodies runs.
    public final byte kind;
    public final SuperPromoProductsPresenterImpl presenter;

    public SuperPromoProductsLambda(SuperPromoProductsPresenterImpl superPromoProductsPresenterImpl, byte kind) {
        this.kind = kind;
        this.presenter = superPromoProductsPresenterImpl;
    }

    @Override
    public final Unit invoke(Object result) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        SuperPromoProductsPresenterImpl superPromoProductsPresenterImpl = this.presenter;
        switch (i) {
            case 0:
                // The element is cast to ProductListResponse, so a list whose first element has
                // another type throws ClassCastException.
                Object firstResult = CommonHelpers.getNonNull(0, (List) result);
                superPromoProductsPresenterImpl.onProductsLoaded((ProductListResponse) firstResult);
                return unit;
            default:
                ProductListResponse productListResponse = (ProductListResponse) result;
                // A null response throws NullPointerException, so on this path onProductsLoaded
                // never receives null.
                productListResponse.getClass();
                superPromoProductsPresenterImpl.onProductsLoaded(productListResponse);
                return unit;
        }
    }
}
