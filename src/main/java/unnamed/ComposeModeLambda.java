/*
 * Packs three Compose lambdas into one Function3, and each constructor fixes which one through the
 * mode byte. Mode 0 is slot content that takes PaddingValues and wraps AddReviewComposable in a
 * full-size clickable Surface. Mode 1 passes a float, or 1.0 when flag is set, to the
 * BottomNavigationItemBaselineLayout call. Mode 2 turns a TextFieldScrollerPosition into a
 * scrollable Modifier. In every mode p2 is the Composer, and cached objects live in the composer's
 * remembered slots, where Composer.Empty marks a slot being filled for the first time.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.gestures.ScrollableStateKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.material.BottomNavigationKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;

import com.alvatra.presenters.contract.AddReviewPresenter;
import com.alvatra.views.composeimpl.screens.AddReviewComposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeModeLambda implements Function3 {
   /**
    * Only the constructors set this: 2 for the scroller form, 1 for the two-lambda form, and 0 for
    * the focus manager and presenter form. invoke casts target and extra back to the types that
    * the matching constructor took.
    */
   public final byte mode;
   public final Object target;
   public final boolean flag;
   public final Object extra;

   public ComposeModeLambda(TextFieldScrollerPosition target, boolean flag, MutableInteractionSource extra) {
      this.mode = (byte) 2;
      this.target = target;
      this.flag = flag;
      this.extra = extra;
   }

   public ComposeModeLambda(boolean flag, ComposableLambda target, ComposableLambda extra) {
      this.mode = (byte) 1;
      this.flag = flag;
      this.target = target;
      this.extra = extra;
   }

   public ComposeModeLambda(boolean flag, FocusManager target, AddReviewPresenter extra) {
      this.mode = (byte) 0;
      this.flag = flag;
      this.target = target;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      byte b = this.mode;
      Unit unit = Unit.INSTANCE;
      // This value is OR'ed into the changed bits when the first argument compares unchanged; 4 is
      // used instead when it changed.
      int flagValue = 2;
      float f = 0.0f;
      Object empty = Composer.Companion.getEmpty();
      boolean z = true;
      Object extra = this.extra;
      boolean flag = this.flag;
      Object target = this.target;
      switch (b) {
         case 0:
            FocusManager manager = (FocusManager) target;
            AddReviewPresenter presenter = (AddReviewPresenter) extra;
            PaddingValues values = (PaddingValues) p1;
            Composer composer = (Composer) p2;
            int intValue = (Integer) p3;
            values.getClass();
            // When bits 1-2 (mask 6) are zero the caller supplied no stability info, so the
            // composer decides: changed values set 4 and equal values set 2.
            if ((intValue & 6) == 0) {
               intValue |= composer.changed(values) ? 4 : flagValue;
            }
            // Mask 19 keeps bit 0, bits 1-2 and bit 4, and the body may skip only when the result
            // equals 18. For example, intValue 16 with unchanged values becomes 18, so z1 is
            // false; intValue 0 becomes 2, so z1 is true.
            boolean z1 = (intValue & 19) != 18;
            int i1 = intValue & 1;
            if (composer.shouldExecute(z1, i1)) {
               // f stays 0 when flag is true; only otherwise does it take the bottom padding, which
               // is then handed to AddReviewComposable.
               if (!flag) {
                  f = ComposeCalls.bottomPadding(values);
               }
               Object o3 = composer.rememberedValue();
               // The interaction source has no key, so it is created on first composition only and
               // reused after that.
               if (o3 == empty) {
                  o3 = InteractionSourceKt.MutableInteractionSource();
                  composer.updateRememberedValue(o3);
               }
               MutableInteractionSource source = (MutableInteractionSource) o3;
               // The click action is rebuilt whenever a different FocusManager instance is passed,
               // so it always refers to the current manager.
               boolean h = composer.changedInstance(manager);
               Object o4 = composer.rememberedValue();
               if (h || o4 == empty) {
                  o4 = new FocusClearAction(manager, (byte) 0);
                  composer.updateRememberedValue(o4);
               }
               Function0 function = (Function0) o4;
               // The clickable gets the remembered source, true for enabled, and the remembered
               // action, and it fills the max size. The content lambda is remembered under a fixed
               // key and receives the presenter and the padding f.
               ComposeCalls.Surface(ComposeCalls.clickable(Modifier.Companion, source, null, true, null, null, function).then(SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), null, 0L, 0L, null, 0.0f, (Function2) ComposableLambdaKt.rememberComposableLambda(1995614476, true, new AddReviewComposable(presenter, f), composer, 54), composer, 1572864, 62);
            } else {
               // Skipping leaves the previously emitted content in place.
               composer.skipToGroupEnd();
            }
            return unit;
         case 1:
            ComposableLambda impl = (ComposableLambda) target;
            Function2 function2 = (Function2) extra;
            float floatValue = (Float) p1;
            Composer composer2 = (Composer) p2;
            int intValue2 = (Integer) p3;
            // The float argument gets the same changed-bit handling as mode 0.
            if ((intValue2 & 6) == 0) {
               intValue2 |= composer2.changed(floatValue) ? 4 : flagValue;
            }
            boolean z2 = (intValue2 & 19) != 18;
            int i2 = intValue2 & 1;
            if (composer2.shouldExecute(z2, i2)) {
               // When flag is set the value is pinned at 1.0 whatever p1 is; otherwise p1 passes
               // through, so 0.3 stays 0.3. The two constructor lambdas are passed in
               // target-then-extra order.
               ComposeCalls.callHidden(BottomNavigationKt.class, "BottomNavigationItemBaselineLayout", impl, function2, flag ? 1.0f : floatValue, composer2, 0);
            } else {
               composer2.skipToGroupEnd();
            }
            return unit;
         default:
            TextFieldScrollerPosition position = (TextFieldScrollerPosition) target;
            MutableInteractionSource source2 = (MutableInteractionSource) this.extra;
            Modifier modifier = (Modifier) p1;
            Composer composer3 = (Composer) p2;
            ((Integer) p3).getClass();
            // endReplaceGroup closes this group just before the return, and the branch has no
            // early exit, so the two calls always pair up.
            composer3.startReplaceGroup(-2137546592);
            // rtl is 1 only when LocalLayoutDirection is Rtl, and consuming the local makes this
            // group read it.
            int rtl = composer3.consume(CompositionLocalsKt.getLocalLayoutDirection()) == LayoutDirection.Rtl ? 1 : 0;
            // reverseDirection is false only for a horizontal orientation under a right-to-left layout
            // direction.
            boolean reverseDirection = position.getOrientation() == Orientation.Vertical || rtl == 0;
            boolean positionChanged = composer3.changed(position);
            Object consumeDelta = composer3.rememberedValue();
            // The delta consumer is rebuilt when the position object changes, so
            // rememberScrollableState always gets one bound to the current position.
            if (positionChanged || consumeDelta == empty) {
               consumeDelta = new DispatchingLambda2((byte) 5, position);
               composer3.updateRememberedValue(consumeDelta);
            }
            ScrollableState state = ScrollableStateKt.rememberScrollableState((Function1) consumeDelta, composer3, 0);
            // The non-short-circuit | makes changed run on both state and position every time; || would
            // skip the second call whenever the first is true.
            boolean stateChanged = composer3.changed(state) | composer3.changed(position);
            Object wrappedState = composer3.rememberedValue();
            // The wrapping state is built from both state and position and is rebuilt when either
            // one changes.
            if (stateChanged || wrappedState == empty) {
               wrappedState = ComposeCalls.newHidden("androidx.compose.foundation.text.TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1", state, position);
               composer3.updateRememberedValue(wrappedState);
            }
            // Scrolling is enabled only when flag is set and the scroller's maximum is not 0.
            Modifier modifier1 = ScrollableKt.scrollable(modifier, (ScrollableState) wrappedState, position.getOrientation(), (!flag || position.getMaximum() == 0.0f) ? false : z, reverseDirection, null, source2);
            composer3.endReplaceGroup();
            // Unlike modes 0 and 1, this mode returns the built Modifier rather than Unit.
            return modifier1;
      }
   }
}
