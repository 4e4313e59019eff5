/*
 * Composable invoker for the theme screen: invoke receives the Composer, ignores the int argument
 * and calls ThemeScaffold for variant 0 or ThemePreview for any other variant, with the stored
 * theme and callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.alvatra.models.contract.data.Theme;
import com.alvatra.views.composeimpl.screens.UISystemScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SystemScreenLambda implements Function2 {

    public final Function1 function;
    public final Theme theme;
    public final byte variant;

    /**
     * The int parameter is accepted but not stored; invoke always passes updateChangedFlags(1)
     * rather than a captured changed value.
     */
    public SystemScreenLambda(Theme theme, Function1 onBack, int i, byte variant) {
        this.variant = variant;
        this.theme = theme;
        this.function = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.function;
        Theme theme = this.theme;
        Composer c = (Composer) obj;
        ((Number) obj2).intValue();
        switch (variant) {
            case 0:
                UISystemScreenKt.ThemeScaffold(theme, function1, c, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                UISystemScreenKt.ThemePreview(theme, function1, c, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
