/*
 * Re-runs the BaseScreen composable with the arguments captured at construction, as a two-argument
 * callback that takes a Composer and an int it ignores. Each call forwards the same view model,
 * title, flags, content and defaults, so a recomposition repeats the first call unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import com.alvatra.compose.views.BaseScreenKt;
import com.alvatra.compose.views.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BaseScreenComposable implements Function2 {
    public final String title;
    public final Function2 customTopBar;

    public final boolean showBackButton;

    public final byte screenFlags;

    public final ComposableLambda content;

    public final int changed;

    public final BaseViewModel viewModel;

    public final byte defaults;

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on the captured mask before it goes through updateChangedFlags, and
        // BaseScreen receives the result as its changed argument.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BaseScreenKt.BaseScreen(this.viewModel, this.title, this.showBackButton, this.customTopBar, this.screenFlags, (Function2) this.content, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }

    public BaseScreenComposable(BaseViewModel baseViewModel, String str, boolean z, Function2 function2, int i, ComposableLambda composableLambdaImpl, int i2, int i3) {
        this.viewModel = baseViewModel;
        this.title = str;
        this.showBackButton = z;
        this.customTopBar = function2;
        // Narrowing to byte keeps only the low eight bits, so 255 is stored as -1; the same
        // applies to defaults.
        this.screenFlags = (byte) i;
        this.content = composableLambdaImpl;
        this.changed = i2;
        this.defaults = (byte) i3;
    }
}
