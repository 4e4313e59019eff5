/*
 * Holds every argument of one ExpertTopAppBar call. When invoked with a Composer, it calls
 * ExpertTopAppBar again with those arguments, refreshed change flags and the original default
 * flags.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import com.alvatra.compose.views.widgets.ExpertTopAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopAppBarContent implements Function2 {
    /**
     * Colours are kept as raw long values, the packed form Compose uses for Color.
     */
    public final long backgroundColor;
    public final ComposableLambda title;
    public final Function2 navigationIcon;
    public final Modifier modifier;
    public final Function3 actions;
    public final short changed;
    public final short defaults;
    public final long contentColor;
    public final WindowInsets windowInsets;
    private final int changedFlags;
    private final int defaultFlags;

    public TopAppBarContent(Modifier modifier, ComposableLambda title, WindowInsets windowInsets, Function2 navigationIcon, Function3 actions, long backgroundColor, long contentColor, int changed, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.windowInsets = windowInsets;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        // The short fields keep only the low 16 bits; the full flag values are kept for the restart call.
        this.changed = (short) changed;
        this.defaults = (short) defaults;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing in 1 sets the lowest bit before the update, for example changedFlags 6 becomes 7.
        // In this code's composables that bit is the value passed as shouldExecute's second
        // argument.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Only the Composer from obj is passed on; the second invoke argument is ignored.
        ExpertTopAppBarKt.ExpertTopAppBar(this.modifier, (Function2) this.title, this.windowInsets, this.navigationIcon, this.actions, this.backgroundColor, this.contentColor, composer, updatedChanged, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
