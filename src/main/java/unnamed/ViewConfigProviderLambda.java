/*
 * Composable lambda that runs only when the composer allows it. It then provides the captured
 * ViewConfiguration as LocalViewConfiguration and renders under it the selection-handle content
 * built from the touch-target size, start-handle flag, modifier and offset provider. When the
 * composer skips, it jumps to the end of the current group instead.
 */
package unnamed;

import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewConfigProviderLambda implements Function2 {
    public final Modifier modifier;
    public final boolean isStartHandle;
    public final OffsetProvider offsetProvider;
    public final long minTouchTargetSize;
    public final ViewConfiguration viewConfiguration;

    public ViewConfigProviderLambda(ViewConfiguration viewConfiguration, long minTouchTargetSize, boolean isStartHandle, Modifier modifier, OffsetProvider offsetProvider) {
        this.viewConfiguration = viewConfiguration;
        this.minTouchTargetSize = minTouchTargetSize;
        this.isStartHandle = isStartHandle;
        this.modifier = modifier;
        this.offsetProvider = offsetProvider;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The two low bits of the change flags decide skipping. Flags 2 give shouldRender false
        // and forceFlag 0, so the composer may skip. Flags 3 give shouldRender true and forceFlag
        // 1.
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer gapComposer = (Composer) composer;
        if (gapComposer.shouldExecute(shouldRender, forceFlag)) {
            // The inner content is wrapped by rememberComposableLambda under a fixed key, so
            // recompositions reuse one lambda instance instead of rebuilding it on each call.
            CompositionLocalKt.CompositionLocalProvider(CompositionLocalsKt.getLocalViewConfiguration().provides(this.viewConfiguration),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1260045569, true, new SelectionHandlesContent2(this.minTouchTargetSize, this.isStartHandle, this.modifier, this.offsetProvider), gapComposer, 54), gapComposer, 56);
        } else {
            gapComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
