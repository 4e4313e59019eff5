/*
 * Compose content lambdas, where the kind byte picks one of three bodies. Kind 0 provides a
 * content color and wraps a kind 1 instance of this class as a remembered composable. That kind 1
 * body then provides a content alpha around the caller's content, either the given Float or one
 * derived from the color. Kind 2 draws a cursor handle from an offset provider, a modifier and a
 * color.
 */
package unnamed;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material.ContentAlphaKt;
import androidx.compose.material.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    public final byte kind;
    public final long color;
    public final Object provider;
    public final Object content;

    /**
     * The kind 0 and kind 1 constructors differ only in parameter order, so the argument order at
     * the call site decides which body runs.
     */
    public ComposeContentLambda(long j, Float f, Function2 function2) {
        this.kind = (byte) 0;
        this.color = j;
        this.provider = f;
        this.content = function2;
    }

    public ComposeContentLambda(Float f, Function2 function2, long j) {
        this.kind = (byte) 1;
        this.provider = f;
        this.content = function2;
        this.color = j;
    }

    /**
     * The trailing int is not stored, so it has no effect on invoke.
     */
    public ComposeContentLambda(OffsetProvider offsetProvider, Modifier modifier, long j, int i) {
        this.kind = (byte) 2;
        this.provider = offsetProvider;
        this.content = modifier;
        this.color = j;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        long j = this.color;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.content;
        Object obj4 = this.provider;
        switch (b) {
            case 0:
                Float f = (Float) obj4;
                Function2 function2 = (Function2) obj3;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The changed int from the composer decides whether to run or skip: for example, 2
                // gives shouldExecute(false, 0), while 3 gives (true, 1).
                boolean z = (intValue & 3) != 2;
                int i = intValue & 1;
                if (composer.shouldExecute(z, i)) {
                    // The inner lambda is rebuilt with the same Float, content and color, so the
                    // alpha step can fall back on the color when the Float is null.
                    CompositionLocalKt.CompositionLocalProvider(ComposeCalls.provideContentColor(j), (Function2) ComposableLambdaKt.rememberComposableLambda(-1624601445, true, new ComposeContentLambda(f, function2, j), composer, 54), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Float f2 = (Float) obj4;
                Function2 function22 = (Function2) obj3;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                boolean z2 = (intValue2 & 3) != 2;
                int i2 = intValue2 & 1;
                if (composer2.shouldExecute(z2, i2)) {
                    // Each branch has its own replace group key, which keeps the two alpha sources
                    // apart as separate groups in the composition when the Float switches between
                    // null and non-null.
                    if (f2 != null) {
                        composer2.startReplaceGroup(1484860324);
                        CompositionLocalKt.CompositionLocalProvider(ContentAlphaKt.getLocalContentAlpha().provides(f2), function22, composer2, 8);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1485059902);
                        CompositionLocalKt.CompositionLocalProvider(ContentAlphaKt.getLocalContentAlpha().provides(ComposeCalls.alpha(j)), function22, composer2, 8);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                OffsetProvider offsetProvider = (OffsetProvider) obj4;
                Modifier modifier = (Modifier) obj3;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming changed int is read but discarded; updateChangedFlags(1) is passed
                // instead, along with 0 as the final argument.
                ComposeCalls.CursorHandle(offsetProvider, modifier, this.color, composer3, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return unit;
        }
    }
}
