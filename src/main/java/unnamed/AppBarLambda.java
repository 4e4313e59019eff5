/*
 * Holds every argument of one top app bar call and, when invoked with a Composer and an Integer,
 * repeats that call through ComposeCalls.TopAppBar with the default empty Modifier. All state is
 * fixed at construction, so each invocation passes the same title, insets, icons, colours and
 * elevation, and only the Composer and the recomputed flags vary.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.AppBarKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AppBarLambda implements Function2 {
    public final long backgroundColor;
    public final Function2 navigationIcon;
    public final float elevation;
    public final int changed;
    public final WindowInsets windowInsets;
    public final Function3 actions;
    public final long contentColor;
    public final ComposableLambda title;

    public AppBarLambda(ComposableLambda composableLambdaImpl, WindowInsets windowInsets2, Function2 function2, Function3 function3, long j, long j2, float f, int i) {
        this.title = composableLambdaImpl;
        this.windowInsets = windowInsets2;
        this.navigationIcon = function2;
        this.actions = function3;
        this.backgroundColor = j;
        this.contentColor = j2;
        this.elevation = f;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored changed flags, with their lowest bit set, are normalised by
        // updateChangedFlags before being passed on.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeCalls.TopAppBar((Function2) this.title, this.windowInsets, Modifier.Companion, this.navigationIcon, this.actions, this.backgroundColor, this.contentColor, this.elevation, composer, flags, 0);
        return Unit.INSTANCE;
    }
}
