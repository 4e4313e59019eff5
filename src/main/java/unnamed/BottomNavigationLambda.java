/*
 * Wraps a BottomNavigation call as a composable two-argument function. It keeps the modifier,
 * colors, elevation and content given at construction and forwards them on each invocation.
 */
package unnamed;

import androidx.compose.material.BottomNavigationKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BottomNavigationLambda implements Function2 {
   public final Modifier modifier;
   public final long contentColor;
   public final long backgroundColor;
   public final float elevation;
   public final ComposableLambda content;

   /**
    * The trailing int argument is not stored.
    */
   public BottomNavigationLambda(Modifier modifier, long contentColor, long backgroundColor, float elevation, ComposableLambda content, int i) {
      this.modifier = modifier;
      this.contentColor = contentColor;
      this.backgroundColor = backgroundColor;
      this.elevation = elevation;
      this.content = content;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Only the first argument, the Composer, is used. The second argument is ignored.
      Composer composer = (Composer)first;
      // The changed flags come from the fixed constant passed to updateChangedFlags, not from the
      // caller. Every invocation therefore hands BottomNavigation the same flags, together with a
      // final 0.
      int changed = RecomposeScopeImplKt.updateChangedFlags(24577);
      ComposeCalls.BottomNavigation(this.modifier, this.contentColor, this.backgroundColor, this.elevation, (Function3) this.content, composer, changed, 0);
      return Unit.INSTANCE;
   }
}
