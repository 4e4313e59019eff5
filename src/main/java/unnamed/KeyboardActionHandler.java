/*
 * Answers a keyboard action from a Compose text field by clearing focus and returning Unit; the
 * kind only decides whether the focus manager is called through its interface or after a cast to
 * FocusOwnerImpl.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusOwnerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KeyboardActionHandler implements Function1<Object, Unit> {

    public final byte classId;

    public final FocusManager focusManager;

    public KeyboardActionHandler(FocusManager focusManager, byte classId) {
        this.classId = classId;
        this.focusManager = focusManager;
    }

    @Override
    public final Unit invoke(Object object) {
        byte classId = this.classId;
        Unit unit = Unit.INSTANCE;
        FocusManager focusManager = this.focusManager;
        KeyboardActionScope scope = (KeyboardActionScope) object;
        switch (classId) {
            case 0:
                // getClass() only makes a null scope throw; the scope is otherwise not used.
                scope.getClass();
                // false asks for a non-forced clear, so a component that has captured focus can
                // keep it.
                focusManager.clearFocus(false);
                return unit;
            default:
                scope.getClass();
                // The cast throws ClassCastException if the manager is any other implementation.
                FocusOwnerImpl focusOwner = (FocusOwnerImpl) focusManager;
                focusOwner.clearFocus(false);
                return unit;
        }
    }
}
