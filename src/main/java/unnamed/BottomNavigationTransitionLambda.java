/*
 * Composable restart lambda. It calls BottomNavigationKt's BottomNavigationTransition again with
 * the colors, selected flag and content captured at construction. The Composer passed as the first
 * argument is used and the second argument is ignored.
 */
package unnamed;

import androidx.compose.material.BottomNavigationKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomNavigationTransitionLambda implements Function2 {
    public final long activeColor;
    public final long inactiveColor;
    public final boolean selected;
    public final ComposableLambda content;
    public final int changed;

    public BottomNavigationTransitionLambda(long activeColor, long inactiveColor, boolean selected, ComposableLambda content, int changed) {
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.selected = selected;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // OR-ing 1 into the saved changed flags sets their lowest bit before updateChangedFlags
        // normalizes them; for example, 6 becomes 7.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeCalls.callHidden(BottomNavigationKt.class, "BottomNavigationTransition-Klgx-Pg", this.activeColor, inactiveColor, this.selected, content, composer, updatedChanged);
        return Unit.INSTANCE;
    }

}
