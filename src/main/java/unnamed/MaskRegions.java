/*
 * Composable callback that composes one of two screens again with the modifier and callback it
 * captured: a review alert for kind 0 and a login prompt for any other kind. The Composer arrives
 * as the first argument of invoke, and the second argument is not read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.alvatra.views.composeimpl.screens.AddReviewAlertKt;
import com.alvatra.views.composeimpl.screens.NeedLoginScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MaskRegions implements Function2 {
    public final byte kind;
    public final Modifier modifier;
    public final Function0 callback;
    /**
     * The caller's change flags, narrowed to a byte in the constructor, so only their low 8 bits
     * survive.
     */
    public final byte changed;

    public MaskRegions(Modifier modifier, Function0 callback, int changed, byte kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.callback = callback;
        this.changed = (byte) changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        byte changed = this.changed;
        Function0 callback = this.callback;
        Modifier modifier = this.modifier;
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0:
                // OR-ing in 1 sets the lowest flag bit before updateChangedFlags adjusts the
                // value; the trailing 0 is passed unchanged to both screens.
                AddReviewAlertKt.AddReviewAlert(modifier, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), 0);
                return unit;
            default:
                NeedLoginScreenKt.NeedLoginScreen(modifier, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), 0);
                return unit;
        }
    }
}
