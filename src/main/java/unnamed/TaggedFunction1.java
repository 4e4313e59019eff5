/*
 * Adapts a Function0 into a one-argument function, using a byte tag to choose how the argument and
 * the supplier's result are handled. Tags 1 and 3 null-check the argument and return the
 * supplier's value, while tag 2 and unknown tags cast the argument to Density and return the value
 * as an Offset. Tag 0 calls the supplier only for its effect and returns Unit, and tag 4 rounds
 * the supplier's number into an IntOffset.
 */
package unnamed;

import androidx.compose.material.SwitchKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;
import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class TaggedFunction1 implements Function1 {
   public final byte internal_switching_field;
   public final Function0 function0;

   public TaggedFunction1(Function0 function0, byte b) {
      this.internal_switching_field = b;
      this.function0 = function0;
   }

   @Override
   public final Object invoke(Object object) {
      byte tag = this.internal_switching_field;
      Function0 stable = this.function0;
      Object object2 = object;
      switch(tag) {
         case 1 -> {
            SQLiteConnection connection = (SQLiteConnection)object2;
            // getClass() only forces a NullPointerException on a null argument, and the argument
            // is not used otherwise.
            connection.getClass();
            return stable.invoke();
         }
         case 0 -> {
            Offset offset = (Offset)object2;
            stable.invoke();
            return Unit.INSTANCE;
         }
         case 2 -> {
            Density density = (Density)object2;
            return (Offset)stable.invoke();
         }
         case 3 -> {
            object2.getClass();
            return stable.invoke();
         }
         case 4 -> {
            Density density = (Density)object2;
            float switchDimension = SwitchKt.a;
            // packs the rounded value as x, with y = 0
            long packed = (long)MathKt.roundToInt(((Number)stable.invoke()).floatValue()) << 32;
            return new IntOffset(packed);
         }
         default -> {
            Density density = (Density)object2;
            return (Offset)stable.invoke();
         }
      }
   }
}
