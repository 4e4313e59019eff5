/*
 * Kotlin no-argument provider bound to a Compose ScrollableNode. id 0 returns the node's n field.
 * Any other id works out a Rect from the node's k0 focus target and returns null when none of the
 * checks below yields one.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollableNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusOwnerImpl;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.focus.FocusTargetModifierNode;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.DelegatableNodeKt;

import kotlin.jvm.functions.Function0;

public final class ScrollableFocusRectProvider implements Function0 {
    public final byte $id;
    public final ScrollableNode node;

    public ScrollableFocusRectProvider(ScrollableNode scrollableNode, byte b) {
        this.$id = b;
        this.node = scrollableNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b2 = this.$id;
        ScrollableNode scrollableNode = this.node;
        switch (b2) {
            case 0:
                return scrollableNode.n;
            default:
                FocusTargetModifierNode focusTargetModifierNode = scrollableNode.k0;
                Rect rect = null;
                // The rect stays null unless the a.n flag on the focus target's Modifier.Node is
                // set.
                if (((Modifier.Node) focusTargetModifierNode).a.n) {
                    FocusTargetNode focusTargetNode = (FocusTargetNode) focusTargetModifierNode;
                    FocusStateImpl focusState = focusTargetNode.d1();
                    // Two checks on the FocusStateImpl from d1(). When a() holds, b() decides the
                    // source of the rect: either the target itself through b1(null), or the focus
                    // owner's node from g() with DelegatableNodeKt.f of the target as its
                    // argument.
                    if (focusState.a()) {
                        if (focusState.b()) {
                            rect = focusTargetNode.b1(null);
                        } else {
                            FocusTargetNode focusedNode = ((FocusOwnerImpl) DelegatableNodeKt.h(focusTargetModifierNode).getFocusOwner()).g();
                            // A null node from the focus owner leaves the result null.
                            if (focusedNode != null) {
                                rect = focusedNode.b1(DelegatableNodeKt.f(focusTargetModifierNode));
                            }
                        }
                    }
                }
                return rect;
        }
    }
}
