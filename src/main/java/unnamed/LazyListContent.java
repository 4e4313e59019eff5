/*
 * Restart block for a lazy column: it keeps every argument of one LazyColumn call and, when
 * Compose invokes it with a composer, issues the same call again. The incoming int is unboxed and
 * ignored, and the captured changed and defaults flags are used instead.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LazyListContent implements Function2 {
    public final Modifier modifier;
    public final LazyListState state;
    public final PaddingValues contentPadding;
    public final Arrangement.Vertical verticalArrangement;
    public final Alignment.Horizontal horizontalAlignment;
    public final FlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final OverscrollEffect overscrollEffect;
    public final Function1 content;
    /**
     * Changed flags of the first call; invoke sets bit 0, the Compose compiler's force bit, before
     * passing them on.
     */
    public final int changed;
    /**
     * Kept as a short, so only the low 16 bits of the constructor's int survive; for example,
     * 0x10003 becomes 3. It widens back to int for the call.
     */
    public final short defaults;

    public LazyListContent(Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues, Arrangement.Vertical vertical, Alignment.Horizontal horizontal, FlingBehavior flingBehavior, boolean z, OverscrollEffect overscrollEffect, Function1 function1, int i, int i2) {
        this.modifier = modifier;
        this.state = lazyListState;
        this.contentPadding = paddingValues;
        this.verticalArrangement = vertical;
        this.horizontalAlignment = horizontal;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = z;
        this.overscrollEffect = overscrollEffect;
        this.content = function1;
        this.changed = i;
        this.defaults = (short) i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The literal false fills LazyColumn's reverseLayout parameter, so the restarted list is
        // never reversed. updateChangedFlags adjusts the forced flags before they are passed.
        LazyDslKt.LazyColumn(this.modifier, this.state, this.contentPadding, false, this.verticalArrangement, this.horizontalAlignment, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
