package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable that calls the scaffold's layout again with the arguments captured at construction. The
 * composer comes in as the first argument of invoke.
 */
public final class ScaffoldComposable implements Function2 {
    public final byte position;
    public final Function2 topBar;
    public final ComposableLambda content;
    public final ComposableLambda snackbar;
    public final Function2 floatingActionButton;
    public final WindowInsets contentWindowInsets;
    public final Function2 bottomBar;

    public ScaffoldComposable(int position, Function2 topBar, ComposableLambda content, ComposableLambda snackbar, Function2 floatingActionButton, WindowInsets contentWindowInsets, Function2 bottomBar, int changedFlags) {
        // The position is narrowed to a byte, so values outside -128 to 127 wrap around. For
        // example, 200 is stored as -56.
        this.position = (byte) position;
        this.topBar = topBar;
        this.content = content;
        this.snackbar = snackbar;
        this.floatingActionButton = floatingActionButton;
        this.contentWindowInsets = contentWindowInsets;
        this.bottomBar = bottomBar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The caller's change flags are ignored in favour of fixed ones.
        int changed = RecomposeScopeImplKt.updateChangedFlags(24577);
        // The floating action button is not docked.
        ComposeCalls.callHidden(ScaffoldKt.class, "ScaffoldLayout-i1QSOvI", false, (int) this.position, this.topBar, this.content, this.snackbar, this.floatingActionButton, this.contentWindowInsets, this.bottomBar, composer, changed);
        return Unit.INSTANCE;
    }
}
