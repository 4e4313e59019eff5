/*
 * Runs a one-dimensional focus search as the per-step callback of beyond-bounds layout. It first
 * confirms that focus is still on the node that started the search, returns TRUE at once if it has
 * moved, and otherwise searches from sourceNode toward targetNode in the stored direction. A
 * failed search gives null while the scope reports more content, and FALSE when none remains.
 */
package unnamed;

import androidx.compose.ui.focus.FocusOwnerImpl;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.focus.OneDimensionalFocusSearchKt;
import androidx.compose.ui.layout.BeyondBoundsLayout;
import androidx.compose.ui.node.DelegatableNodeKt;

import kotlin.jvm.functions.Function1;

public final class FocusSearchPredicate implements Function1 {
    public final FocusTargetNode activeNode;
    public final byte direction;
    public final DialogEntryCallback focusSearchState;
    public final FocusTargetNode sourceNode;
    public final FocusTargetNode targetNode;

    public FocusSearchPredicate(FocusTargetNode activeNode, FocusTargetNode sourceNode, FocusTargetNode targetNode, int direction, DialogEntryCallback focusSearchState) {
        this.activeNode = activeNode;
        this.sourceNode = sourceNode;
        this.targetNode = targetNode;
        // The direction is kept as a byte, so values outside -128..127 would wrap.
        this.direction = (byte) direction;
        this.focusSearchState = focusSearchState;
    }

    @Override
    public final Object invoke(Object obj) {
        BeyondBoundsLayout.BeyondBoundsScope scope = (BeyondBoundsLayout.BeyondBoundsScope) obj;
        FocusTargetNode source = this.sourceNode;
        // The focused node is read through the owner of sourceNode and compared by identity with
        // activeNode.
        FocusTargetNode focusedNode = ((FocusOwnerImpl) DelegatableNodeKt.requireOwner(source).getFocusOwner()).g();
        if (this.activeNode != focusedNode) {
            return Boolean.TRUE;
        }
        Boolean found = Boolean.valueOf(OneDimensionalFocusSearchKt.f(source, this.targetNode, this.direction, this.focusSearchState));
        // A found result is returned as TRUE. A miss becomes null only when the scope says more
        // content exists, and is FALSE otherwise.
        if (!found.booleanValue() && scope.getHasMoreContent()) {
            return null;
        }
        return found;
    }
}
