/*
 * Placement block for a Compose row layout: it places each measured child at its precomputed x
 * position and a vertically aligned y. The loop index pairs placeables[i] with xPositions[i]. The
 * vertical alignment comes from the row's measure policy and is applied within rowHeight. Unit is
 * returned once every child has been placed.
 */
package unnamed;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RowPlacementBlock implements Function1<Object, Unit> {
    public final Placeable[] placeables;
    public final RowMeasurePolicy measurePolicy;
    public final int rowHeight;
    /**
     * This array must have at least as many entries as placeables, or the loop throws
     * ArrayIndexOutOfBoundsException.
     */
    public final int[] xPositions;

    public RowPlacementBlock(Placeable[] placeableArr, RowMeasurePolicy rowMeasurePolicy, int i, int[] iArr) {
        this.placeables = placeableArr;
        this.measurePolicy = rowMeasurePolicy;
        this.rowHeight = i;
        this.xPositions = iArr;
    }

    @Override
    public final Unit invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        Placeable[] placeableArr = this.placeables;
        int[] iArr = this.xPositions;
        int i = 0;
        for (Placeable placeable : placeableArr) {
            placeable.getClass();
            placeable.b();
            Alignment.Vertical vertical = this.measurePolicy.b;
            // The policy's vertical alignment must be a BiasAlignment.Vertical. A bias of -1 maps
            // to the top of the free space, 0 to its centre and 1 to its bottom.
            int y = ((BiasAlignment.Vertical) vertical).align(placeable.b, this.rowHeight);
            // x comes straight from the precomputed positions; no alignment or spacing is added
            // here.
            Placeable.PlacementScope.e(placementScope, placeable, iArr[i], y);
            i++;
        }
        return Unit.INSTANCE;
    }
}
