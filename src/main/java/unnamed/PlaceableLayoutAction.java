package unnamed;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One class stands in for several placement lambdas. The kind value picks the branch, and any
 * value outside 0 to 15 falls to the default branch.
 */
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
        // The argument is cast without a check, so anything other than a PlacementScope throws
        // ClassCastException.
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        switch (this.kind) {
            case 0:
                Placeable.PlacementScope.e(placementScope, placeable, 0, 0);
                return Unit.INSTANCE;
            case 1:
                placementScope.getClass();
                int halfWidth = placeable.a / 2;
                int halfHeight = placeable.b / 2;
                // Example: if placeable.a is 200 and placeable.b is 80, the halves are 100 and 40,
                // giving (-60, 60). Equal halves give (0, 0). Integer division drops odd
                // remainders before subtracting.
                Placeable.PlacementScope.e(placementScope, placeable, -(halfWidth - halfHeight), -(halfHeight - halfWidth));
                return Unit.INSTANCE;
            case 2:
                placementScope.getClass();
                Placeable.PlacementScope.e(placementScope, placeable, 0, 0);
                return Unit.INSTANCE;
            case 3:
                Placeable.PlacementScope.e(placementScope, placeable, 0, 0);
                return Unit.INSTANCE;
            case 4:
                placementScope.getClass();
                Placeable.PlacementScope.h(placementScope, placeable, 0, 0);
                return Unit.INSTANCE;
            case 5:
                Placeable.PlacementScope.h(placementScope, placeable, 0, 0);
                return Unit.INSTANCE;
            case 6:
                Placeable.PlacementScope.h(placementScope, placeable, 0, 0);
                return Unit.INSTANCE;
            case 7:
                Placeable.PlacementScope.h(placementScope, placeable, 0, 0);
                return Unit.INSTANCE;
            case 8:
                // Outside LTR, the x offset is taken from the opposite edge
                if (placementScope.b() == LayoutDirection.Ltr || placementScope.c() == 0) {
                    // A zero c() also takes this branch outside LTR, so the offset stays 0 there.
                    placementScope.d(placeable);
                    placeable.i0(IntOffset.c(0L, placeable.e), 0.0f, null);
                } else {
                    // The cast to long comes before the shift, so a negative difference keeps its
                    // sign in the upper 32 bits. Example: c() 300 and placeable.a 120 give 180 <<
                    // 32.
                    long offset = ((long) (placementScope.c() - placeable.a)) << 32;
                    placementScope.d(placeable);
                    placeable.i0(IntOffset.c(offset, placeable.e), 0.0f, null);
                }
                return Unit.INSTANCE;
            case 9:
                Placeable.PlacementScope.e(placementScope, placeable, 0, 0);
                return Unit.INSTANCE;
            case 10:
                Placeable.PlacementScope.h(placementScope, placeable, 0, 0);
                return Unit.INSTANCE;
            case 11:
                Placeable.PlacementScope.j(placementScope, placeable, 0, 0);
                return Unit.INSTANCE;
            case 12:
                Placeable.PlacementScope.h(placementScope, placeable, 0, 0);
                return Unit.INSTANCE;
            case 13:
                Placeable.PlacementScope.e(placementScope, placeable, 0, 0);
                return Unit.INSTANCE;
            case 14:
                Placeable.PlacementScope.h(placementScope, placeable, 0, 0);
                return Unit.INSTANCE;
            case 15:
                Placeable.PlacementScope.e(placementScope, placeable, 0, 0);
                return Unit.INSTANCE;
            default:
                Placeable.PlacementScope.h(placementScope, placeable, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
