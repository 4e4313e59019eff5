/*
 * Restart lambda for a lazy list composable. It captures every argument of one LazyListKt.LazyList
 * call plus the Compose change flags, so that when the runtime recomposes the scope it can make
 * the same call again. invoke ignores its Integer parameter and always returns Unit.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListComposable implements Function2<Composer, Integer, Unit> {

    public final Modifier modifier;
    public final LazyListState state;
    public final PaddingValues contentPadding;
    public final boolean reverseLayout;
    public final FlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final OverscrollEffect overscrollEffect;
    public final Alignment.Horizontal horizontalAlignment;
    public final Arrangement.Vertical verticalArrangement;
    public final Alignment.Vertical verticalAlignment;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Function1 content;
    /**
     * Compose change bitmasks from the first call, one per group of parameters; each restart
     * passes them through updateChangedFlags.
     */
    public final int changedFlags, changedFlags2;
    /**
     * Default-parameter mask; the constructor narrows the int to a short, so only its low 16 bits
     * survive, for example 0x10003 becomes 3.
     */
    public final short flags;

    public LazyListComposable(Modifier modifier,
                       LazyListState state,
                       PaddingValues contentPadding,
                       boolean reverseLayout,
                       FlingBehavior flingBehavior,
                       boolean userScrollEnabled,
                       OverscrollEffect overscrollEffect,
                       Alignment.Horizontal horizontalAlignment,
                       Arrangement.Vertical verticalArrangement,
                       Alignment.Vertical verticalAlignment,
                       Arrangement.Horizontal horizontalArrangement,
                       Function1 content,
                       int changedFlags,
                       int changedFlags2,
                       int flags) {

        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalArrangement = verticalArrangement;
        this.verticalAlignment = verticalAlignment;
        this.horizontalArrangement = horizontalArrangement;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.flags = (short) flags;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        // The boolean passed after contentPadding and reverseLayout is derived here: it is true
        // exactly when verticalArrangement is non-null.
        LazyListKt.LazyList(modifier, state, contentPadding, reverseLayout, verticalArrangement != null, flingBehavior, userScrollEnabled, overscrollEffect, 0,
                horizontalAlignment, verticalArrangement, verticalAlignment, horizontalArrangement, content, composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                RecomposeScopeImplKt.updateChangedFlags(changedFlags2),
                flags);
        return Unit.INSTANCE;
    }
}
