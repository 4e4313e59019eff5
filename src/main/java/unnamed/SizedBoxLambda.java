package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.material.TextFieldImplKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.DpSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument lambda whose body is chosen by type. Type 0 lays out the captured Modifier using
 * the packed size. Any other value forwards packedValue and the captured Function2 to
 * TextFieldImplKt.b. The second argument is an Integer of flags.
 */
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
                GapComposer composer = (GapComposer) obj;
                // Only the low two bits of the flags are used. The value 2 is the only one passed
                // to N as false, and when N returns false the body is replaced by Q().
                int intValue = ((Integer) obj2).intValue() & 3;
                float f = AndroidCursorHandle_androidKt.a;
                if (composer.N(intValue & 1, intValue != 2)) {
                    long j = this.packedValue;
                    // the packed size is not the unspecified one
                    if (j != 9205357640488583168L) {
                        // Each branch opens with its own key and closes with p(false). Keep the
                        // keys distinct, and keep each open and close in the same branch.
                        composer.W(-1244013944);
                        // Both dimensions come from the one packed value j.
                        Modifier sizedModifier = SizeKt.f(modifier, DpSize.b(j), DpSize.a(j), 0.0f, 0.0f, 12);
                        MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.b, false);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        PersistentCompositionLocalMap localMap = composer.l();
                        Modifier materializedModifier = ComposedModifierKt.c(composer, sizedModifier);
                        ComposeUiNode.N.getClass();
                        // The node is created or reused first, so the Updater calls below apply to
                        // the node of this pass.
                        composer.a0();
                        if (composer.S) {
                            composer.k(LayoutNode.g0);
                        } else {
                            composer.k0();
                        }
                        Updater.b(composer, measurePolicy, ComposeUiNode.Companion.e);
                        Updater.b(composer, localMap, ComposeUiNode.Companion.d);
                        Updater.b(composer, compositeKeyHash, ComposeUiNode.Companion.h);
                        Updater.a(composer);
                        Updater.b(composer, materializedModifier, ComposeUiNode.Companion.b);
                        // Here the modifier already sits on the box, so the child gets null. The
                        // unsized branch passes the modifier to the child itself.
                        AndroidCursorHandle_androidKt.b(0, 1, composer, null);
                        // p(true) closes the box node after its child, then p(false) closes the
                        // branch.
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.W(-1243644858);
                        AndroidCursorHandle_androidKt.b(0, 0, composer, modifier);
                        composer.p(false);
                    }
                } else {
                    composer.Q();
                }
                return unit;
            default:
                Function2 function2 = (Function2) obj3;
                GapComposer composer2 = (GapComposer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                boolean z = true;
                // This is the same flag test as type 0: when the low bits equal 2, false is
                // passed.
                if ((intValue2 & 3) == 2) {
                    z = false;
                }
                if (composer2.N(intValue2 & 1, z)) {
                    TextFieldImplKt.b(this.packedValue, null, function2, composer2, 0, 6);
                } else {
                    composer2.Q();
                }
                return unit;
        }
    }
}
