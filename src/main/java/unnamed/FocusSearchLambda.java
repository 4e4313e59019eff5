/*
 * A Function1 with two unrelated uses, fixed by the constructor that built it. Kind 0 places a
 * column's children. Each child's x comes from b.a of the measure policy, given the child's a, the
 * cross-axis size and the layout direction, and its y comes from precomputed row positions. Kind 1
 * is a focus-search step run with a beyond-bounds scope, and it returns TRUE, the search result,
 * or null. The four object slots and index change meaning with kind.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.focus.FocusOwnerImpl;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.focus.TwoDimensionalFocusSearchKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.BeyondBoundsLayout;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FocusSearchLambda implements Function1 {
    public final byte kind;
    public final Object firstObj;
    public final Object secondObj;
    public final Object thirdObj;
    /**
     * Holds the cross-axis size for kind 0 and the focus direction for kind 1.
     */
    public final int index;
    public final Object fourthObj;

    public FocusSearchLambda(Placeable[] children, ColumnMeasurePolicy measurePolicy, int crossAxisSize, MeasureScope measureScope, int[] rowPositions) {
        this.kind = 0;
        this.firstObj = (Object)children;
        this.secondObj = (Object)measurePolicy;
        this.index = crossAxisSize;
        this.thirdObj = (Object)measureScope;
        this.fourthObj = (Object)rowPositions;
    }

    public FocusSearchLambda(FocusTargetNode node, FocusTargetNode destinationNode, Rect rect, int direction, DialogEntryCallback onFound) {
        this.kind = 1;
        this.firstObj = (Object)node;
        this.secondObj = (Object)destinationNode;
        this.thirdObj = (Object)rect;
        this.index = direction;
        this.fourthObj = (Object)onFound;
    }

    @Override
    public final Object invoke(Object argument) {
        byte kind = this.kind;
        Object fourth = this.fourthObj;
        int index = this.index;
        Object third = this.thirdObj;
        Object second = this.secondObj;
        Object first = this.firstObj;
        Object result;
        switch(kind) {
            case 0:
                Placeable[] children = (Placeable[])first;
                ColumnMeasurePolicy measurePolicy = (ColumnMeasurePolicy)second;
                MeasureScope measureScope = (MeasureScope)third;
                int[] rowPositions = (int[])fourth;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope)argument;

                int childIndex = 0;
                // childIndex moves through rowPositions in step with children. rowPositions needs
                // at least one entry per child, or an ArrayIndexOutOfBoundsException is thrown.
                for(Placeable child : children) {
                    child.getClass();
                    child.b();
                    LayoutDirection layoutDirection = measureScope.getLayoutDirection();
                    int x = measurePolicy.b.a(child.a, index, layoutDirection);
                    int y = rowPositions[childIndex];
                    // For example, with rowPositions {0, 48, 96}, the third child is placed at y
                    // 96 and at the x computed above.
                    Placeable.PlacementScope.e(placementScope, child, x, y);
                    ++childIndex;
                }

                result = Unit.INSTANCE;
                break;
            default:
                FocusTargetNode node = (FocusTargetNode)first;
                FocusTargetNode destinationNode = (FocusTargetNode)second;
                Rect rect = (Rect)third;
                DialogEntryCallback onFound = (DialogEntryCallback)fourth;
                BeyondBoundsLayout.BeyondBoundsScope beyondBoundsScope = (BeyondBoundsLayout.BeyondBoundsScope)argument;
                // If node is not the same object that g returns on the focus owner reached from
                // destinationNode through h, the result is TRUE and j is never called.
                if(node != ((FocusOwnerImpl)DelegatableNodeKt.h(destinationNode).getFocusOwner()).g()) {
                    result = Boolean.TRUE;
                } else {
                    boolean found = TwoDimensionalFocusSearchKt.j(index, onFound, destinationNode, rect);
                    result = found;
                    // A failed search becomes null only when the scope's a returns true. Otherwise
                    // the result stays FALSE.
                    if(!found && beyondBoundsScope.a()) {
                        result = null;
                    }
                }
        }

        // Kind 0 returns Unit, and kind 1 returns TRUE, FALSE or null.
        return result;
    }
}
