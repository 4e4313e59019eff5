/*
 * Supplies the composable body that wraps a view's content in its composition locals, in one of
 * two forms picked by the constructor used. Kind 0 passes the view, the value read under
 * "uriHandler" and the content to ProvideCommonCompositionLocals inside a replaceable group, and
 * may be skipped. Kind 1 delegates to the view context's ProvideCompositionLocals and never checks
 * for skipping. Both return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.ComposeViewContext;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeViewContent implements Function2 {
    // Selects which composition body runs.
    public final byte kind;
    public final ComposableLambda content;
    public final AndroidComposeView composeView;
    public final ComposeViewContext viewContext;

    // The trailing int is not used; this form always takes the second body.
    public ComposeViewContent(ComposeViewContext composeViewContext, AndroidComposeView androidComposeView, ComposableLambda composableLambdaImpl, int i) {
        this.kind = (byte) 1;
        this.viewContext = composeViewContext;
        this.composeView = androidComposeView;
        this.content = composableLambdaImpl;
    }

    public ComposeViewContent(AndroidComposeView androidComposeView, ComposeViewContext composeViewContext, ComposableLambda composableLambdaImpl) {
        this.kind = (byte) 0;
        this.composeView = androidComposeView;
        this.viewContext = composeViewContext;
        this.content = composableLambdaImpl;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        ComposableLambda composableLambdaImpl = this.content;
        AndroidComposeView androidComposeView = this.composeView;
        ComposeViewContext composeViewContext = this.viewContext;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (b) {
            case 0:
                int changedValue = changed.intValue();
                // The body must run unless the low two bits of the mask are exactly 2: for changed
                // = 3 or 0, z is true; for 2 it is false and shouldExecute may let the composer
                // skip.
                boolean z = (changedValue & 3) != 2;
                if (composer.shouldExecute(z, changedValue & 1)) {
                    // The group key must stay the same across recompositions so the composer can
                    // match this group to its earlier slot.
                    composer.startReplaceGroup(866651995);
                    CompositionLocalsKt.ProvideCommonCompositionLocals(androidComposeView, (UriHandler) ComposeCalls.readHidden(composeViewContext, "uriHandler"), (Function2) composableLambdaImpl, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                ((Number) changed).intValue();
                // The caller's mask is discarded; a fresh mask is built from 1 and passed on
                // instead.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                composeViewContext.ProvideCompositionLocals$ui(androidComposeView, (Function2) composableLambdaImpl, composer, flags);
                break;
        }
        return unit;
    }
}
