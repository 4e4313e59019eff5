/*
 * Restartable wrapper that calls SectionTitle again with the stored title, modifier, flags and
 * mode whenever Compose invokes it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.alvatra.views.composeimpl.screens.UISystemScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UISystemScreenLambda implements Function2 {
    public final String screenTitle;
    public final Modifier modifier;
    public final byte changedFlags;
    public final byte mode;

    /**
     * Both ints are narrowed to byte, so only values from -128 to 127 survive unchanged; 300, for
     * example, is stored as 44.
     */
    public UISystemScreenLambda(int i, int i2, Modifier modifier, String str) {
        this.screenTitle = str;
        this.modifier = modifier;
        this.changedFlags = (byte) i;
        this.mode = (byte) i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming int is ignored; the stored flags, with the lowest bit set, go through
        // updateChangedFlags instead.
        UISystemScreenKt.SectionTitle(this.screenTitle, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.mode);
        return Unit.INSTANCE;
    }
}
