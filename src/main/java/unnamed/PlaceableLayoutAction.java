/*
 * A placement block for a single measured child. Given the PlacementScope passed in, it places the
 * captured Placeable at offset 0 with zIndex 0, except kind 1, which shifts it by the difference
 * of its half sizes. The other kinds differ only in using place, which ignores layout direction,
 * or placeRelative, and kind 11 also gives the child a graphics layer.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceableLayoutAction implements Function1<Object, Unit> {
    public final byte kind;
    public final Placeable placeable;

    public PlaceableLayoutAction(Placeable placeable, byte b) {
        this.kind = b;
        this.placeable = placeable;
    }

    @Override
    public final Unit invoke(Object obj) {
        Placeable placeable = this.placeable;
        // The argument must be a PlacementScope; the cast throws for anything else.
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        switch (this.kind) {
            case 0:
                placementScope.place(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            case 1:
                // The getClass() calls in some kinds only force a NullPointerException for a null
                // scope before placing.
                placementScope.getClass();
                // Integer division drops an odd pixel. For example, width 201 and height 100 give
                // halves 100 and 50.
                int halfWidth = placeable.getWidth() / 2;
                int halfHeight = placeable.getHeight() / 2;
                // The child's center moves from (halfWidth, halfHeight) to (halfHeight,
                // halfWidth). For example, halves 100 and 50 give x = -50 and y = 50. place is
                // absolute, so this shift is not mirrored in right-to-left layouts.
                placementScope.place(placeable, -(halfWidth - halfHeight), -(halfHeight - halfWidth), 0.0f);
                return Unit.INSTANCE;
            case 2:
                placementScope.getClass();
                placementScope.place(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            case 3:
                placementScope.place(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            case 4:
                placementScope.getClass();
                // In right-to-left layouts, x 0 puts the child against the parent's right edge
                // instead of its left.
                placementScope.placeRelative(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            case 5:
                placementScope.placeRelative(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            case 6:
                placementScope.placeRelative(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            case 7:
                placementScope.placeRelative(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            case 8:
                // placeRelative takes the x offset from the opposite edge outside LTR
                placementScope.placeRelative(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            case 9:
                placementScope.place(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            case 10:
                placementScope.placeRelative(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            case 11:
                // Kind 11 also places the child on its own graphics layer; the layer block sets
                // nothing, so the layer keeps its default properties.
                placementScope.placeRelativeWithLayer(placeable, 0, 0, 0.0f, layer -> Unit.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                placementScope.placeRelative(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            case 13:
                placementScope.place(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            case 14:
                placementScope.placeRelative(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            case 15:
                placementScope.place(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            default:
                // Any kind outside 0 to 15, negative byte values included, lands here.
                placementScope.placeRelative(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
        }
    }
}
