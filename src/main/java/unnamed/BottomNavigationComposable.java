package unnamed;

import androidx.compose.material.BottomNavigationKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls BottomNavigationKt.c with arguments captured at construction. Changing any of them needs a
 * new instance.
 */
public final class BottomNavigationComposable implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final ComposableLambdaImpl content;
    public final Modifier modifier;
    public final boolean elevated;
    public final boolean visible;
    public final long backgroundColor;
    public final long contentColor;

    public BottomNavigationComposable(boolean enabled, Function0 onClick, ComposableLambdaImpl content, Modifier modifier, boolean elevated, boolean visible, long backgroundColor, long contentColor, int flags) {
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
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        int changed = RecomposeScopeImplKt.a(3079);
        BottomNavigationKt.c(this.enabled, this.onClick, this.content, this.modifier, this.elevated, this.visible, this.backgroundColor, this.contentColor, composer, changed);
        return Unit.INSTANCE;
    }
}
