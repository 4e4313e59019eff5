package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.DpSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable body for a text selection handle. If the packed size is unspecified, the handle is
 * drawn on containerModifier directly. Otherwise, the handle is wrapped in a Row of that size.
 */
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
        // obj2 must be a non-null Integer; unboxing null throws NullPointerException.
        int intValue = (Integer) obj2;
        Unit unit = Unit.INSTANCE;
        GapComposer gapComposer = (GapComposer) ((Composer) obj);
        // The low two bits of the flags go to N. When it returns false, only Q is called and
        // nothing is emitted.
        if (gapComposer.N(intValue & 1, (intValue & 3) != 2)) {
            long j = this.handleReferencePoint;
            boolean z = this.isStartHandle;
            Modifier modifier = this.containerModifier;
            OffsetProvider offsetProvider = this.offsetProvider;
            Object empty = Composer.Companion.a;
            // Two packed NaN values mark a size that is not specified.
            if (j == 9205357640488583168L) {
                gapComposer.W(4389176);
                // The offset lambda is kept in the composer slot. It is rebuilt only when
                // h(offsetProvider) is true or the slot still holds the empty marker.
                boolean h = gapComposer.h(offsetProvider);
                Object K = gapComposer.K();
                if (h || K == empty) {
                    // This branch builds variant 1 of the lambda, and the sized branch builds
                    // variant 0.
                    K = new SelectionOffsetLambda(offsetProvider, (byte) 1);
                    gapComposer.h0(K);
                }
                AndroidSelectionHandles_androidKt.c(modifier, (Function0) K, z, gapComposer, 0);
                gapComposer.p(false);
            } else {
                gapComposer.W(3458246);
                // The arrangement depends on isStartHandle and comes from Arrangement.Absolute, so
                // it does not mirror in right-to-left layouts.
                Arrangement.Horizontal horizontal = z ? Arrangement.Absolute.b : Arrangement.Absolute.a;
                Modifier.Companion companion = Modifier.Companion.a;
                // The row takes both dimensions from handleReferencePoint, which at this point
                // holds a specified size.
                Modifier f = SizeKt.f(modifier, DpSize.b(j), DpSize.a(j), 0.0f, 0.0f, 12);
                RowMeasurePolicy a = RowKt.a(horizontal, Alignment.Companion.j, gapComposer, 0);
                int hashCode = Long.hashCode(gapComposer.T);
                PersistentCompositionLocalMap l = gapComposer.l();
                Modifier c = ComposedModifierKt.c(gapComposer, f);
                ComposeUiNode.N.getClass();
                gapComposer.a0();
                // The node is created or reused first. Its measure policy, locals, hash and
                // modifier are set before the handle is composed inside it.
                if (gapComposer.S) {
                    gapComposer.k(LayoutNode.g0);
                } else {
                    gapComposer.k0();
                }
                Updater.b(gapComposer, a, ComposeUiNode.Companion.e);
                Updater.b(gapComposer, l, ComposeUiNode.Companion.d);
                Updater.b(gapComposer, hashCode, ComposeUiNode.Companion.h);
                Updater.a(gapComposer);
                Updater.b(gapComposer, c, ComposeUiNode.Companion.b);
                boolean h2 = gapComposer.h(offsetProvider);
                Object K2 = gapComposer.K();
                if (h2 || K2 == empty) {
                    K2 = new SelectionOffsetLambda(offsetProvider, (byte) 0);
                    gapComposer.h0(K2);
                }
                AndroidSelectionHandles_androidKt.c(companion, (Function0) K2, z, gapComposer, 6);
                // Both calls are needed to balance the node and group opened above in this branch.
                gapComposer.p(true);
                gapComposer.p(false);
            }
        } else {
            gapComposer.Q();
        }
        return unit;
    }
}
