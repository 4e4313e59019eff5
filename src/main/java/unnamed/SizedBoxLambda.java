/*
 * Holds two composable lambda bodies, picked by the type tag, each called with a Composer and the
 * changed-flags integer. Tag 0 emits the default text cursor handle. When packedValue is
 * specified, the handle sits inside a top-center box sized from it; otherwise it takes the
 * captured modifier alone. Any other tag emits ComposeCalls.Decoration with packedValue and the
 * captured content lambda. Each body calls skipToGroupEnd instead when shouldExecute declines.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedBoxLambda implements Function2 {
    public final byte type;
    public final long packedValue;
    public final Object captured;

    public SizedBoxLambda(byte type, long packedValue, Object captured) {
        this.type = type;
        this.packedValue = packedValue;
        this.captured = captured;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.type;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.captured;
        switch (b) {
            case 0:
                Modifier modifier = (Modifier) obj3;
                Composer composer = (Composer) obj;
                // Only the low two bits are kept: a value other than 2 tells shouldExecute that
                // inputs may have changed, and bit 0 is passed alongside. For example, flags 6
                // give 2 with bit 0 clear, so the body may be skipped.
                int intValue = ((Integer) obj2).intValue() & 3;
                if (composer.shouldExecute(intValue != 2, intValue & 1)) {
                    long j = this.packedValue;
                    // the packed size is not the unspecified one
                    if (j != 9205357640488583168L) {
                        // Each branch opens a replace group with its own key, so moving between
                        // the sized and unsized forms replaces the group instead of reusing the
                        // other branch's nodes.
                        composer.startReplaceGroup(-1244013944);
                        // Both dimensions come from the one packed value j: the width in its high half, the height
                        // in its low half.
                        Modifier sizedModifier = ComposeCalls.requiredSizeIn(modifier, Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) j));
                        // false means the box does not pass its minimum constraints on to the
                        // handle.
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, sizedModifier);
                        ComposeUiNode.Companion.getClass();
                        // A new layout node is created while the composer is inserting and reused
                        // otherwise. Its policy, locals, key hash and modifier are written before
                        // the child is emitted and endNode closes it.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        ComposeCalls.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeCalls.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        ComposeCalls.set(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposeCalls.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        ComposeCalls.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                        ComposeCalls.callHidden(AndroidCursorHandle_androidKt.class, "DefaultCursorHandle", null, composer, 0, 1);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1243644858);
                        // Without a size, the handle takes the captured modifier itself and no box
                        // is emitted.
                        ComposeCalls.callHidden(AndroidCursorHandle_androidKt.class, "DefaultCursorHandle", modifier, composer, 0, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                // This branch needs the captured object to be a Function2 content lambda, and it
                // applies the same two-bit skip rule as tag 0.
                Function2 function2 = (Function2) obj3;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                boolean z = true;
                if ((intValue2 & 3) == 2) {
                    z = false;
                }
                if (composer2.shouldExecute(z, intValue2 & 1)) {
                    ComposeCalls.Decoration(this.packedValue, null, function2, composer2, 0, 2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
