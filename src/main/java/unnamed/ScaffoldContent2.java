/*
 * Composable Function2 body that lays out a Material Scaffold. On each invocation it first checks
 * whether the group may be skipped. If not, it wraps the drawer content and scaffold state in a
 * remembered composable lambda. It then passes that lambda, together with the stored top bar,
 * content, bottom bar, insets and floating action button, to ScaffoldKt's ScaffoldLayout through
 * ComposeCalls.callHidden.
 */
package unnamed;

import androidx.compose.material.MutableWindowInsets;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldContent2 implements Function2 {
    public final byte mode;
    public final Function2 topBar;
    public final ComposableLambda content;
    public final Function2 bottomBar;
    public final MutableWindowInsets windowInsets;
    public final Function2 floatingActionButton;
    public final Function3 drawerContent;
    public final ScaffoldState scaffoldState;

    public ScaffoldContent2(int mode, Function2 topBar, ComposableLambda content, Function2 bottomBar, MutableWindowInsets windowInsets, Function2 floatingActionButton, Function3 drawerContent, ScaffoldState scaffoldState) {
        // mode is narrowed to a byte, so only its low 8 bits survive; they are widened back to int
        // for ScaffoldLayout.
        this.mode = (byte) mode;
        this.topBar = topBar;
        this.content = content;
        this.bottomBar = bottomBar;
        this.windowInsets = windowInsets;
        this.floatingActionButton = floatingActionButton;
        this.drawerContent = drawerContent;
        this.scaffoldState = scaffoldState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // The skip test reads the low two bits of changed. For changed = 2, (2 & 3) == 2, so the
        // first argument is false and the composer may skip. For changed = 0 or 3, the body must
        // run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The fixed key lets rememberComposableLambda keep the same drawer wrapper across
            // recompositions, updating its block instead of building a new one.
            ComposableLambda drawerLambda = ComposableLambdaKt.rememberComposableLambda(545329543, true, new ComposeScreenRenderer(this.drawerContent, this.scaffoldState, (byte) 6), composer, 54);
            ComposeCalls.callHidden(ScaffoldKt.class, "ScaffoldLayout-i1QSOvI", false, (int) this.mode, this.topBar, this.content, drawerLambda, this.bottomBar, this.windowInsets, this.floatingActionButton, composer, 24576);
        } else {
            // Skipping leaves this group's previous output in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
