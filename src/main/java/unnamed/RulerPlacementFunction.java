/*
 * Function2 that takes a placement scope and a float and returns the position RulerKt.a computes
 * from the captured vertical rulers. It passes false for kind 0 and true for any other kind. The
 * float argument is unboxed, so null throws NullPointerException.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.RulerKt;
import androidx.compose.ui.layout.VerticalRuler;

import kotlin.jvm.functions.Function2;

public final class RulerPlacementFunction implements Function2 {
    public final byte kind;
    public final VerticalRuler[] rulers;

    public RulerPlacementFunction(VerticalRuler[] verticalRulerArr, byte kind) {
        this.kind = kind;
        this.rulers = verticalRulerArr;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scopeArg, Object valueArg) {
        float horizontalPosition;
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) scopeArg;
        float value = (Float) valueArg;
        switch (this.kind) {
            case 0:
                horizontalPosition = RulerKt.a(placementScope, false, this.rulers, value);
                break;
            default:
                horizontalPosition = RulerKt.a(placementScope, true, this.rulers, value);
                break;
        }
        return Float.valueOf(horizontalPosition);
    }
}
