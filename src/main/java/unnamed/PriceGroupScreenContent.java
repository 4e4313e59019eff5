/*
 * Composable content lambda that draws the discount progress block from the values captured at
 * construction; Compose calls it with a Composer and an Integer of change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.AnnotatedString;

import com.alvatra.views.impl.screens.PriceGroupScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PriceGroupScreenContent implements Function2 {
    public final boolean visible;
    public final boolean achieved;
    public final int current;
    public final int total;
    public final AnnotatedString text;
    public final Function0 onClick;

    public PriceGroupScreenContent(boolean z, boolean z2, int i, int i2, AnnotatedString annotatedString, Function0 function0, int changed) {
        this.visible = z;
        this.achieved = z2;
        this.current = i;
        this.total = i2;
        this.text = annotatedString;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a non-null Integer, or the casts
        // here throw before DiscountProgress runs.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(7);
        // The six captured values go to DiscountProgress in constructor order, followed by the
        // composer and the updated flags.
        PriceGroupScreenKt.DiscountProgress(this.visible, this.achieved, this.current, this.total, this.text, this.onClick, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
