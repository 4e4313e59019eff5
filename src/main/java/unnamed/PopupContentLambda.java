package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.AndroidPopup_androidKt$SimpleStack$1$1;
import androidx.compose.ui.window.PopupLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Mode 0 provides Boolean.TRUE through AndroidPopup_androidKt.b and runs a mode 1 instance inside
 * it. Mode 1 (the default branch) builds the popup content node.
 */
public final class PopupContentLambda implements Function2 {
   public final byte mode;
   public final PopupLayout layout;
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
            DynamicProvidableCompositionLocal local = AndroidPopup_androidKt.a;
            // z2 is false only when bit 2 is set and bit 1 is clear. For example, 2 gives false,
            // while 0, 1 and 3 give true.
            boolean z2 = (intValue & 3) != 2;
            int i2 = intValue & 1;
            Composer gapComposer = (Composer) composer;
            if (gapComposer.shouldExecute(z2, i2)) {
               CompositionLocalKt.CompositionLocalProvider(AndroidPopup_androidKt.b.b(Boolean.TRUE), ComposableLambdaKt.rememberComposableLambda(1022273628, true, new PopupContentLambda(layout, state, (byte) 1), gapComposer, 54), gapComposer, 56);
            } else {
               gapComposer.skipToGroupEnd();
            }
            return unit;
         default:
            DynamicProvidableCompositionLocal local2 = AndroidPopup_androidKt.a;
            boolean z3 = (intValue & 3) != 2;
            int i3 = intValue & 1;
            Composer gapComposer2 = (Composer) composer;
            if (gapComposer2.shouldExecute(z3, i3)) {
               Object o3 = gapComposer2.rememberedValue();
               Object empty = Composer.Companion.getEmpty();
               // The semantics lambda and the measure policy below take no key, so each is created
               // once and then reused.
               if (o3 == empty) {
                  o3 = new ViewBindingFactory((byte) 17);
                  gapComposer2.updateRememberedValue(o3);
               }
               Function1 function = (Function1) o3;
               Modifier modifier = SemanticsModifierKt.a(Modifier.Companion, false, function);
               boolean h = gapComposer2.changedInstance(layout);
               Object o4 = gapComposer2.rememberedValue();
               // PopupLayoutLambda is rebuilt when h(layout) is true or the stored value equals
               // empty, so the remeasure callback holds this layout.
               if (h || o4 == empty) {
                  o4 = new PopupLayoutLambda(layout, (byte) 0);
                  gapComposer2.updateRememberedValue(o4);
               }
               Modifier modifier2 = OnRemeasuredModifierKt.a(modifier, (Function1) o4);
               if (layout.getCanCalculatePosition()) {
                  z = true;
               }
               // Alpha 0 keeps the content invisible until layout.getCanCalculatePosition()
               // returns true.
               Modifier modifier3 = AlphaKt.a(modifier2, z ? 1.0f : 0.0f);
               // The content is read from state on each call, so storing a new Function2 there
               // changes what runs on the next pass.
               Function2 value = (Function2) state.getValue();
               Object o5 = gapComposer2.rememberedValue();
               if (o5 == empty) {
                  o5 = AndroidPopup_androidKt$SimpleStack$1$1.a;
                  gapComposer2.updateRememberedValue(o5);
               }
               MeasurePolicy measurePolicy = (MeasurePolicy) o5;
               // Long.hashCode folds T to an int as (int)(v ^ (v >>> 32)); for example,
               // 0x1_00000002 gives 1 ^ 2 = 3.
               int hashCode = Long.hashCode(gapComposer2.getCompositeKeyHashCode());
               CompositionLocalMap map = gapComposer2.getCurrentCompositionLocalMap();
               Modifier composedModifier = ComposedModifierKt.materializeModifier(gapComposer2, modifier3);
               ComposeUiNode.Companion.getClass();
               // Keep this order: a0, then the S branch, then the Updater writes, then the content
               // call, and finally p(true). The writes apply to the node handled by that branch.
               gapComposer2.startReusableNode();
               if (gapComposer2.getInserting()) {
                  gapComposer2.createNode(ComposeUiNode.Companion.getConstructor());
               } else {
                  gapComposer2.useNode();
               }
               ComposeCalls.set(gapComposer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
               ComposeCalls.set(gapComposer2, map, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
               ComposeCalls.set(gapComposer2, Integer.valueOf(hashCode), ComposeUiNode.Companion.getSetCompositeKeyHash());
               ComposeCalls.reconcile(gapComposer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
               ComposeCalls.set(gapComposer2, composedModifier, ComposeUiNode.Companion.getSetModifier());
               value.invoke(gapComposer2, 0);
               gapComposer2.endNode();
            } else {
               gapComposer2.skipToGroupEnd();
            }
            return unit;
      }
   }
}
