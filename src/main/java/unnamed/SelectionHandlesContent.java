/*
 * Holds the arguments of one SelectionHandle call and, each time it is invoked with a composer,
 * makes that call again with the stored values, returning Unit.
 */
package unnamed;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectionHandlesContent implements Function2 {
    public final OffsetProvider offsetProvider;
    public final boolean isStartHandle;
    public final ResolvedTextDirection direction;
    public final boolean isLtrSide;
    /**
     * Passed through as a single long, never unpacked here.
     */
    public final long position;
    public final float handleHeight;
    public final Modifier modifier;
    /**
     * The changed flags from the call being held; invoke sets bit 0 and passes the result through
     * updateChangedFlags before calling again.
     */
    public final int changedFlags;

    public SelectionHandlesContent(OffsetProvider offsetProvider, boolean isStartHandle, ResolvedTextDirection direction, boolean isLtrSide, long position, float handleHeight, Modifier modifier, int changedFlags) {
        this.offsetProvider = offsetProvider;
        this.isStartHandle = isStartHandle;
        this.direction = direction;
        this.isLtrSide = isLtrSide;
        this.position = position;
        this.handleHeight = handleHeight;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // Every stored argument is passed unchanged, and the last argument is always 0.
        ComposeCalls.SelectionHandle(offsetProvider, isStartHandle, direction, isLtrSide, position, handleHeight, modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), 0);
        return Unit.INSTANCE;
    }
}
