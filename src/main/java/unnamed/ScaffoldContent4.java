/*
 * Composable body of a scaffold that wraps the incoming modifier so consumed window insets are
 * tracked, then draws a Surface in the stored container and content colors. Inside the surface it
 * builds a ScaffoldContent2 lambda from the stored kind, slots, mutable insets and scaffold state.
 * The insets-tracking callback is a SwitchLambda kept in the composer's remembered slot and
 * rebuilt only when either insets object changes.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.material.MutableWindowInsets;
import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldContent4 implements Function3 {
    public final MutableWindowInsets windowInsets;
    public final WindowInsets contentWindowInsets;
    public final long containerColor;
    public final long contentColor;
    /**
     * Narrowed from the constructor's int by a cast, so only the low 8 bits survive; 256 becomes 0
     * and 257 becomes 1. The value is passed unchanged to ScaffoldContent2.
     */
    public final byte kind;
    public final Function2 topBar;
    public final ComposableLambda content;
    public final Function2 floatingActionButton;
    public final Function2 bottomBar;
    public final Function3 snackbarHost;
    public final ScaffoldState scaffoldState;

    public ScaffoldContent4(MutableWindowInsets mutableWindowInsets, WindowInsets windowInsets, long containerColor, long contentColor, int kind, Function2 topBar, ComposableLambda content, Function2 floatingActionButton, Function2 bottomBar, Function3 snackbarHost, ScaffoldState scaffoldState) {
        this.windowInsets = mutableWindowInsets;
        this.contentWindowInsets = windowInsets;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.kind = (byte) kind;
        this.topBar = topBar;
        this.content = content;
        this.floatingActionButton = floatingActionButton;
        this.bottomBar = bottomBar;
        this.snackbarHost = snackbarHost;
        this.scaffoldState = scaffoldState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // When the modifier bits (mask 6) are clear, the caller did not report on the modifier, so
        // it is checked here: 4 if it changed, 2 if not. Example: an incoming 1 with a changed
        // modifier becomes 5.
        if ((intValue & 6) == 0) {
            intValue |= !composer.changed(modifier) ? 2 : 4;
        }
        // Mask 19 covers the values 16, 2 and 1, and skipping is allowed only on the exact pattern
        // 18, meaning modifier unchanged (2) plus 16. Example: 19 masks to 19, which is not 18, so
        // the body runs.
        boolean z = (intValue & 19) != 18;
        if (composer.shouldExecute(z, intValue & 1)) {
            MutableWindowInsets mutableWindowInsets = this.windowInsets;
            boolean insetsChanged = composer.changed(mutableWindowInsets);
            WindowInsets windowInsets = this.contentWindowInsets;
            // Uses | instead of ||, so changed runs for both insets on every pass. A change to either
            // insets object rebuilds the padding lambda.
            boolean anyInsetsChanged = insetsChanged | composer.changed(windowInsets);
            Object paddingInsets = composer.rememberedValue();
            if (anyInsetsChanged || paddingInsets == Composer.Companion.getEmpty()) {
                // Kind 1 of SwitchLambda gets both insets objects; the new instance is stored so
                // later passes reuse it.
                paddingInsets = new SwitchLambda(mutableWindowInsets, windowInsets, (byte) 1);
                composer.updateRememberedValue(paddingInsets);
            }
            // The inner lambda is remembered under key -1761194824, with its captures refreshed on
            // each pass. It receives the MutableWindowInsets; contentWindowInsets is used only for
            // the padding callback.
            ComposeCalls.Surface(WindowInsetsPaddingKt.onConsumedWindowInsetsChanged(modifier, (Function1) paddingInsets), null, this.containerColor, this.contentColor, null, 0.0f, (Function2) ComposableLambdaKt.rememberComposableLambda(-1761194824, true, new ScaffoldContent2(this.kind, this.topBar, this.content, this.floatingActionButton, mutableWindowInsets, this.bottomBar, this.snackbarHost, this.scaffoldState), composer, 54), composer, 1572864, 50);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
