/*
 * Wraps DropdownMenuContent as a composable two-argument function, with kind 0 or 1 chosen by
 * which constructor is used. Both kinds forward the stored transition state, expanded state,
 * scroll state, modifier and content. Kind 0 honors the changed flags it is given and may skip.
 * Kind 1 always calls through with flags it derives itself.
 */
package unnamed;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material.MenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MenuContentLambda implements Function2 {
   public final byte kind;
   public final MutableTransitionState transitionState;
   public final MutableState expandedState;
   public final ScrollState scrollState;
   public final Modifier modifier;
   public final ComposableLambda content;

   /**
    * The five-argument constructor sets kind 0.
    */
   public MenuContentLambda(MutableTransitionState transitionState, MutableState expandedState, ScrollState scrollState, Modifier modifier, ComposableLambda content) {
      this.kind = 0;
      this.transitionState = transitionState;
      this.expandedState = expandedState;
      this.scrollState = scrollState;
      this.modifier = modifier;
      this.content = content;
   }

   /**
    * The extra int selects kind 1; its value is not stored.
    */
   public MenuContentLambda(MutableTransitionState transitionState, MutableState expandedState, ScrollState scrollState, Modifier modifier, ComposableLambda content, int marker) {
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
            Composer composer = (Composer)first;
            // Kind 0 runs DropdownMenuContent only when the two low bits of changed are not binary
            // 10, for example 3 runs and 2 skips. In the skipping case it calls skipToGroupEnd
            // instead. The call itself passes the fixed flags 48.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               MenuKt.DropdownMenuContent(this.transitionState, this.expandedState, this.scrollState, this.modifier, (Function3) this.content, composer, 48, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            Composer composer = (Composer)first;
            // Kind 1 ignores the second argument and derives its flags from the constant 49, so it
            // never skips.
            int changed = RecomposeScopeImplKt.updateChangedFlags(49);
            MenuKt.DropdownMenuContent(this.transitionState, this.expandedState, this.scrollState, this.modifier, (Function3) this.content, composer, changed, 0);
            return unit;
         }
      }
   }
}
