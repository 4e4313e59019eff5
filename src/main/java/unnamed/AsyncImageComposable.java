/*
 * Holds the arguments of one Coil image composable call so the Compose runtime can replay it when
 * its scope recomposes. invoke receives the composer and a changed-flags argument. It remaps the
 * two captured flag words and calls AsyncImage with the stored state, description, modifier,
 * transform and state callbacks, alignment and content scale.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import coil.compose.AsyncImageKt;
import coil.compose.AsyncImageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AsyncImageComposable implements Function2 {
    public final AsyncImageState state;
    public final String contentDescription;
    public final Modifier modifier;
    public final Function1 transform;
    public final Function1 onState;

    public final Alignment alignment;
    public final ContentScale contentScale;
    /**
     * changed and changed1 are the two changed-flag words captured from the first call. They are
     * remapped in invoke before use, never passed on raw.
     */
    public final int changed;
    public final int changed1;

    public AsyncImageComposable(AsyncImageState asyncImageState, String contentDescription, Modifier modifier, Function1 transform, Function1 onState, Alignment alignment, ContentScale contentScale, int changed, int changed1) {
        this.state = asyncImageState;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.transform = transform;
        this.onState = onState;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is only checked to be a non-null Integer. Its value is not used,
        // since the flags passed on come from the captured fields.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Setting bit 0 before remapping asks the callee to recompose even when its arguments are
        // unchanged. The second word is remapped as captured.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The image is drawn fully opaque, unfiltered, at low filter quality and clipped to its bounds.
        ComposeCalls.callHidden(AsyncImageKt.class, "AsyncImage-76YX9Dk", this.state, this.contentDescription, this.modifier, this.transform, this.onState, this.alignment,
                this.contentScale, 1.0f, null, 1, true, composer, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}
