/*
 * Function0 over a selection modifier node. Kinds 0 and 2 return the node's field r. Kind 1 and
 * any other kind invoke the node's s function and cast the result to LayoutCoordinates, so a
 * non-null value of another type throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.SelectionModifierNode;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function0;

public final class SelectionNodeProvider implements Function0 {
    public final byte kind;
    public final SelectionModifierNode node;

    public SelectionNodeProvider(SelectionModifierNode selectionModifierNode, byte kind) {
        this.kind = kind;
        this.node = selectionModifierNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.node.r;
            case 1:
                return (LayoutCoordinates) this.node.s.invoke();
            case 2:
                return this.node.r;
            default:
                return (LayoutCoordinates) this.node.s.invoke();
        }
    }
}
