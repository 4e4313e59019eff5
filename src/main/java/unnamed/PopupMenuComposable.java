/*
 * Renders a dropdown menu each time it is invoked as a two-argument composable function. It passes
 * every captured field to ComposeCalls.DropdownMenu. The fields are fixed at construction, so
 * repeated calls render the same expanded state and content until a new instance is made.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PopupMenuComposable implements Function2 {
    public final boolean expanded;
    public final Function0 onDismissRequest;
    public final Modifier modifier;
    public final long offset;
    public final ScrollState scrollState;
    public final PopupProperties properties;
    public final ComposableLambda content;

    public PopupMenuComposable(boolean expanded, Function0 onDismissRequest, Modifier modifier, long offset, ScrollState scrollState, PopupProperties properties, ComposableLambda content, int flags) {
        this.expanded = expanded;
        this.onDismissRequest = onDismissRequest;
        this.modifier = modifier;
        this.offset = offset;
        this.scrollState = scrollState;
        this.properties = properties;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // The first argument must be the Composer. The second is cast to Integer and dereferenced,
        // so a null value throws before rendering.
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // The change flags come from a fixed constant, not from the incoming argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1769521);
        // The content is cast to Function3, so the lambda must take three arguments.
        ComposeCalls.DropdownMenu(this.expanded, this.onDismissRequest, this.modifier, this.offset, this.scrollState, this.properties, (Function3) this.content, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
