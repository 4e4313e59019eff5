/*
 * Calls Popup again with the arguments it captured, so the popup can be composed anew from the
 * stored set. The change mask supplied by the caller is ignored. Instead, the captured mask with
 * bit 0 set goes through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.compose.ui.window.PopupProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PopupContent implements Function2 {
    public final int $$changed;
    public final ComposableLambda $content;
    public final byte $flags;
    public final Function0 $onDismissRequest;
    public final PopupPositionProvider $positionProvider;
    public final PopupProperties $properties;

    public PopupContent(PopupPositionProvider pp, Function0 function0, PopupProperties popupProperties, ComposableLambda composableLambdaImpl, int changed, int flags) {
        this.$positionProvider = pp;
        this.$onDismissRequest = function0;
        this.$properties = popupProperties;
        this.$content = composableLambdaImpl;
        this.$$changed = changed;
        // Flags are kept as a byte and widened back to int when passed to Popup.
        this.$flags = (byte) flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Because bit 0 is set before updateChangedFlags, the mask never goes in with that bit
        // clear; a captured 6, for example, goes in as 7.
        AndroidPopup_androidKt.Popup(this.$positionProvider, this.$onDismissRequest, this.$properties, (Function2) this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$flags);
        return Unit.INSTANCE;
    }
}
