/*
 * Supplies a fixed value on each get call: type 0 returns the shared Collections.EMPTY_SET, and
 * every other type returns null.
 */
package unnamed;

import com.google.firebase.inject.Provider;

import java.util.Collections;

public final class EmptySetProvider implements Provider {
   // Selects which value is provided
   public final byte type;

   public EmptySetProvider(byte type) {
      this.type = type;
   }

   @Override
   public final Object get() {
      switch (this.type) {
         case 0:
            return Collections.EMPTY_SET;
         case 1:
            return null;
         default:
            return null;
      }
   }
}
