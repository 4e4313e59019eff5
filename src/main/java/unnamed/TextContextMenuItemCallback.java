/*
 * Menu item callback that runs the item's action and then decides whether to close the text
 * context menu session. Both kind branches do the same thing.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextContextMenuItemCallback implements Function1<Object, Unit> {
    public final byte kind;
    public final Function0 action;
    /**
     * Null means the session is always closed after the action; otherwise it closes only when this
     * returns true.
     */
    public final Function0 closeCondition;

    public TextContextMenuItemCallback(Function0 function0, Function0 function02, byte b) {
        this.kind = b;
        this.action = function0;
        this.closeCondition = function02;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        switch (this.kind) {
            case 0:
                TextContextMenuSession session = (TextContextMenuSession) obj;
                // The action runs before the close check, so the condition sees whatever state the
                // action left.
                this.action.invoke();
                Function0 function02 = this.closeCondition;
                if (function02 == null || ((Boolean) function02.invoke()).booleanValue()) {
                    session.close();
                    break;
                }
                break;
            default:
                TextContextMenuSession session2 = (TextContextMenuSession) obj;
                this.action.invoke();
                Function0 function03 = this.closeCondition;
                if (function03 == null || ((Boolean) function03.invoke()).booleanValue()) {
                    session2.close();
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
