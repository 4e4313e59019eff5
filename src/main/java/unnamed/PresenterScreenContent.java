/*
 * Restart lambdas for three product filter screens. Each call takes a Composer and a boxed int and
 * re-enters the screen picked by the construction byte (0 prices, 1 values, any other value the
 * filters scaffold) with the stored presenter. The presenter is kept as a BasePresenter and cast
 * to the screen's own presenter type only at invoke time, so a mismatched pair throws
 * ClassCastException there.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.alvatra.arch.presenters.contract.BasePresenter;
import com.alvatra.presenters.contract.ProductFilterPricesPresenter;
import com.alvatra.presenters.contract.ProductFilterValuesPresenter;
import com.alvatra.presenters.contract.ProductFiltersPresenter;
import com.alvatra.views.composeimpl.screens.ProductFilterPricesScreenKt;
import com.alvatra.views.composeimpl.screens.ProductFilterValuesScreenKt;
import com.alvatra.views.composeimpl.screens.ProductFiltersScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PresenterScreenContent implements Function2 {
    public final byte classId;
    public final BasePresenter presenter;
    public final byte changed;

    public PresenterScreenContent(BasePresenter basePresenter, int i, byte b) {
        this.classId = b;
        this.presenter = basePresenter;
        // Narrowed to a byte, so only the low eight bits of the int given here reach the screen's
        // flags.
        this.changed = (byte) i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 is set on the stored flags before updateChangedFlags. The second invoke
                // argument is unboxed only to check that it is a Number and plays no part in the
                // value.
                ProductFilterPricesScreenKt.ProductFilterPricesScreen((ProductFilterPricesPresenter) this.presenter, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ProductFilterValuesScreenKt.ProductFilterValuesScreen((ProductFilterValuesPresenter) this.presenter, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                ProductFiltersScreenKt.ProductFilterScreenScaffold((ProductFiltersPresenter) this.presenter, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
