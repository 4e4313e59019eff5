/*
 * Restart lambda for a Material dropdown menu item. Invoked with a Composer, it calls
 * AndroidMenu_androidKt.DropdownMenuItem again with the click handler, modifier, enabled flag,
 * padding and content captured at construction, and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MenuComposableLambda implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final PaddingValues contentPadding;
    public final ComposableLambda content;

    public MenuComposableLambda(Function0 onClick, Modifier modifier, boolean enabled, PaddingValues contentPadding, ComposableLambda content, int changed) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.contentPadding = contentPadding;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = RecomposeScopeImplKt.updateChangedFlags(196657);
        // null fills the argument slot between the padding and the content. The ComposableLambda
        // is cast to Function3 so it can be passed as the item's content, and the flags come from
        // a fixed constant rather than from the instance.
        AndroidMenu_androidKt.DropdownMenuItem(this.onClick, modifier, this.enabled, contentPadding, null, (Function3) content, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
