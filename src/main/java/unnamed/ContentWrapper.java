/*
 * Acts as a Compose restart lambda: when called with a Composer it replays one of two composable
 * calls using the arguments captured at construction. The mode byte, set only by the chosen
 * constructor, decides the branch: 0 replays SubcomposeLayout with a modifier, a content function,
 * the changed mask and an int flag, and 1 replays TextFieldSelectionHandle with a boolean, a text
 * direction and a selection manager. Two Object fields carry different types in each mode, so the
 * casts in invoke hold only if mode matches the constructor that filled them.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
    public final byte mode;
    /**
     * Holds a Modifier in mode 0 and a ResolvedTextDirection in mode 1; invoke casts it by mode,
     * so a value of the other type would throw ClassCastException.
     */
    public final Object modifierOrDirection;
    public final Object functionOrManager;
    public final int changed;
    /**
     * In mode 0 this comes from a nonzero int and is handed back to SubcomposeLayout as 0 or 1; in
     * mode 1 it is the boolean first argument of the selection handle.
     */
    public final boolean flag;

    /**
     * Builds the mode 0 wrapper for SubcomposeLayout.
     */
    public ContentWrapper(Modifier modifierOrDirection,
                          Function2 functionOrManager,
                          int changed,
                          int flag) {
        mode = 0;
        this.modifierOrDirection = modifierOrDirection;
        this.functionOrManager = functionOrManager;
        this.changed = changed;
        this.flag = flag != 0;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        Object functionOrManager = this.functionOrManager;
        Object modifierOrDirection = this.modifierOrDirection;
        // Turned back into an int because the mode 0 call takes the flag as an int, while mode 1
        // compares it with 0 again.
        int flag = this.flag ? 1 : 0;
        switch(mode) {
            case 0:
                {
                    Modifier modifier = (Modifier) modifierOrDirection;
                    Function2 function = (Function2) functionOrManager;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    SubcomposeLayoutKt.SubcomposeLayout(modifier,
                            function,
                            composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            flag);
                    return unit;
                }
            // Reached for mode 1, the only other value either constructor sets.
            default:
                {
                    ResolvedTextDirection direction = (ResolvedTextDirection) modifierOrDirection;
                    TextFieldSelectionManager manager = (TextFieldSelectionManager)
                            functionOrManager;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    TextFieldSelectionManagerKt.TextFieldSelectionHandle(flag != 0,
                            direction,
                            manager,
                            composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit;
                }
        }
    }

    /**
     * Builds the mode 1 wrapper for the text field selection handle.
     */
    public ContentWrapper(boolean flag,
                          ResolvedTextDirection modifierOrDirection,
                          TextFieldSelectionManager functionOrManager,
                          int changed) {
        mode = 1;
        this.flag = flag;
        this.modifierOrDirection = modifierOrDirection;
        this.functionOrManager = functionOrManager;
        this.changed = changed;
    }
}
