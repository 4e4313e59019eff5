package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.alvatra.views.impl.screens.PriceGroupScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders one string in three ways chosen by classId. Case 0 passes it to
 * PriceGroupScreenKt.CheckmarkText, case 1 draws it with a PaddingKt.f(..., 16.0f) modifier, and
 * any other value draws bare text.
 */
public final class StringTextContent implements Function2 {
    public final byte classId;
    public final String text;

    /**
     * This constructor always sets classId 0. Its int argument has no effect.
     */
    public StringTextContent(String str, int i) {
        this.classId = (byte) 0;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Case 0 ignores the value of obj2 and always forwards RecomposeScopeImplKt.a(7).
                int changed = RecomposeScopeImplKt.a(7);
                PriceGroupScreenKt.CheckmarkText(this.text, composer, changed);
                return Unit.INSTANCE;
            case 1:
                // Cases 1 and 2 cast to Integer and GapComposer rather than Number and Composer,
                // so a boxed Long or another Composer type throws here.
                int intValue = ((Integer) obj2).intValue();
                GapComposer composer2 = (GapComposer) obj;
                if (composer2.N(intValue & 1, (intValue & 3) != 2)) {
                    Modifier modifier = PaddingKt.f(Modifier.Companion.a, 16.0f);
                    // Mask 131068 (0x1FFFC) leaves bits 0 and 1 clear for the text and modifier
                    // given. The 131070 below clears only bit 0, since no modifier is passed.
                    TextKt.b(this.text, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 48, 0, 131068);
                } else {
                    composer2.Q();
                }
                return Unit.INSTANCE;
            default:
                int intValue2 = ((Integer) obj2).intValue();
                GapComposer composer3 = (GapComposer) obj;
                if (composer3.N(intValue2 & 1, (intValue2 & 3) != 2)) {
                    TextKt.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                } else {
                    composer3.Q();
                }
                return Unit.INSTANCE;
        }
    }

    public StringTextContent(String str, byte b) {
        this.classId = b;
        this.text = str;
    }
}
