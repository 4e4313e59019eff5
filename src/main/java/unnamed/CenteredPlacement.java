/*
 * Supplies a Compose placement callback that, given a Placeable.PlacementScope, passes one stored
 * Placeable and two offsets to PlacementScope.e. With kind 1 the offsets are computed from the
 * stored horizontal and vertical values together with placeable.a and placeable.b. Kind 0 and
 * every other kind pass the stored values unchanged. The three-argument constructor always sets
 * kind 1 and takes horizontal first. The four-argument constructor takes the kind as given.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class CenteredPlacement implements Function1<Object, Unit> {
    public final byte kind;
    public final Placeable placeable;
    public final int horizontal;
    public final int vertical;

    public CenteredPlacement(int i, Placeable placeable, int i2) {
        this.kind = (byte) 1;
        this.placeable = placeable;
        this.horizontal = i;
        this.vertical = i2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        switch (this.kind) {
            // Kind 0 and the default branch make the same call, using the stored values directly
            // as offsets.
            case 0:
                Placeable.PlacementScope.e((Placeable.PlacementScope) obj, this.placeable, this.horizontal, this.vertical);
                return Unit.INSTANCE;
            // Example: with horizontal 100 and placeable.a 41, x is MathKt.roundToInt(29.5). If placeable.a
            // exceeds horizontal, the offset goes negative.
            case 1:
                // Centers the placeable inside the given width and height
                Placeable.PlacementScope.e((Placeable.PlacementScope) obj, this.placeable, MathKt.roundToInt((this.horizontal - this.placeable.a) / 2.0f), MathKt.roundToInt((this.vertical - this.placeable.b) / 2.0f));
                return Unit.INSTANCE;
            default:
                Placeable.PlacementScope.e((Placeable.PlacementScope) obj, this.placeable, this.horizontal, this.vertical);
                return Unit.INSTANCE;
        }
    }

    public CenteredPlacement(Placeable placeable, int i, int i2, byte b) {
        this.kind = b;
        this.placeable = placeable;
        this.horizontal = i;
        this.vertical = i2;
    }
}
