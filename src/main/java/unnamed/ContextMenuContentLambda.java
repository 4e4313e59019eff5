/*
 * Calls one of several Compose text context menu provider composables, chosen by the stored kind
 * byte. It passes on the stored modifier, the content lambda and the Composer given to invoke.
 * Kinds 0 and 1 both call ProvidePlatformTextContextMenuToolbar, kind 2 calls the dropdown
 * provider, and kind 3 reaches ProvideBothDefaultProviders by name through
 * ComposeCalls.callHidden. Kind 4 and any other value call
 * ProvideDefaultPlatformTextContextMenuProviders. Every branch returns Unit.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContextMenuContentLambda implements Function2 {

    /**
     * Chooses the provider; values outside 0 to 4 fall through to the default branch.
     */
    public final byte kind;
    public final Modifier modifier;
    public final ComposableLambda content;
    /**
     * Changed flags from the call being repeated; invoke reuses them instead of taking new ones.
     */
    public final int changedFlags;

    public ContextMenuContentLambda(Modifier modifier, ComposableLambda content, int changedFlags, byte kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        byte kind = this.kind;
        Unit fromPrevious = Unit.INSTANCE;
        int originalChanged = this.changedFlags;
        ComposableLambda composable = this.content;
        Modifier modifier = this.modifier;
        Composer composableWithCapture = (Composer)composer;

        switch (kind) {
            case 0:
                // The lowest bit is set before updateChangedFlags, so the stored flags are passed
                // on with that bit forced on. The trailing 0 is the last int argument.
                AndroidTextContextMenuToolbarProvider_androidKt.ProvidePlatformTextContextMenuToolbar(modifier, (Function2) composable, composableWithCapture, RecomposeScopeImplKt.updateChangedFlags(originalChanged | 1), 0);
                break;

            case 1:
                AndroidTextContextMenuToolbarProvider_androidKt.ProvidePlatformTextContextMenuToolbar(modifier, (Function2) composable, composableWithCapture, RecomposeScopeImplKt.updateChangedFlags(originalChanged | 1), 0);
                break;

            case 2:
                DefaultTextContextMenuDropdownProvider_androidKt.ProvideDefaultTextContextMenuDropdown(modifier, (Function2) composable, composableWithCapture, RecomposeScopeImplKt.updateChangedFlags(originalChanged | 1));
                break;

            case 3:
                // The call goes by method name through callHidden, with no trailing int, unlike
                // the other provider calls.
                ComposeCalls.callHidden(PlatformDefaultTextContextMenuProviders_androidKt.class, "ProvideBothDefaultProviders", modifier, composable, composableWithCapture, RecomposeScopeImplKt.updateChangedFlags(originalChanged | 1));
                break;

            case 4:
            // Any kind that does not match 0 to 3 lands here.
            default:
                PlatformDefaultTextContextMenuProviders_androidKt.ProvideDefaultPlatformTextContextMenuProviders(modifier, (Function2) composable, composableWithCapture, RecomposeScopeImplKt.updateChangedFlags(originalChanged | 1), 0);
                break;
        }
        return fromPrevious;
    }
}
