package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.alvatra.views.impl.screens.PriceGroupScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders one string in three ways chosen by classId. Case 0 passes it to
 * PriceGroupScreenKt.CheckmarkText, case 1 draws it with a ComposeCalls.padding(..., 16.0f) modifier, and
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
                // Case 0 ignores the value of obj2 and always forwards RecomposeScopeImplKt.updateChangedFlags(7).
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                PriceGroupScreenKt.CheckmarkText(this.text, composer, changed);
                return Unit.INSTANCE;
            case 1:
                // Cases 1 and 2 cast to Integer and Composer rather than Number and Composer,
                // so a boxed Long or another Composer type throws here.
                int intValue = ((Integer) obj2).intValue();
                Composer composer2 = (Composer) obj;
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier modifier = ComposeCalls.padding(Modifier.Companion, 16.0f);
                    // Mask 131068 (0x1FFFC) leaves bits 0 and 1 clear for the text and modifier
                    // given. The 131070 below clears only bit 0, since no modifier is passed.
                    ComposeCalls.Text(this.text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 48, 0, 131068);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                int intValue2 = ((Integer) obj2).intValue();
                Composer composer3 = (Composer) obj;
                if (composer3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    ComposeCalls.Text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public StringTextContent(String str, byte b) {
        this.classId = b;
        this.text = str;
    }
}
