/*
 * Adapts a text context menu provider to a composable Function2: invoke takes the composer and the
 * changed-flags integer, draws the provider's ContextMenu around the captured content lambda, and
 * returns Unit. Every kind value takes the same path, since both switch branches make the
 * identical call.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContextMenuContent implements Function2 {
    public final byte kind;

    public final BasicTextContextMenuProvider provider;

    public final Function0 content;

    /**
     * The flags argument is accepted but not kept; only provider, content and kind are stored.
     */
    public ContextMenuContent(final BasicTextContextMenuProvider provider, final Function0 content, final int flags, final byte kind) {
        this.kind = kind;
        this.provider = provider;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        ((Integer)changed).getClass();
        // changed is unboxed only to fail fast on null. Both branches pass
        // RecomposeScopeImplKt.updateChangedFlags(7) instead of the caller's value.
        switch (this.kind) {
            default: {
                this.provider.ContextMenu(this.content, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            case 0: {
                this.provider.ContextMenu(this.content, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
        }
    }
}
