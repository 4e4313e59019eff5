/*
 * Re-runs one of two context-menu area composables with the arguments captured at construction,
 * acting as a two-argument function that takes the composer and a changed int. Variant 0 calls
 * CommonContextMenuArea, and any other variant calls ContextMenuArea from ContextMenu_androidKt,
 * each with the same selection manager, content lambda and flags.
 */
package unnamed;

import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContextMenuComposable2 implements Function2 {
    public final ComposableLambda changedTrue;
    public final byte switching_field;
    /**
     * Flags stored from the original call; each invoke reuses them unchanged, so repeated restarts
     * start from the same value.
     */
    public final int changedFlags;
    public final TextFieldSelectionManager textFieldSelectionManager;

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.switching_field) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) changed).intValue();
                // The incoming int is unboxed and ignored, and the stored flags get bit 0 set
                // before updateChangedFlags, so stored flags of 6 go in as 7.
                CommonContextMenuAreaKt.CommonContextMenuArea(this.textFieldSelectionManager, (Function2) this.changedTrue, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) changed).intValue();
                ContextMenu_androidKt.ContextMenuArea(this.textFieldSelectionManager, (Function2) this.changedTrue, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    public ContextMenuComposable2(TextFieldSelectionManager textFieldSelectionManager, ComposableLambda composableLambdaImpl, int changedFlags, byte variant) {
        this.switching_field = variant;
        this.textFieldSelectionManager = textFieldSelectionManager;
        this.changedTrue = composableLambdaImpl;
        this.changedFlags = changedFlags;
    }
}
