/*
 * Recomposition callback for one section of the profit screen. It captures an SSProfit, and each
 * time Compose calls it with a Composer and a changed value, it redraws that section for the
 * captured profit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.alvatra.models.contract.data.gate.myprofit.SSProfit;
import com.alvatra.views.impl.screens.MyProfitScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Raw Function2: o must be a Composer and o1 a boxed Integer, otherwise the casts throw; a null o1
 * fails with NullPointerException on unboxing.
 */
public final class MyProfitComposable2 implements Function2 {
    private final byte FUNCTION_0 = 0;

    private final SSProfit profit;
    private final byte function;

    public MyProfitComposable2(final SSProfit profit, final int value, final byte function) {
        this.function = function;
        this.profit = profit;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // 0 renders ProfitDescriptions and any other value renders ProfitValue. Both pass the
        // result of RecomposeScopeImplKt.updateChangedFlags(1) instead of the incoming changed value.
        switch (function) {
            // The profit drawn is the one captured at construction, so each redraw uses that
            // instance, not a newer value from the screen.
            case FUNCTION_0 -> {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                MyProfitScreenKt.ProfitDescriptions(profit, composer, flags);
                return Unit.INSTANCE;
            }
            default -> {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                MyProfitScreenKt.ProfitValue(profit, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
