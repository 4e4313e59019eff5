/*
 * Reads a toggle value from FillableData and, if there is one, passes On or Off together with the
 * receiver to SemanticsPropertiesKt.j. Both modes run the same steps.
 */
package unnamed;

import androidx.compose.ui.autofill.AndroidFillableData;
import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.state.ToggleableState;

import kotlin.jvm.functions.Function1;

public final class ToggleAutofillLambda implements Function1 {
   public final byte mode;
   public final SemanticsPropertyReceiver receiver;

   public ToggleAutofillLambda(SemanticsPropertyReceiver receiver, byte mode) {
      this.mode = mode;
      this.receiver = receiver;
   }

   @Override
   public final Object invoke(Object obj) {
      byte b = this.mode;
      boolean z = false;
      Boolean toggleValue = null;
      SemanticsPropertyReceiver receiver = this.receiver;
      // The cast throws ClassCastException for any FillableData that is not an
      // AndroidFillableData.
      FillableData data = (FillableData) obj;
      switch (b) {
         case 0:
            AndroidFillableData androidData = (AndroidFillableData) data;
            // toggleValue stays null unless a reports isToggle, and getToggleValue can itself give
            // null; in either case nothing is passed on.
            if (androidData.a.isToggle()) {
               toggleValue = androidData.a.getToggleValue();
            }
            if (toggleValue != null) {
               SemanticsPropertiesKt.j(receiver, toggleValue.booleanValue() ? ToggleableState.On : ToggleableState.Off);
               // The result is true only when a value was applied, and it is returned boxed as a
               // Boolean. For example, a toggle with value false passes Off and returns true,
               // while a non-toggle returns false.
               z = true;
            }
            return z;
         // Any mode other than 0 repeats case 0 exactly.
         default:
            AndroidFillableData androidData2 = (AndroidFillableData) data;
            if (androidData2.a.isToggle()) {
               toggleValue = androidData2.a.getToggleValue();
            }
            if (toggleValue != null) {
               SemanticsPropertiesKt.j(receiver, toggleValue.booleanValue() ? ToggleableState.On : ToggleableState.Off);
               z = true;
            }
            return z;
      }
   }
}
