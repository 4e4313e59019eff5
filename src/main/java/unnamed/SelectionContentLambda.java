/*
 * Composable body for two nested stages of a text selection container, with mode choosing the
 * stage. Mode 0 places a ContextMenuArea for the selection manager; its content is a remembered
 * mode-1 instance of this class built from the same registrar, content and manager. Mode 1
 * provides the registrar through LocalSelectionRegistrar and renders a remembered lambda of class
 * c built from the content and the manager. Both stages skip their work when the composer reports
 * that nothing changed.
 */
package unnamed;

import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectionContentLambda implements Function2 {
    /**
     * 0 for the constructor taking the manager first, 1 for the one taking the registrar first;
     * invoke treats any nonzero value the same as 1.
     */
    public final byte mode;
    public final SelectionManager selectionManager;
    public final SelectionRegistrarImpl registrar;
    public final ComposableLambda content;

    // Outer content: wraps the selection in the context menu.
    public SelectionContentLambda(SelectionManager selectionManager, SelectionRegistrarImpl registrar, ComposableLambda content) {
        this.mode = 0;
        this.selectionManager = selectionManager;
        this.registrar = registrar;
        this.content = content;
    }

    // Inner content: provides the selection registrar to the content.
    public SelectionContentLambda(SelectionRegistrarImpl registrar, ComposableLambda content, SelectionManager selectionManager) {
        this.mode = 1;
        this.registrar = registrar;
        this.content = content;
        this.selectionManager = selectionManager;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        SelectionManager manager = this.selectionManager;
        ComposableLambda lambda = this.content;
        SelectionRegistrarImpl selectionRegistrar = this.registrar;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.mode) {
            case 0:
                // From the changed flags: unless bits 0-1 equal 2 the body must run, and bit 0 is
                // passed to shouldExecute as its second argument.
                boolean z = (intValue & 3) != 2;
                int i = intValue & 1;
                Composer gapComposer = (Composer) composer;
                if (gapComposer.shouldExecute(z, i)) {
                    // rememberComposableLambda keeps one lambda per key and composition position,
                    // so the freshly built mode-1 instance updates that lambda rather than
                    // creating a new identity each pass.
                    ContextMenu_androidKt.ContextMenuArea(manager, (Function2) ComposableLambdaKt.rememberComposableLambda(201187952, true, new SelectionContentLambda(selectionRegistrar, lambda, manager), gapComposer, 54), gapComposer, 48);
                } else {
                    // When the group may be skipped, skipToGroupEnd keeps the previous output of
                    // this group instead of composing it again.
                    gapComposer.skipToGroupEnd();
                }
                return unit;

            default:
                boolean z2 = (intValue & 3) != 2;
                int i2 = intValue & 1;
                Composer gapComposer2 = (Composer) composer;
                if (gapComposer2.shouldExecute(z2, i2)) {
                    // The registrar becomes the LocalSelectionRegistrar value only inside the
                    // provided lambda, so content registered below it finds this registrar.
                    CompositionLocalKt.CompositionLocalProvider(SelectionRegistrarKt.getLocalSelectionRegistrar().provides(selectionRegistrar), ComposableLambdaKt.rememberComposableLambda(1199015344, true, new androidx.compose.foundation.text.selection.c(lambda, manager), gapComposer2, 54), gapComposer2, 56);
                } else {
                    gapComposer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
