/*
 * Wraps one semantics action of a core text field node as a no-argument function that takes its
 * behavior from the byte given at construction. Ids 0 and 4 both call DelegatableNodeKt.d on the
 * node and return Unit. Every other id returns TRUE after acting on the node's v, s, w or x
 * members. The default case chooses between a focus request and a keyboard call based on the text
 * field state.
 */
package unnamed;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.input.ImeAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextFieldSemanticsAction implements Function0 {
    public final byte actionId;
    public final CoreTextFieldSemanticsModifierNode node;

    public TextFieldSemanticsAction(CoreTextFieldSemanticsModifierNode node, byte actionId) {
        this.actionId = actionId;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                // Cases 0 and 4 make the same call and are the only ones that return Unit rather
                // than a Boolean.
                DelegatableNodeKt.d(this.node);
                return Unit.INSTANCE;
            case 1:
                // Cases 1, 2, 3 and 5 each call a different method on the node's v object, passing
                // true to e and a, and all report TRUE.
                this.node.v.e(true);
                return Boolean.TRUE;
            case 2:
                this.node.v.a(true);
                return Boolean.TRUE;
            case 3:
                this.node.v.c();
                return Boolean.TRUE;
            case 4:
                DelegatableNodeKt.d(this.node);
                return Unit.INSTANCE;
            case 5:
                this.node.v.p();
                return Boolean.TRUE;
            case 6:
                // The IME action is read from the node's w at call time and wrapped in ImeAction
                // before it goes to the callback stored in the state's w field.
                OnValueChange onValueChange = this.node.s.w;
                int imeAction = this.node.w.e;
                onValueChange.invoke(new ImeAction(imeAction));
                return Boolean.TRUE;
            default:
                CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode = this.node;
                FocusRequester focusRequester = coreTextFieldSemanticsModifierNode.x;
                LegacyTextFieldState legacyTextFieldState = coreTextFieldSemanticsModifierNode.s;
                // When the state's b() is false, the node's focus requester is used. Otherwise the
                // keyboard controller is used, and nothing is called if it is null.
                if (!legacyTextFieldState.b()) {
                    FocusRequester.a(focusRequester);
                } else {
                    SoftwareKeyboardController keyboardController = legacyTextFieldState.c;
                    if (keyboardController != null) {
                        ((DelegatingSoftwareKeyboardController) keyboardController).b();
                    }
                }
                // The result is TRUE on every branch, including when no controller was present.
                return Boolean.TRUE;
        }
    }
}
