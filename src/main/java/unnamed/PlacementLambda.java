/*
 * Placement block for a bottom-navigation item with two placeables, both shifted vertically by the
 * same offset. The first is placed only when fraction is non-zero. The second is always placed at
 * its own x, and at its own y plus the offset.
 */
package unnamed;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.material.BottomNavigationKt;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementLambda implements Function1<Object, Unit> {
    public final float fraction;
    public final Placeable firstPlaceable;
    public final int firstX;
    public final int firstY;
    public final int offset;
    public final Placeable secondPlaceable;
    public final int secondX;
    public final int secondY;

    public PlacementLambda(float fraction, Placeable firstPlaceable, int firstX, int firstY, int offset, Placeable secondPlaceable, int secondX, int secondY) {
        this.fraction = fraction;
        this.firstPlaceable = firstPlaceable;
        this.firstX = firstX;
        this.firstY = firstY;
        this.offset = offset;
        this.secondPlaceable = secondPlaceable;
        this.secondX = secondX;
        this.secondY = secondY;
    }

    @Override
    public final Unit invoke(Object p1) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope)p1;
        TweenSpec tweenSpec = BottomNavigationKt.a;
        float fraction = this.fraction;
        int offset = this.offset;
        // This is an exact comparison with 0. Fraction 0 leaves the first placeable out, while any
        // other value, even 0.001, places it at its full coordinates. Fraction never scales the
        // coordinates.
        if (fraction != 0.0F) {
            Placeable.PlacementScope.h(scope, this.firstPlaceable, this.firstX, this.firstY + offset);
        }

        // For example, secondY 20 with offset -8 places the second placeable at y 12.
        Placeable.PlacementScope.h(scope, this.secondPlaceable, this.secondX, this.secondY + offset);
        return Unit.INSTANCE;
    }
}
