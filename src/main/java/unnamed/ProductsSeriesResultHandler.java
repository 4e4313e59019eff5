/*
 * Routes a loaded result into ProductsSeriesPresenterImpl.onProductsLoaded with a fixed flag pair,
 * selected by the type byte. Type 0 takes a list and passes the entry at index 0, obtained through
 * CommonHelpers.getNonNull, with true and false. Type 1 passes a single SeriesProducts with false
 * and false, and any other type passes it with true and true.
 */
package unnamed;

import com.alvatra.models.contract.data.gate.SeriesProducts;
import com.alvatra.presenters.impl.ProductsSeriesPresenterImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductsSeriesResultHandler implements Function1 {
    public final byte type;
    public final ProductsSeriesPresenterImpl presenter;

    public ProductsSeriesResultHandler(ProductsSeriesPresenterImpl productsSeriesPresenterImpl, byte b) {
        this.type = b;
        this.presenter = productsSeriesPresenterImpl;
    }

    private final Unit onFirstLoaded(List<SeriesProducts> list) {
        ProductsSeriesPresenterImpl productsSeriesPresenterImpl = this.presenter;
        productsSeriesPresenterImpl.onProductsLoaded(
                (SeriesProducts) CommonHelpers.getNonNull(0, list), true, false);
        return Unit.INSTANCE;
    }

    private final Unit onSeriesLoaded(SeriesProducts seriesProducts) {
        ProductsSeriesPresenterImpl productsSeriesPresenterImpl = this.presenter;
        productsSeriesPresenterImpl.onProductsLoaded(seriesProducts, false, false);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // The argument must be a List for type 0 and a SeriesProducts for the other types;
                // a mismatch fails at the cast with ClassCastException.
                return onFirstLoaded((List) obj);
            case 1:
                return onSeriesLoaded((SeriesProducts) obj);
            default:
                this.presenter.onProductsLoaded((SeriesProducts) obj, true, true);
                return Unit.INSTANCE;
        }
    }
}
