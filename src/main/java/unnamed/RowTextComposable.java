/*
 * Composable row content that shows the captured text in a Text call, or skips when Compose
 * reports that nothing changed. All three id branches run the same steps, so the id does not
 * change what is shown.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RowTextComposable implements Function3 {
   // selects which lambda body runs
   public final byte classId;
   public final String text;

   public RowTextComposable(String text, byte classId) {
      this.classId = classId;
      this.text = text;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      byte classId = this.classId;
      String text = this.text;
      int changedBit = 0;
      Unit result = Unit.INSTANCE;
      switch (classId) {
         case 0: {
            RowScope scope = (RowScope)scopeArg;
            Composer composer = (Composer)(Composer)composerArg;
            int changed = (Integer)changedArg;
            boolean shouldRun;
            // shouldRun is false only when bit 16 is set and bit 1 is clear: changed = 16 gives 16
            // & 17 = 16, so composition may skip, while changed = 17 or 0 gives 17 or 0, so it
            // runs.
            if ((changed & 17) != 16) {
               shouldRun = true;
            } else {
               shouldRun = false;
            }

            // Bit 1 of changed is passed on as the second argument of shouldExecute.
            if ((changed & 1) != 0) {
               changedBit = 1;
            }

            // Per call, either the text call runs or composer.skipToGroupEnd() runs, never both.
            if (composer.shouldExecute(shouldRun, changedBit)) {
               // Only the text and the composer are given; the other parameters are null, 0 or
               // false.
               ComposeCalls.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return result;
         }
         case 1: {
            RowScope scope = (RowScope)scopeArg;
            Composer composer = (Composer)(Composer)composerArg;
            int changed = (Integer)changedArg;
            boolean shouldRun;
            // Same check as id 0: changed = 16 may skip, and any mask with bit 1 set runs.
            if ((changed & 17) != 16) {
               shouldRun = true;
            } else {
               shouldRun = false;
            }

            if ((changed & 1) != 0) {
               changedBit = 1;
            }

            if (composer.shouldExecute(shouldRun, changedBit)) {
               ComposeCalls.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return result;
         }
         default: {
            RowScope scope = (RowScope)scopeArg;
            Composer composer = (Composer)(Composer)composerArg;
            int changed = (Integer)changedArg;
            boolean shouldRun;
            // Same check again; this branch takes every id other than 0 and 1.
            if ((changed & 17) != 16) {
               shouldRun = true;
            } else {
               shouldRun = false;
            }

            if ((changed & 1) != 0) {
               changedBit = 1;
            }

            if (composer.shouldExecute(shouldRun, changedBit)) {
               ComposeCalls.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return result;
         }
      }
   }
}
