/*
 * Captures the arguments of one ExpertTopAppBarSurface call so that Compose can run it again when
 * its group restarts. invoke replays the call with the given Composer and ignores its int
 * argument.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import com.alvatra.compose.views.widgets.ExpertTopAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TopAppBarLambda implements Function2 {
    /**
     * Colors are kept as raw long values and passed through without conversion.
     */
    public final long $backgroundColor;
    public final long $contentColor;
    public final PaddingValues $contentPadding;
    public final WindowInsets $windowInsets;
    public final Modifier $modifier;
    public final ComposableLambda $content;
    public final int $changed;

    public TopAppBarLambda(long backgroundColor, long contentColor, PaddingValues paddingValues, WindowInsets windowInsets, Modifier modifier, ComposableLambda composableLambdaImpl, int changed) {
        this.$backgroundColor = backgroundColor;
        this.$contentColor = contentColor;
        this.$contentPadding = paddingValues;
        this.$windowInsets = windowInsets;
        this.$modifier = modifier;
        this.$content = composableLambdaImpl;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on the captured changed mask before updateChangedFlags processes it.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // The content is stored as a ComposableLambda and cast to Function3 for the call;
        // ComposableLambda implements that interface, so the cast does not fail.
        ExpertTopAppBarKt.ExpertTopAppBarSurface(this.$backgroundColor, this.$contentColor, this.$contentPadding, this.$windowInsets, this.$modifier, (kotlin.jvm.functions.Function3) this.$content, composer, changed);
        return Unit.INSTANCE;
    }
}
