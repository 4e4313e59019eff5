/*
 * Replays a bottom navigation item's baseline layout call from stored arguments whenever Compose
 * invokes it.
 */
package unnamed;

import androidx.compose.material.BottomNavigationKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable wrapper invoked with a Composer and an Integer; it forwards the stored content,
 * labelContent and elevation to BottomNavigationItemBaselineLayout.
 */
public final class ComposeBottomBarWrapper implements Function2 {
    public final ComposableLambda content;
    public final Function2 labelContent;
    public final float elevation;

    public ComposeBottomBarWrapper(ComposableLambda composableLambdaImpl, Function2 function2, float f, int i) {
        this.content = composableLambdaImpl;
        this.labelContent = function2;
        this.elevation = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the lowest bit is set, so the layout recomposes with every argument's change state
        // left unknown.
        int a = RecomposeScopeImplKt.updateChangedFlags(1);
        // The target is given as the BottomNavigationKt class plus a method name string, with
        // content, labelContent and elevation passed in that order.
        ComposeCalls.callHidden(BottomNavigationKt.class, "BottomNavigationItemBaselineLayout", this.content, this.labelContent, this.elevation, composer, a);
        return Unit.INSTANCE;
    }
}
