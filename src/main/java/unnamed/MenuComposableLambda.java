package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MenuComposableLambda implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final PaddingValues contentPadding;
    public final ComposableLambdaImpl content;

    public MenuComposableLambda(Function0 onClick, Modifier modifier, boolean enabled, PaddingValues contentPadding, ComposableLambdaImpl content, int changed) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.contentPadding = contentPadding;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The constructor's changed argument is not stored. Every call passes the fixed value
        // 196657 through RecomposeScopeImplKt.a instead. The second argument is not read.
        int changed = RecomposeScopeImplKt.a(196657);
        AndroidMenu_androidKt.b(this.onClick, modifier, this.enabled, contentPadding, content, composer, changed);
        return Unit.INSTANCE;
    }
}
