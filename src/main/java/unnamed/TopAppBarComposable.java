/*
 * Renders TopAppBar from a title, modifier, enabled flag and navigation callback that are captured
 * at construction. It is invoked with a Composer and an Integer of changed flags. The passed flags
 * are not forwarded: the call always uses updateChangedFlags(1) with a default mask of 0.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.alvatra.compose.views.components.TopAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TopAppBarComposable implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final Function0 onNavigate;
    public final boolean enabled;

    public TopAppBarComposable(int i, Modifier modifier, String str, Function0 function0, boolean z) {
        this.title = str;
        this.modifier = modifier;
        this.enabled = z;
        this.onNavigate = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        TopAppBarKt.TopAppBar(this.title, this.modifier, this.enabled, this.onNavigate,
                (Composer) obj,
                RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
