/*
 * Makes a text context-menu area call again for a SelectionManager with fixed flags. Kind 0 uses
 * CommonContextMenuArea and any other kind uses the Android ContextMenuArea.
 */
package unnamed;

import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The same SelectionManager and content lambda are reused on every invoke.
 */
public final class ContextMenuAreaContent implements Function2 {
    public final byte kind;
    public final SelectionManager manager;
    public final ComposableLambda content;

    public ContextMenuAreaContent(SelectionManager manager, ComposableLambda content, int changedFlags, byte kind) {
        this.kind = kind;
        this.manager = manager;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ComposableLambda composableLambdaImpl = this.content;
        SelectionManager selectionManager = this.manager;
        // The Integer argument is only cast and null-checked, and its value is discarded.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0:
                // Both branches pass updateChangedFlags(49), a constant, so the flags never depend
                // on how this object was built or invoked.
                CommonContextMenuAreaKt.CommonContextMenuArea(selectionManager, (Function2) composableLambdaImpl, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            default:
                ContextMenu_androidKt.ContextMenuArea(selectionManager, (Function2) composableLambdaImpl, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
        }
    }
}
