/*
 * Zero-argument action for the price filter screen. kind 1 applies the chosen result, and every
 * other kind navigates back.
 */
package unnamed;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.presenters.impl.BasePresenterImpl;
import com.alvatra.presenters.contract.ProductFilterPricesPresenter;
import com.alvatra.presenters.impl.ProductFilterPricesPresenterImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductFilterPricesClickAction implements Function0<Unit> {
    public final byte kind;
    public final ProductFilterPricesPresenter presenter;

    public ProductFilterPricesClickAction(ProductFilterPricesPresenter productFilterPricesPresenter, byte b) {
        this.kind = b;
        this.presenter = productFilterPricesPresenter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                ((BasePresenterImpl) this.presenter).getNavigationPresenter().back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                return Unit.INSTANCE;
            case 1:
                ((ProductFilterPricesPresenterImpl) this.presenter).applyResult();
                return Unit.INSTANCE;
            default:
                ((BasePresenterImpl) this.presenter).getNavigationPresenter().back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                return Unit.INSTANCE;
        }
    }
}
