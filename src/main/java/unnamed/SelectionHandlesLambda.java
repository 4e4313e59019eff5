/*
 * Stores the arguments of a SelectionHandleIcon call so Compose can run it again on recomposition;
 * invoke takes the Composer, ignores the int argument and repeats the call.
 */
package unnamed;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectionHandlesLambda implements Function2 {
    public final byte changed;
    private final int changedFlags;
    public final boolean isStartHandle;
    public final Modifier modifier;
    public final Function0 onDrag;

    public SelectionHandlesLambda(Modifier modifier, Function0 onDrag, boolean isStartHandle, int changed) {
        this.modifier = modifier;
        this.onDrag = onDrag;
        this.isStartHandle = isStartHandle;
        // The byte copy keeps only the low 8 bits (300 becomes 44), while changedFlags keeps the
        // full int and is the one invoke uses.
        this.changed = (byte) changed;
        this.changedFlags = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is set before updateChangedFlags, as in the other recomposition lambdas here.
        AndroidSelectionHandles_androidKt.SelectionHandleIcon(this.modifier, this.onDrag, this.isStartHandle, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
