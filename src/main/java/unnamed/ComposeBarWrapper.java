/*
 * Holds the arguments for one of three Material bar composables and, when Compose calls it with a
 * Composer and an Integer, replays that call. The constructor used fixes the kind: the one taking
 * two functions gives 0 and a top app bar, the one taking padding and insets gives 1 and another
 * top app bar overload, and the one taking insets and a modifier gives 2 and a bottom navigation.
 * firstArg and secondArg are typed Object and recast in invoke, so their real type depends on
 * kind.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.AppBarKt;
import androidx.compose.material.BottomNavigationKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeBarWrapper implements Function2 {
    /**
     * Set only by the constructors to 0, 1 or 2; invoke treats any value other than 0 and 1 like
     * 2.
     */
    public final byte kind;
    public final long backgroundColor;
    public final long contentColor;
    public final float elevation;
    /**
     * Function2 for kind 0, PaddingValues for kind 1, WindowInsets for kind 2.
     */
    public final Object firstArg;
    /**
     * Function3 for kind 0, WindowInsets for kind 1, Modifier for kind 2.
     */
    public final Object secondArg;
    /**
     * Cast to Function2 for kind 0 and to Function3 otherwise, so the lambda must implement the
     * interface that fits its kind or invoke throws ClassCastException.
     */
    public final ComposableLambda content;
    public final int changedFlags;

    public ComposeBarWrapper(long j, long j2, float f, PaddingValues paddingValues, WindowInsets windowInsets, ComposableLambda composableLambdaImpl, int i) {
        this.kind = (byte) 1;
        this.backgroundColor = j;
        this.contentColor = j2;
        this.elevation = f;
        this.firstArg = paddingValues;
        this.secondArg = windowInsets;
        this.content = composableLambdaImpl;
        this.changedFlags = i;
    }

    public ComposeBarWrapper(ComposableLambda composableLambdaImpl, Function2 function2, Function3 function3, long j, long j2, float f, int i) {
        this.kind = (byte) 0;
        this.content = composableLambdaImpl;
        this.firstArg = function2;
        this.secondArg = function3;
        this.backgroundColor = j;
        this.contentColor = j2;
        this.elevation = f;
        this.changedFlags = i;
    }

    public ComposeBarWrapper(WindowInsets windowInsets, Modifier modifier, long j, long j2, float f, ComposableLambda composableLambdaImpl, int i) {
        this.kind = (byte) 2;
        this.firstArg = windowInsets;
        this.secondArg = modifier;
        this.backgroundColor = j;
        this.contentColor = j2;
        this.elevation = f;
        this.content = composableLambdaImpl;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        int i = this.changedFlags;
        Object obj3 = this.secondArg;
        Object obj4 = this.firstArg;
        switch (b) {
            case 0:
                Function2 function2 = (Function2) obj4;
                Function3 function3 = (Function3) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting the lowest bit before updateChangedFlags forces the replayed call to
                // recompose, as Compose restart lambdas do; for stored flags 6 the value passed in
                // is 7.
                int a = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                // Modifier.Companion is the empty modifier, so kinds 0 and 1 always lay out
                // without a caller-supplied modifier.
                ComposeCalls.TopAppBar((Function2) this.content, Modifier.Companion, function2, function3, this.backgroundColor, this.contentColor, this.elevation, composer, a, 0);
                return unit;
            case 1:
                PaddingValues paddingValues = (PaddingValues) obj4;
                WindowInsets windowInsets = (WindowInsets) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                ComposeCalls.TopAppBar(windowInsets, Modifier.Companion, this.backgroundColor, this.contentColor, this.elevation, paddingValues, (Function3) this.content, composer2, updatedFlags, 0);
                return unit;
            default:
                WindowInsets windowInsets2 = (WindowInsets) obj4;
                Modifier modifier = (Modifier) obj3;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                // Unlike the other kinds, the bottom navigation receives the stored modifier.
                ComposeCalls.BottomNavigation(windowInsets2, modifier, this.backgroundColor, this.contentColor, this.elevation, (Function3) this.content, composer3, updatedFlags2, 0);
                return unit;
        }
    }
}
