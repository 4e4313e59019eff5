/*
 * Places every Placeable in a list at offset (0, 0) when run with a PlacementScope, going through
 * the items in list order. The type byte picks which static PlacementScope method is used: h for
 * types 0 and 1, j for type 2 and e for any other type. An empty list places nothing.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementBlock implements Function1<Object, Unit> {
   public final ArrayList placeables;
   // Selects which placement call is used
   public final byte type;

   public PlacementBlock(ArrayList placeables, byte type) {
      this.type = type;
      this.placeables = placeables;
   }

   @Override
   public final Unit invoke(Object argument) {
      byte type = this.type;
      Unit unit = Unit.INSTANCE;
      ArrayList placeables = this.placeables;
      // The argument must be a PlacementScope; anything else throws a ClassCastException before
      // any item is placed.
      Placeable.PlacementScope scope = (Placeable.PlacementScope)argument;
      int size;
      int index;
      switch (type) {
         case 0:
            // The size is read once before the loop, so the list must not shrink while items are
            // being placed, or get throws.
            size = placeables.size();

            for(index = 0; index < size; ++index) {
               Placeable.PlacementScope.h(scope, (Placeable)placeables.get(index), 0, 0);
            }
            break;
         case 1:
            size = placeables.size();

            for(index = 0; index < size; ++index) {
               Placeable.PlacementScope.h(scope, (Placeable)placeables.get(index), 0, 0);
            }
            break;
         case 2:
            size = placeables.size();

            for(index = 0; index < size; ++index) {
               Placeable.PlacementScope.j(scope, (Placeable)placeables.get(index), 0, 0);
            }
            break;
         default:
            size = placeables.size();

            for(index = 0; index < size; ++index) {
               Placeable.PlacementScope.e(scope, (Placeable)placeables.get(index), 0, 0);
            }
      }

      return unit;
   }
}
