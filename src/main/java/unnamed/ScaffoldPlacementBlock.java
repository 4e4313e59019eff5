/*
 * Walks five lists of Placeables in a fixed order (top, body, middle, bottom, then the floating
 * button group) and passes each item with an x and a y to Placeable.PlacementScope.e in the scope
 * it receives. Every coordinate comes from values given to the constructor, so this block only
 * maps groups to positions. All groups use x 0 except the button group, whose x comes from
 * fabPlacement.a.
 */
package unnamed;

import androidx.compose.material.FabPlacement;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScaffoldPlacementBlock implements Function1<Object, Unit> {
    public final ArrayList bodyPlaceables;
    public final int bottomBarHeight;
    public final ArrayList bottomPlaceables;
    public final int bottomY;
    public final FabPlacement fabPlacement;
    public final ArrayList fabPlaceables;
    public final Integer fabOffset;
    public final ArrayList middlePlaceables;
    public final ArrayList topPlaceables;
    public final int topOffset;
    public final Integer fabOffsetY;

    public ScaffoldPlacementBlock(ArrayList topPlaceables, ArrayList bodyPlaceables, ArrayList middlePlaceables, ArrayList bottomPlaceables, ArrayList fabPlaceables, int topOffset, int bottomY, int bottomBarHeight, Integer fabOffset, FabPlacement fabPlacement, Integer fabOffsetY) {
        this.topPlaceables = topPlaceables;
        this.bodyPlaceables = bodyPlaceables;
        this.middlePlaceables = middlePlaceables;
        this.bottomPlaceables = bottomPlaceables;
        this.fabPlaceables = fabPlaceables;
        this.topOffset = topOffset;
        this.bottomY = bottomY;
        this.bottomBarHeight = bottomBarHeight;
        this.fabOffset = fabOffset;
        this.fabPlacement = fabPlacement;
        this.fabOffsetY = fabOffsetY;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        StaticProvidableCompositionLocal staticProvidableCompositionLocal = ScaffoldKt.a;
        ArrayList arrayList = this.topPlaceables;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            // Top placeables all share y = topOffset.
            Placeable.PlacementScope.e(placementScope, (Placeable) arrayList.get(i), 0, this.topOffset);
        }
        ArrayList arrayList2 = this.bodyPlaceables;
        int size2 = arrayList2.size();
        for (int i2 = 0; i2 < size2; i2++) {
            // Body placeables get 0 and 0 whatever the bar sizes are.
            Placeable.PlacementScope.e(placementScope, (Placeable) arrayList2.get(i2), 0, 0);
        }
        ArrayList arrayList3 = this.middlePlaceables;
        int size3 = arrayList3.size();
        for (int i3 = 0; i3 < size3; i3++) {
            // Middle placeables sit bottomBarHeight above bottomY. For bottomY 1800 and
            // bottomBarHeight 150, their y is 1650.
            Placeable.PlacementScope.e(placementScope, (Placeable) arrayList3.get(i3), 0, this.bottomY - this.bottomBarHeight);
        }
        ArrayList arrayList4 = this.bottomPlaceables;
        int size4 = arrayList4.size();
        for (int i4 = 0; i4 < size4; i4++) {
            Integer fabOffset = this.fabOffset;
            // A null fabOffset counts as 0, which puts the item at y = bottomY. With fabOffset 200
            // and bottomY 1800, y is 1600.
            Placeable.PlacementScope.e(placementScope, (Placeable) arrayList4.get(i4), 0, this.bottomY - (fabOffset != null ? fabOffset.intValue() : 0));
        }
        ArrayList arrayList5 = this.fabPlaceables;
        int size5 = arrayList5.size();
        for (int i5 = 0; i5 < size5; i5++) {
            FabPlacement fabPlacement = this.fabPlacement;
            // A null fabPlacement gives x 0 and a null fabOffsetY gives y = bottomY, so the button
            // group still gets a position when no placement was given.
            int x = fabPlacement != null ? fabPlacement.a : 0;
            Integer fabOffsetY = this.fabOffsetY;
            Placeable.PlacementScope.e(placementScope, (Placeable) arrayList5.get(i5), x, this.bottomY - (fabOffsetY != null ? fabOffsetY.intValue() : 0));
        }
        return Unit.INSTANCE;
    }
}
