/*
 * Restart lambda for a context menu item. When invoked with a Composer, it calls
 * ContextMenuUiKt.ContextMenuItem again with the label, enabled state, colors, modifier, leading
 * icon and click handler captured at construction. It then returns Unit.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContextMenuComposable implements Function2 {
    public final String label;
    public final boolean enabled;
    public final ContextMenuColors colors;
    public final Modifier modifier;
    public final Function3 leadingIcon;
    public final Function0 onClick;
    /**
     * Changed flags saved from the original call. They are reused on every re-invocation, so this
     * field does not change between recompositions of the same instance.
     */
    public final int changed;

    public ContextMenuComposable(String str, boolean enabled, ContextMenuColors contextMenuColors, Modifier modifier, Function3 function3, Function0 function0, int changed) {
        this.label = str;
        this.enabled = enabled;
        this.colors = contextMenuColors;
        this.modifier = modifier;
        this.leadingIcon = function3;
        this.onClick = function0;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The lowest bit of the saved flags is set before they are normalized; for example, 4
        // becomes 5. The second argument of invoke is not read.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ContextMenuUiKt.ContextMenuItem(this.label, this.enabled, this.colors, this.modifier, this.leadingIcon, this.onClick, composer, updatedChanged, 0);
        return Unit.INSTANCE;
    }

}
