/*
 * Dispatches an intent check to one of three static methods on the target's class, chosen by type.
 * Type 0 uses a, type 1 uses b, and any other value uses c. Each method is given the stored target
 * and the intent, and its boolean is returned as is.
 */
package unnamed;

import android.content.Intent;

import io.appmetrica.analytics.impl.X1;
import io.appmetrica.analytics.impl.Z1;

public final class IntentCheckFilter implements X1 {
   public final Z1 target;
   // Selects which check is applied to the intent
   public final byte type;

   public IntentCheckFilter(Z1 target, byte type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final boolean a(Intent intent) {
      byte type = this.type;
      Z1 target = this.target;
      switch (type) {
         case 0:
            return Z1.a(target, intent);
         case 1:
            return Z1.b(target, intent);
         default:
            return Z1.c(target, intent);
      }
   }
}
