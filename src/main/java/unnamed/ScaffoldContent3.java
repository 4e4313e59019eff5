/*
 * Stores every argument of one Scaffold call and, when invoked with a Composer, makes the same
 * call again. The Integer argument of invoke is unboxed but not used; the first flag word goes
 * through updateChangedFlags with 1 ORed in, while the second is passed as stored.
 */
package unnamed;

import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldContent3 implements Function2 {
    public final Modifier modifier;
    public final ScaffoldState scaffoldState;
    public final Function2 topBar;
    public final Function2 bottomBar;
    public final Function3 snackbarHost;
    public final Function2 floatingActionButton;
    /**
     * The int is narrowed to a byte, so only its low 8 bits are kept for the call.
     */
    public final byte floatingActionButtonPosition;
    public final boolean isFloatingActionButtonDocked;
    public final Shape drawerShape;
    public final float drawerElevation;
    public final long drawerBackgroundColor;
    public final long drawerContentColor;
    public final long drawerScrimColor;
    public final long backgroundColor;
    public final long contentColor;
    public final ComposableLambda content;
    /**
     * The first flag word; only this one is passed through updateChangedFlags when the call is
     * replayed.
     */
    public final int changedFlags;
    /**
     * The second flag word, passed to Scaffold unchanged.
     */
    public final int changedFlags2;

    public ScaffoldContent3(Modifier modifier, ScaffoldState scaffoldState, Function2 topBar, Function2 bottomBar, Function3 snackbarHost, Function2 floatingActionButton, int floatingActionButtonPosition, boolean isFloatingActionButtonDocked, Shape drawerShape, float drawerElevation, long drawerBackgroundColor, long drawerContentColor, long drawerScrimColor, long backgroundColor, long contentColor, ComposableLambda content, int changedFlags, int changedFlags2) {
        this.modifier = modifier;
        this.scaffoldState = scaffoldState;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.snackbarHost = snackbarHost;
        this.floatingActionButton = floatingActionButton;
        this.floatingActionButtonPosition = (byte) floatingActionButtonPosition;
        this.isFloatingActionButtonDocked = isFloatingActionButtonDocked;
        this.drawerShape = drawerShape;
        this.drawerElevation = drawerElevation;
        this.drawerBackgroundColor = drawerBackgroundColor;
        this.drawerContentColor = drawerContentColor;
        this.drawerScrimColor = drawerScrimColor;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // 1 is ORed into the first flag word before updateChangedFlags, and the result is passed
        // as the first flags argument.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Two parameters that are not stored here are passed as null and true, the trailing
        // argument is always 0, and content is cast to Function3 to match Scaffold's content
        // parameter.
        ComposeCalls.Scaffold(this.modifier, this.scaffoldState, this.topBar, this.bottomBar, this.snackbarHost, this.floatingActionButton, this.floatingActionButtonPosition, this.isFloatingActionButtonDocked, null, true, this.drawerShape, this.drawerElevation, this.drawerBackgroundColor, this.drawerContentColor, this.drawerScrimColor, this.backgroundColor, this.contentColor, (Function3) this.content, composer, a, this.changedFlags2, 0);
        return Unit.INSTANCE;
    }
}
