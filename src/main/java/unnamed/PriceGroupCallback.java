/*
 * Exposes the price group view model's drawer supplier action as a Function0; the kind 0 case and
 * the default both invoke getDrawerSupplierVM, so kind does not change behaviour.
 */
package unnamed;

import com.alvatra.views.impl.viewmodels.PriceGroupViewModel;
import com.alvatra.views.impl.viewmodels.impl.PriceGroupViewModelImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PriceGroupCallback implements Function0<Unit> {
    public final byte kind;
    public final PriceGroupViewModel viewModel;

    public PriceGroupCallback(PriceGroupViewModel priceGroupViewModel, byte kind) {
        this.kind = kind;
        this.viewModel = priceGroupViewModel;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((PriceGroupViewModelImpl) this.viewModel).getDrawerSupplierVM().invoke();
                return unit;
            default:
                ((PriceGroupViewModelImpl) this.viewModel).getDrawerSupplierVM().invoke();
                return unit;
        }
    }
}
