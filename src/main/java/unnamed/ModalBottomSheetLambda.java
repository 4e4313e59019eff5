/*
 * Captures the color, dismiss callback, flag and changed bits of one call and replays them through
 * ComposeCalls.callHidden with the Composer supplied at invoke time.
 */
package unnamed;

import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for a composable. It re-invokes the sheet's scrim with the captured arguments.
 */
public final class ModalBottomSheetLambda implements Function2 {
    /**
     * The changed flags of the captured call, adjusted before every replay.
     */
    public final int changedBits;
    public final long containerColor;
    public final boolean expanded;
    public final Function0 onDismissRequest;

    public ModalBottomSheetLambda(long j, Function0 function0, boolean z, int i) {
        this.containerColor = j;
        this.onDismissRequest = function0;
        this.expanded = z;
        this.changedBits = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the stored flags before updateChangedFlags, so a stored 6 is
        // passed in as 7.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        ComposeCalls.callHidden(ModalBottomSheetKt.class, "Scrim-3J-VO9M", this.containerColor, this.onDismissRequest, this.expanded, (Composer) obj, a);
        return Unit.INSTANCE;
    }
}
