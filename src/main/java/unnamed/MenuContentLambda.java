package unnamed;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material.MenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two ways to call MenuKt.a with the same captured state. Kind 0 checks the incoming flags first,
 * while kind 1 always calls.
 */
public final class MenuContentLambda implements Function2 {
   public final byte kind;
   public final MutableTransitionState transitionState;
   public final MutableState expandedState;
   public final ScrollState scrollState;
   public final Modifier modifier;
   public final ComposableLambdaImpl content;

   public MenuContentLambda(MutableTransitionState transitionState, MutableState expandedState, ScrollState scrollState, Modifier modifier, ComposableLambdaImpl content) {
      this.kind = 0;
      this.transitionState = transitionState;
      this.expandedState = expandedState;
      this.scrollState = scrollState;
      this.modifier = modifier;
      this.content = content;
   }

   /**
    * The extra int only selects this overload and sets kind 1; its value is not stored.
    */
   public MenuContentLambda(MutableTransitionState transitionState, MutableState expandedState, ScrollState scrollState, Modifier modifier, ComposableLambdaImpl content, int marker) {
      this.kind = 1;
      this.transitionState = transitionState;
      this.expandedState = expandedState;
      this.scrollState = scrollState;
      this.modifier = modifier;
      this.content = content;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0: {
            int changed = (Integer)second;
            GapComposer composer = (GapComposer)first;
            // changed = 2 skips to Q; other low-bit values call MenuKt.a.
            if (composer.N(changed & 1, (changed & 3) != 2)) {
               // 48 is 0b110000, passed as the changed flags.
               MenuKt.a(this.transitionState, this.expandedState, this.scrollState, this.modifier, this.content, composer, 48);
            } else {
               composer.Q();
            }
            return unit;
         }
         default: {
            Composer composer = (Composer)first;
            // 49 is 48 with bit 0 added (0b110001); the second invoke argument is ignored here.
            int changed = RecomposeScopeImplKt.a(49);
            MenuKt.a(this.transitionState, this.expandedState, this.scrollState, this.modifier, this.content, composer, changed);
            return unit;
         }
      }
   }
}
