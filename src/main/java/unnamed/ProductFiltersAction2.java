/*
 * Zero-argument action bound to the product filters presenter. Type 0 applies the chosen filters,
 * type 1 navigates back, and any other value opens the price filter with the presenter's current
 * price wrapper.
 */
package unnamed;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.presenters.impl.BasePresenterImpl;
import com.alvatra.models.contract.data.screenhelper.FilterPricesWrapper;
import com.alvatra.presenters.contract.ProductFiltersPresenter;
import com.alvatra.presenters.impl.ProductFiltersPresenterImpl;
import com.alvatra.views.composeimpl.screens.ProductFiltersScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductFiltersAction2 implements Function0<Unit> {

    public final byte type;
    public final ProductFiltersPresenter presenter;

    public ProductFiltersAction2(ProductFiltersPresenter productFiltersPresenter, byte b) {
        this.type = b;
        this.presenter = productFiltersPresenter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.type) {
            case 0:
                int defaultIndex = ProductFiltersScreenKt.getDefaultIndex();
                ((ProductFiltersPresenterImpl) this.presenter).applyResult();
                break;
            case 1:
                int defaultIndex2 = ProductFiltersScreenKt.getDefaultIndex();
                ((BasePresenterImpl) this.presenter).getNavigationPresenter().back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                break;
            default:
                int defaultIndex3 = ProductFiltersScreenKt.getDefaultIndex();
                // The wrapper is read from the presenter and handed straight back to it, so
                // openPriceFilter gets the presenter's own current price state.
                FilterPricesWrapper priceWrapper = ((ProductFiltersPresenterImpl) this.presenter).getPriceWrapper();
                ((ProductFiltersPresenterImpl) this.presenter).openPriceFilter(priceWrapper);
                break;
        }
        return Unit.INSTANCE;
    }
}
