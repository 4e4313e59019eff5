/*
 * Composable lambda that replays one LazyRow call: it captures every LazyRow argument at
 * construction and, each time Compose invokes it with a Composer, emits the row with those same
 * values. The same instance can be invoked repeatedly, and each call reads only these fields.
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

/**
 * Recomposes a horizontal lazy list with the captured arguments.
 */
public final class LazyListContentComposable implements Function2 {

    public final Modifier modifier;
    public final LazyListState state;
    public final PaddingValues contentPadding;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Alignment.Vertical verticalAlignment;
    public final FlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final OverscrollEffect overscrollEffect;
    /**
     * content is the LazyListScope builder handed to LazyRow; it decides which items the row
     * holds.
     */
    public final Function1 content;

    public LazyListContentComposable(Modifier modifier, LazyListState state, PaddingValues contentPadding,
                              Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
                              FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect,
                              Function1 content, int select) {
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.content = content;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        // object1 must be a Composer, otherwise the cast throws ClassCastException.
        Composer composer = (Composer)object1;
        // object2 is ignored. The flags come from RecomposeScopeImplKt.updateChangedFlags(1) on every call,
        // whatever the caller passes in.
        int select = RecomposeScopeImplKt.updateChangedFlags(1);
        // The fourth argument is LazyRow's reverseLayout, fixed to false, so items are laid out in
        // normal order whatever the captured state is.
        LazyDslKt.LazyRow(modifier, state, contentPadding, false, horizontalArrangement, verticalAlignment, flingBehavior,
                userScrollEnabled, overscrollEffect, content, composer, select, 0);
        // Function2 must return an object, so the Kotlin Unit singleton stands for no result.
        return Unit.INSTANCE;
    }
}
