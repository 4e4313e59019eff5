/*
 * Captures every argument of one modal bottom sheet layout call so that Compose can run the call
 * again as a restart lambda taking a Composer and an Integer. The values are fixed at
 * construction. Each invoke replays ComposeCalls.ModalBottomSheetLayout with them and with
 * whatever composer is supplied.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ModalBottomSheetComposable implements Function2 {
    public final ComposableLambda content;
    public final Modifier modifier;
    public final ModalBottomSheetState sheetState;
    public final boolean gesturesEnabled;
    public final RoundedCornerShape shape;
    public final float elevation;
    /**
     * The three colors are stored as raw long values, which is the form the layout call takes them
     * in.
     */
    public final long containerColor;
    public final long contentColor;
    public final long scrimColor;
    public final ComposableLambda sheetContent;

    public ModalBottomSheetComposable(ComposableLambda content, Modifier modifier, ModalBottomSheetState sheetState, boolean gesturesEnabled, RoundedCornerShape shape, float elevation, long containerColor, long contentColor, long scrimColor, ComposableLambda sheetContent, int i) {
        this.content = content;
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.gesturesEnabled = gesturesEnabled;
        this.shape = shape;
        this.elevation = elevation;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.scrimColor = scrimColor;
        this.sheetContent = sheetContent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The same constant goes through updateChangedFlags on every invoke, so the flags never
        // depend on the caller's Integer.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(805306887);
        // content and sheetContent are cast to Function3 and Function2 because the layout call
        // takes those types. A trailing 0 follows the computed flags.
        ComposeCalls.ModalBottomSheetLayout((Function3) content, modifier, sheetState, gesturesEnabled, shape, elevation, containerColor, contentColor, scrimColor, (Function2) sheetContent, composer, changedFlags, 0);
        return Unit.INSTANCE;
    }
}
