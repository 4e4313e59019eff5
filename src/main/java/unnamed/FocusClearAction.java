/*
 * Clears focus through the given FocusManager, passing false, and returns Unit. Mode 0 and every
 * other mode run the same call, so the mode byte never changes what happens.
 */
package unnamed;

import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FocusClearAction implements Function0<Unit> {
    public final byte mode;
    public final FocusManager focusManager;

    public FocusClearAction(FocusManager focusManager, byte b) {
        this.mode = b;
        this.focusManager = focusManager;
    }

    @Override
    public final Unit invoke() {
        byte b = this.mode;
        FocusManager focusManager = this.focusManager;
        switch (b) {
            case 0:
                focusManager.clearFocus(false);
                return Unit.INSTANCE;
            default:
                focusManager.clearFocus(false);
                return Unit.INSTANCE;
        }
    }
}
