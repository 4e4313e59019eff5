/*
 * Composes one selection handle icon, using one of two layouts chosen by the packed value
 * handleReferencePoint. When that value is the unspecified marker, the icon is emitted directly
 * with the container modifier. Otherwise a row layout node is emitted: its modifier goes through
 * ComposeCalls.requiredSizeIn with the two packed floats, and the icon sits inside it. In both
 * branches the icon's Function0 is a SelectionOffsetLambda over offsetProvider, remembered across
 * recompositions.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectionHandlesContent2 implements Function2 {
    public final Modifier containerModifier;
    public final long handleReferencePoint;
    public final boolean isStartHandle;
    public final OffsetProvider offsetProvider;

    public SelectionHandlesContent2(long j, boolean z, Modifier modifier, OffsetProvider offsetProvider) {
        this.handleReferencePoint = j;
        this.isStartHandle = z;
        this.containerModifier = modifier;
        this.offsetProvider = offsetProvider;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The low two bits of this Integer drive shouldExecute. Its first argument is false only
        // when they equal 2 (for example 6 & 3 = 2), and its second argument is bit 0. A null
        // Integer throws on unboxing.
        int intValue = (Integer) obj2;
        Unit unit = Unit.INSTANCE;
        Composer gapComposer = (Composer) obj;
        if (gapComposer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            long j = this.handleReferencePoint;
            boolean z = this.isStartHandle;
            Modifier modifier = this.containerModifier;
            OffsetProvider offsetProvider = this.offsetProvider;
            Object empty = Composer.Companion.getEmpty();
            // Two packed NaN values mark a size that is not specified.
            if (j == 9205357640488583168L) {
                gapComposer.startReplaceGroup(4389176);
                boolean h = gapComposer.changedInstance(offsetProvider);
                Object K = gapComposer.rememberedValue();
                // The lambda is rebuilt when the provider instance changed or when the slot still
                // holds Composer.Companion.getEmpty(), so recomposing with the same provider
                // reuses the stored object.
                if (h || K == empty) {
                    K = new SelectionOffsetLambda(offsetProvider, (byte) 1);
                    gapComposer.updateRememberedValue(K);
                }
                AndroidSelectionHandles_androidKt.SelectionHandleIcon(modifier, (Function0) K, z, gapComposer, 0);
                gapComposer.endReplaceGroup();
            } else {
                gapComposer.startReplaceGroup(3458246);
                // When isStartHandle is true the row arranges its content to the absolute right,
                // otherwise to the absolute left, and in both cases it is aligned to the top.
                Arrangement.Horizontal horizontal = z ? Arrangement.Absolute.INSTANCE.getRight() : Arrangement.Absolute.INSTANCE.getLeft();
                Modifier.Companion companion = Modifier.Companion;
                // The high 32 bits hold the first float and the low 32 bits the second, both
                // unpacked with Float.intBitsToFloat.
                Modifier f = ComposeCalls.requiredSizeIn(modifier, Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) j));
                MeasurePolicy a = RowKt.rowMeasurePolicy(horizontal, Alignment.Companion.getTop(), gapComposer, 0);
                int hashCode = Long.hashCode(gapComposer.getCompositeKeyHashCode());
                CompositionLocalMap l = gapComposer.getCurrentCompositionLocalMap();
                Modifier c = ComposedModifierKt.materializeModifier(gapComposer, f);
                ComposeUiNode.Companion.getClass();
                // startReusableNode is paired with endNode below. A new ComposeUiNode is created
                // while inserting and the existing one reused otherwise, and then the measure
                // policy, locals, key hash and modifier are set before the child icon is emitted.
                gapComposer.startReusableNode();
                if (gapComposer.getInserting()) {
                    gapComposer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    gapComposer.useNode();
                }
                ComposeCalls.set(gapComposer, a, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeCalls.set(gapComposer, l, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeCalls.set(gapComposer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposeCalls.reconcile(gapComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                ComposeCalls.set(gapComposer, c, ComposeUiNode.Companion.getSetModifier());
                boolean h2 = gapComposer.changedInstance(offsetProvider);
                Object K2 = gapComposer.rememberedValue();
                if (h2 || K2 == empty) {
                    K2 = new SelectionOffsetLambda(offsetProvider, (byte) 0);
                    gapComposer.updateRememberedValue(K2);
                }
                // The icon gets a plain Modifier.Companion here, because the container modifier
                // has already been applied to the row node.
                AndroidSelectionHandles_androidKt.SelectionHandleIcon(companion, (Function0) K2, z, gapComposer, 6);
                gapComposer.endNode();
                gapComposer.endReplaceGroup();
            }
        } else {
            gapComposer.skipToGroupEnd();
        }
        return unit;
    }
}
