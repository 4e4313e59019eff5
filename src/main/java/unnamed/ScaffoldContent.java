/*
 * Acts as a Compose restart lambda for a Scaffold: the constructor captures every Scaffold
 * argument, and invoke, given a Composer, passes them with refreshed changed masks to
 * ComposeCalls.Scaffold. The Integer argument is ignored apart from a null check. Nothing is
 * shared or changed after construction, so each call replays the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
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

public final class ScaffoldContent implements Function2 {
    public final WindowInsets windowInsets;
    public final Modifier modifier;
    public final ScaffoldState scaffoldState;
    public final Function2 topBar;
    public final Function2 bottomBar;
    public final Function3 snackbarHost;
    public final Function2 floatingActionButton;
    /**
     * Narrowed from the int constructor argument, so only its low 8 bits are kept and passed back.
     */
    public final byte floatingActionButtonPosition;
    public final boolean floatingActionButtonDocked;
    public final Shape drawerShape;
    public final float drawerElevation;
    public final long drawerBackgroundColor;
    public final long drawerContentColor;
    public final long drawerScrimColor;
    public final long backgroundColor;
    public final long contentColor;
    /**
     * Stored as a ComposableLambda but cast to Function3 when passed to Scaffold, so the lambda
     * must also be a Function3 or the call throws ClassCastException.
     */
    public final ComposableLambda content;
    /**
     * Two changed masks are kept because the Scaffold call carries more arguments than one mask
     * covers; both are refreshed separately in invoke.
     */
    public final int changed;
    public final int changed1;
    /**
     * Passed back unchanged, with no updateChangedFlags step, unlike the two changed masks.
     */
    public final int defaults;

    /**
     * Each parameter is stored in the field of the same name; only floatingActionButtonPosition is
     * narrowed.
     */
    public ScaffoldContent(WindowInsets windowInsets, Modifier modifier, ScaffoldState scaffoldState, Function2 topBar, Function2 bottomBar, Function3 snackbarHost, Function2 floatingActionButton, int floatingActionButtonPosition, boolean floatingActionButtonDocked, Shape drawerShape, float drawerElevation, long drawerBackgroundColor, long drawerContentColor, long drawerScrimColor, long backgroundColor, long contentColor, ComposableLambda content, int changed, int changed1, int defaults) {
        this.windowInsets = windowInsets;
        this.modifier = modifier;
        this.scaffoldState = scaffoldState;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.snackbarHost = snackbarHost;
        this.floatingActionButton = floatingActionButton;
        this.floatingActionButtonPosition = (byte) floatingActionButtonPosition;
        this.floatingActionButtonDocked = floatingActionButtonDocked;
        this.drawerShape = drawerShape;
        this.drawerElevation = drawerElevation;
        this.drawerBackgroundColor = drawerBackgroundColor;
        this.drawerContentColor = drawerContentColor;
        this.drawerScrimColor = drawerScrimColor;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Only the first mask gets the lowest bit set before updateChangedFlags; for example a
        // captured 4 goes in as 5.
        int nextChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // The second mask goes through updateChangedFlags without the OR. The call below also
        // fills two slots with the fixed values null and true, which no field supplies.
        int nextChanged1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        // Argument order must match Scaffold exactly. Five long colour values sit next to each
        // other, so a swap still compiles and silently sends each colour to the wrong slot.
        ComposeCalls.Scaffold(this.windowInsets,
                modifier,
                this.scaffoldState,
                topBar,
                bottomBar,
                snackbarHost,
                floatingActionButton,
                floatingActionButtonPosition,
                floatingActionButtonDocked,
                null,
                true,
                drawerShape,
                drawerElevation,
                drawerBackgroundColor,
                drawerContentColor,
                drawerScrimColor,
                this.backgroundColor,
                contentColor,
                (Function3) content,
                composer,
                nextChanged,
                nextChanged1,
                defaults);
        return Unit.INSTANCE;
    }
}
