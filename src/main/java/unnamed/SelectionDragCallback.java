/*
 * Six-argument callback that turns a selection-handle drag into a selection update on a
 * SelectionManager. Both the drag-start and current drag offsets go through the same manager
 * conversion with the container's coordinates. The manager is then given the handle flag, and the
 * result of its t call is returned unchanged. The arguments arrive untyped and are cast
 * positionally, so a wrong order throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function6;

public final class SelectionDragCallback implements Function6 {
    public final SelectionManager selectionManager;

    public SelectionDragCallback(SelectionManager selectionManager) {
        this.selectionManager = selectionManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        boolean isStartHandle = ((Boolean) obj).booleanValue();
        LayoutCoordinates containerLayoutCoordinates = (LayoutCoordinates) obj2;
        Offset adjustedDragStart = (Offset) obj3;
        Offset adjustedDrag = (Offset) obj4;
        boolean previousIsStartHandle = ((Boolean) obj5).booleanValue();
        SelectionAdjustment adjustment = (SelectionAdjustment) obj6;
        long dragStart = adjustedDragStart.a;
        SelectionManager selectionManager = this.selectionManager;
        // Both positions are converted against the same container coordinates, so start and end
        // refer to one coordinate space.
        long startPosition = selectionManager.a(containerLayoutCoordinates, dragStart);
        long endPosition = selectionManager.a(containerLayoutCoordinates, adjustedDrag.a);
        // The handle flag is passed to the manager before the update call, so t runs with it
        // already set.
        selectionManager.o(isStartHandle);
        return selectionManager.t(startPosition, endPosition, previousIsStartHandle, adjustment);
    }
}
