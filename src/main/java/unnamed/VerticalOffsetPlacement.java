/*
 * A placement block that positions one Placeable at x 0 and at a vertical offset fixed at
 * construction, with the kind byte choosing the direction.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.material.BottomNavigationKt;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VerticalOffsetPlacement implements Function1<Object, Unit> {
    public final Placeable placeable;
    public final byte kind;
    public final int offset;

    public VerticalOffsetPlacement(Placeable placeable2, int i, byte b) {
        this.kind = b;
        this.placeable = placeable2;
        this.offset = i;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        // Kind 0 moves down by offset and, through placeRelative, mirrors horizontally in
        // right-to-left layouts. Every other kind moves up by offset with no mirroring, so an
        // offset of 8 gives y 8 or y -8.
        switch (this.kind) {
            case 0:
                placementScope.placeRelative(this.placeable, 0, this.offset, 0.0f);
                return unit;
            default:
                placementScope.place(this.placeable, 0, -this.offset, 0.0f);
                return unit;
        }
    }
}
