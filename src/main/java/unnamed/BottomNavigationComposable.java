/*
 * Renders one bottom navigation item each time it is invoked as a two-argument composable
 * function. It passes every captured field to ComposeCalls.BottomNavigationItem within
 * RowScopeInstance. The fields are fixed at construction, so each invocation renders with the same
 * settings.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomNavigationComposable implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final ComposableLambda content;
    public final Modifier modifier;
    public final boolean elevated;
    public final boolean visible;
    public final long backgroundColor;
    public final long contentColor;

    public BottomNavigationComposable(boolean enabled, Function0 onClick, ComposableLambda content, Modifier modifier, boolean elevated, boolean visible, long backgroundColor, long contentColor, int flags) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
        this.modifier = modifier;
        this.elevated = elevated;
        this.visible = visible;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // The first argument must be the Composer. The second is cast to Integer and dereferenced,
        // so a null or non-Integer value throws before anything is rendered.
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // The change flags come from a fixed constant, not from the second argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(3079);
        ComposeCalls.BottomNavigationItem(RowScopeInstance.INSTANCE, this.enabled, this.onClick, (Function2) this.content, this.modifier, this.elevated, null, this.visible, null, this.backgroundColor, this.contentColor, composer, changed, 0, 0);
        return Unit.INSTANCE;
    }
}
