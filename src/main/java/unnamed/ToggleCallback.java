/*
 * Calls the stored callback with the inverse of the captured checked value, so a captured true
 * passes false and a captured false passes true. Both branches of the type switch make the same
 * call and return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleCallback implements Function0<Unit> {
   public final Function1 onToggle;
   public final boolean checked;
   // Selects which callback variant runs
   public final byte type;

   public ToggleCallback(Function1 onToggle, boolean checked, byte type) {
      this.type = type;
      this.onToggle = onToggle;
      this.checked = checked;
   }

   @Override
   public final Unit invoke() {
      byte type = this.type;
      Unit unit = Unit.INSTANCE;
      boolean checked = this.checked;
      Function1 onToggle = this.onToggle;
      switch (type) {
         case 0:
            onToggle.invoke(checked ^ true);
            break;
         default:
            onToggle.invoke(checked ^ true);
      }

      return unit;
   }
}
