/*
 * Builds the composable content of a popup. Mode 0 is the outer lambda and creates a mode 1
 * instance that carries the same layout and state. Mode 1 reads the current content lambda from
 * state on each run and places it under a modifier chain for semantics, size tracking and
 * visibility.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Mode 0 provides Boolean.TRUE as LocalIsInPopupLayout and runs a mode 1 instance inside
 * it. Mode 1 (the default branch) builds the popup content node.
 */
public final class PopupContentLambda implements Function2 {
   public final byte mode;
   public final PopupLayout layout;
   /**
    * Holds the popup's content lambda; this class only reads it and never writes it.
    */
   public final MutableState state;

   public PopupContentLambda(PopupLayout layout, MutableState state, byte mode) {
      this.mode = mode;
      this.layout = layout;
      this.state = state;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      byte b = this.mode;
      Unit unit = Unit.INSTANCE;
      MutableState state = this.state;
      PopupLayout layout = this.layout;
      boolean z = false;
      Composer composer = (Composer) p1;
      int intValue = (Integer) p2;
      switch (b) {
         case 0:
            // The body skips only when the low two changed bits equal 2, meaning bit 0 is clear
            // (no forced run) and bit 1 is set (no change). For example, intValue 2 skips unless
            // shouldExecute forces a run, while 3 or 0 runs.
            boolean z2 = (intValue & 3) != 2;
            int i2 = intValue & 1;
            Composer gapComposer = (Composer) composer;
            if (gapComposer.shouldExecute(z2, i2)) {
               // A new mode 1 instance is passed on each run, but rememberComposableLambda keeps
               // one lambda under this key and updates its body, so the inner content keeps its
               // identity.
               CompositionLocalKt.CompositionLocalProvider(AndroidPopup_androidKt.getLocalIsInPopupLayout().provides(Boolean.TRUE), (Function2) ComposableLambdaKt.rememberComposableLambda(1022273628, true, new PopupContentLambda(layout, state, (byte) 1), gapComposer, 54), gapComposer, 56);
            } else {
               gapComposer.skipToGroupEnd();
            }
            return unit;
         default:
            boolean z3 = (intValue & 3) != 2;
            int i3 = intValue & 1;
            Composer gapComposer2 = (Composer) composer;
            if (gapComposer2.shouldExecute(z3, i3)) {
               Object o3 = gapComposer2.rememberedValue();
               Object empty = Composer.Companion.getEmpty();
               // The semantics block takes no inputs, so it is made once on first composition and
               // reused after that.
               if (o3 == empty) {
                  o3 = new ViewBindingFactory((byte) 17);
                  gapComposer2.updateRememberedValue(o3);
               }
               Function1 function = (Function1) o3;
               Modifier modifier = SemanticsModifierKt.semantics(Modifier.Companion, false, function);
               boolean h = gapComposer2.changedInstance(layout);
               Object o4 = gapComposer2.rememberedValue();
               // The size callback is rebuilt when a different PopupLayout instance arrives, so it
               // always refers to the current layout.
               if (h || o4 == empty) {
                  o4 = new PopupLayoutLambda(layout, (byte) 0);
                  gapComposer2.updateRememberedValue(o4);
               }
               Modifier modifier2 = OnRemeasuredModifierKt.onSizeChanged(modifier, (Function1) o4);
               if (layout.getCanCalculatePosition()) {
                  z = true;
               }
               // Alpha is 0 while the layout cannot calculate its position and 1 once it can, so
               // the content is still composed and measured but stays invisible until then.
               Modifier modifier3 = AlphaKt.alpha(modifier2, z ? 1.0f : 0.0f);
               // Calling getValue during composition subscribes this scope to state, so replacing
               // the content lambda recomposes this branch.
               Function2 value = (Function2) state.getValue();
               // The content is laid out in the popup's simple stack.
               ComposeCalls.callHidden(AndroidPopup_androidKt.class, "SimpleStack", modifier3, value, gapComposer2, 0);
            } else {
               gapComposer2.skipToGroupEnd();
            }
            return unit;
      }
   }
}
